/*
 * Runs a phone-and-code sign-in screen with two requests. The code button checks the number and
 * asks for an SMS code under request code 1. The submit button sends phone and captcha to the
 * registration call under request code 2. Both answers come back through httpResponse, which picks
 * a branch by request code: a sent code starts a countdown on the code button, and a successful
 * sign-in stores the user and opens AppMainActivity.
 */
package com.zenletro.ddf.hhsh.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.activity.AppMainActivity;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.BaseActivity2;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.bean.BaseBean;
import com.zenletro.ddf.hhsh.bean.RegBean;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.CountDown;
import com.zenletro.ddf.hhsh.utils.Logger;
import com.zenletro.ddf.hhsh.utils.SPUtils;
import com.zenletro.ddf.hhsh.utils.StringUtils;

import java.util.HashMap;

import rx.Observable;

public class HctActivity extends BaseActivity2 implements HttpRxListener {
    ImageView ivBack;
    EditText etPhone;
    EditText etCode;
    TextView tvCode;

    @Override
    public void initView() {
        setContentView(R.layout.activity_new_bind);
        ivBack = findViewById(com.lianka.zq.huish.R.id.ivBack);
        etPhone = findViewById(com.lianka.zq.huish.R.id.etPhone);
        etCode = findViewById(com.lianka.zq.huish.R.id.etCode);
        findViewById(com.lianka.zq.huish.R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relogin();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCode = findViewById(com.lianka.zq.huish.R.id.tvCode);
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
    }

    /**
     * A number that fails StringUtils.isMobile gets a toast and no request, so no loading dialog
     * is opened for it.
     */
    private void sendCode() {
        if (!StringUtils.isMobile(StringUtils.getText(etPhone))) {
            toastMsg("手机号格式输入错误");
            return;
        }
        getCodeNet();
    }

    @Override
    public void initData() {

    }

    /**
     * Left empty, so unlike IncomeActivity this screen is not added to MyApp's activity list.
     */
    @Override
    public void addActivity() {

    }


    /**
     * The answer returns to httpResponse with request code 2, which sends it down the RegBean
     * branch.
     */
    private void relogin() {
        BaseActivity.showLoading();
        HashMap<String, String> map = new HashMap<>();
        Observable<RegBean> observable = RtRxOkHttp.getApiService().registersNew(map);
        map.put("phone", StringUtils.getText(etPhone));
        map.put("captcha", StringUtils.getText(etCode));
        RtRxOkHttp.getInstance().createRtRx(this, observable, this, 2);
    }

    /**
     * Sends the typed phone with type "1"; request code 1 sends the answer down the BaseBean
     * branch of httpResponse.
     */
    private void getCodeNet() {
        BaseActivity.showLoading();
        HashMap<String, String> map = new HashMap<>();
        Observable<BaseBean> observable = RtRxOkHttp.getApiService().getSendSMSNet(map);
        map.put("phone", StringUtils.getText(etPhone));
        map.put("type", "1");
        RtRxOkHttp.getInstance().createRtRx(this, observable, this, 1);
    }

    @Override
    public void httpResponse(Object object, boolean isResponse, int requestCode) {
        // Dismissed before any branch, so a failed, rejected or accepted answer never leaves the
        // dialog showing.
        dismissLoading();
        if (!isResponse) {
            toastMsg("网络不稳定,请稍后重试");
            return;
        }
        // Only code 1 counts as the SMS answer; any other code is cast to RegBean.
        if (requestCode == 1) {
            BaseBean baseBean = (BaseBean) object;
            // The SMS answer is read through getCode2 and getMsg2, while the sign-in answer uses
            // getCode and getMsg.
            if (baseBean.getCode2() == 200) {
                // Each tick shows the remaining time after the label and keeps the button
                // disabled, so no second code can be asked for while it runs; onFinish restores
                // the bare label and enables the button again.
                new CountDown(60, 1, new CountDown.CountDownCallback() {
                    @Override
                    public void ongoingCallback(long time) {
                        tvCode.setText("重新获取" + time);
                        tvCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        tvCode.setText("重新获取");
                        tvCode.setEnabled(true);
                    }
                }).start();
                toastMsg("发送成功");
            } else {
                toastMsg(baseBean.getMsg2());
            }
        } else {
            RegBean baseBean = (RegBean) object;
            if (baseBean.getCode() == 200) {
                // The flag and user are saved before the main screen starts; finish then drops
                // this screen from the back stack.
                SPUtils.saveBoolean("isfirst", false);
                RegBean.ResultBean result = baseBean.getResult();
                // Id and level are turned into strings by appending "" before they are stored.
                MyApp.saveUserInfo(result.getId() + "", result.getToken(), result.getLevel() + "",
                        result.getPhone(), result.getAli_account(), result.getName(), result.getNick_name(), result.getAvatar());
                Logger.e("jrq", baseBean.getResult().getNick_name() + "----- infoBean.getUnionid()------" + baseBean.getResult().getAvatar());
                startActivity(new Intent(this, AppMainActivity.class));
                finish();
            } else {
                toastMsg(baseBean.getMsg());
            }
        }


    }
}
