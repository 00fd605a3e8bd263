/*
 * Builds a form that sends a phone number, an SMS code, a name and an account to the server's
 * getalipay call, and has a separate button that asks the server for the SMS code. Both requests
 * go through RtRxOkHttp with this activity as the listener, and each one carries a request code: 1
 * for the form submit and 2 for the code request. httpResponse uses that code to pick the reply
 * type. For the submit it shows the server message. For a code request that returns 200 it starts
 * a countdown on the code button. The view fields are set by the ButterKnife binding.
 */
package com.zenletro.ddf.hhsh.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lianka.zq.huish.R;
import com.zenletro.ddf.hhsh.base.BaseActivity2;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.bean.AlipayBean;
import com.zenletro.ddf.hhsh.bean.BaseBean;
import com.zenletro.ddf.hhsh.dialog.SelfDialog;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.CountDown;
import com.zenletro.ddf.hhsh.utils.Logger;
import com.zenletro.ddf.hhsh.utils.SPUtils;
import com.zenletro.ddf.hhsh.utils.StringUtils;

import rx.Observable;

public class BindPayActivity extends BaseActivity2 implements HttpRxListener {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.zenletro.ddf.hhsh.R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(com.zenletro.ddf.hhsh.R.id.etName)
    EditText etName;
    @BindView(com.zenletro.ddf.hhsh.R.id.etZhang)
    EditText etZhang;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(com.zenletro.ddf.hhsh.R.id.resign_button)
    TextView resign_button;
    private int state=1;
    private SelfDialog selfDialog;
    @BindView(com.zenletro.ddf.hhsh.R.id.view)
    View view;
    private String phone="";
    /**
     * Sent unchanged as the type parameter of every SMS code request.
     */
    private String type="6";
    private String yqm = "";

    @Override
    public void initView() {
        // The layout must supply every id that the binding looks up, because each lookup there is
        // required.
        setContentView(com.zenletro.ddf.hhsh.R.layout.activity_bind_pay);

    }

    @Override
    public void initData() {
        tvTitle.setText("收款账户");
    }

    @Override
    public void addActivity() {
        MyApp.getInstance().addActivity(this);
    }

    /**
     * The switch has cases only for back, code and confirm, so the other two ids do nothing inside
     * this method.
     */
    @OnClick({R.id.ivBack, R.id.tvCode, com.zenletro.ddf.hhsh.R.id.tvConfirm, com.zenletro.ddf.hhsh.R.id.resign_button, com.zenletro.ddf.hhsh.R.id.tv_zc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvCode:
                sendCode();
                break;

            case com.zenletro.ddf.hhsh.R.id.tvConfirm:
                if (isConfirm()) {
                    getConfirm();
                }
                break;
        }
    }

    // 验证数据
    private boolean isConfirm() {
        // A field only has to be non-empty to pass this check, and the phone format is not checked
        // again here. The isMobile check runs only in sendCode, before a code is requested.
        if (TextUtils.isEmpty(StringUtils.getText(etPhone)) || TextUtils.isEmpty(StringUtils.getText(etCode))
                || TextUtils.isEmpty(StringUtils.getText(etName)) || TextUtils.isEmpty(StringUtils.getText(etZhang))) {
            toastMsg("请完善信息");
            return false;
        }
        return true;
    }

    private void getConfirm() {
        showLoading();
        // The map is passed to getalipay and then filled with the token and form values on the
        // same object. Request code 1 sends the reply to the AlipayBean case in httpResponse.
        BaseParameter hashMap = BaseParameter.getHashMap();
        Observable<AlipayBean> observable = RtRxOkHttp.getApiService().getalipay(hashMap);
        hashMap.put("token", SPUtils.getToken());
        hashMap.put("name", StringUtils.getText(etName));
        hashMap.put("ali_account", StringUtils.getText(etZhang));
        hashMap.put("tel", StringUtils.getText(etPhone));
        hashMap.put("captcha", StringUtils.getText(etCode));
        RtRxOkHttp.getInstance().createRtRx(this, observable, this, 1);
    }

    // 发送验证码
    private void sendCode() {
        // A badly formed number stops here with a toast, so no loading indicator is shown and no
        // request is sent.
        if (!StringUtils.isMobile(StringUtils.getText(etPhone))) {
            toastMsg("手机号格式输入错误");
            return;
        }
        getCodeNet();
    }

    private void getCodeNet() {
        showLoading();
        BaseParameter hashMap = BaseParameter.getHashMap();
        // Request code 2 sends the reply to the BaseBean case in httpResponse. That case reads
        // getCode2 and getMsg2.
        Observable<BaseBean> sendSMSNet = RtRxOkHttp.getApiService().getSendSMSNet(hashMap);
        hashMap.put("phone", StringUtils.getText(etPhone));
        hashMap.put("type", type);
        RtRxOkHttp.getInstance().createRtRx(this, sendSMSNet, this, 2);
    }

    @Override
    public void httpResponse(Object mData, boolean isSuccess, int what) {
        // The what code decides which bean type mData is cast to. When isSuccess is false, only
        // the network toast is shown.
        if (isSuccess) {
            // Only a successful response dismisses the loading indicator from here.
            dismissLoading();
            switch (what) {
                case 1:
                    AlipayBean alipayBean = (AlipayBean) mData;
                    // Both branches toast the server's message, so the user sees the same kind of
                    // feedback whether the code is 200 or not.
                    if (alipayBean.getCode() == 200){
                        toastMsg(alipayBean.getMsg());
                    }else {
                        toastMsg(alipayBean.getMsg());
                    }
                    break;
                case 2:
                    BaseBean sendInfo = (BaseBean) mData;
                    Logger.e("fffffff","sendInfo.getCode2() == "+sendInfo.getCode2());
                    // This case reads getCode2 and getMsg2, not the getCode and getMsg used in
                    // case 1.
                    if (sendInfo.getCode2() == 200) {
                        // Built with the values 60 and 1. On each tick it shows the remaining
                        // downTime and keeps tvCode disabled, so no new code can be requested
                        // until onFinish turns the button back on.
                        new CountDown(60, 1, new CountDown.CountDownCallback() {
                            @Override
                            public void ongoingCallback(long downTime) {
                                tvCode.setText("重新获取:" + downTime);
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
                        toastMsg(sendInfo.getMsg2());
                    }
                    break;
            }
        } else {
            toastMsg("网络不稳定,请稍后重试");
        }

    }


    /**
     * Creates the dialog on the first call and reuses it after that. Both listeners are set again
     * on every call, with the latest hint as the title.
     */
    private void dialogShow(String hint){
        if (selfDialog==null)
            selfDialog = new SelfDialog(this);
        selfDialog.setNoOnclickListener(new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.setYesOnclickListener(new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Yes closes the dialog and then finishes the activity. No only closes the dialog.
                selfDialog.dismiss();
                finish();
            }
        });
        selfDialog.setTitle(hint);
        selfDialog.show();
    }
}
