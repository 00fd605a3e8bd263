/*
 * Collects an invitation code and registers in one request, merging it with the launching Intent's
 * extras and MyApp.wxUserInfo. initView sets the layout and finds the input, and initData wires
 * the back and submit controls. register builds the parameters and starts the call through
 * RtRxOkHttp, with this activity as listener. httpResponse handles the reply: on code 200 it
 * clears the old user data, finishes the registered screens, saves the new user and opens the main
 * screen; on any other code it shows the server's message.
 */
package com.zenletro.ddf.hhsh.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.base.BaseActivity2;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.bean.UserInfoBean;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.StringUtils;

import rx.Observable;

/**
 * Invite-code registration after WeChat: the phone, code and WeChat details come as extras, the
 * user adds the inviter's code (the "yqm") and registers with getRegYQMNet.
 */
public class YQIDActivity extends BaseActivity2 implements HttpRxListener {
    private EditText etYqm;

    @Override
    public void initView() {
        setContentView(R.layout.activity_yqid);
        etYqm = findViewById(R.id.etYqm);
    }

    @Override
    public void initData() {
        ((TextView) findViewById(com.lianka.zq.huish.R.id.tvTitle)).setText(R.string.hint_yqm);
        findViewById(com.lianka.zq.huish.R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(com.lianka.zq.huish.R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
    }

    @Override
    public void addActivity() {
        MyApp.getInstance().addActivity(this);
    }

    private void register() {
        // The loading dialog shown here is dismissed first thing in httpResponse, on both success
        // and failure.
        showLoading();
        Intent intent = getIntent();
        BaseParameter params = BaseParameter.getHashMap();
        // Each extra is copied under its own key name. getStringExtra yields null for a missing
        // extra, and that null is what gets put.
        for (String key : new String[]{"phone", "captcha", "weixin_name", "weixin_avatar", "wx_unionid"}) {
            params.put(key, intent.getStringExtra(key));
        }
        params.put("weixininfo", MyApp.wxUserInfo);
        params.put("weixin_info", MyApp.wxUserInfo);
        params.put("yqm", StringUtils.getText(etYqm));
        Observable<UserInfoBean> observable = RtRxOkHttp.getApiService().getRegYQMNet(params);
        // The last argument, 1, is the request code handed back to httpResponse, which does not
        // look at it.
        RtRxOkHttp.getInstance().createRtRx(this, observable, this, 1);
    }

    @Override
    public void httpResponse(Object o, boolean isSuccess, int requestCode) {
        dismissLoading();
        if (!isSuccess) {
            toastMsg("网络不稳定,请稍后重试");
            return;
        }
        UserInfoBean bean = (UserInfoBean) o;
        if (bean.getCode() == 200) {
            // Old user data is cleared before the new id, token, level and profile are saved. The
            // numeric id and level become strings by concatenation with "".
            MyApp.clearUserInfo();
            MyApp.getInstance().finishAllActivity();
            UserInfoBean.ResultBean result = bean.getResult();
            MyApp.saveUserInfo(result.getId() + "", result.getToken(), result.getLevel() + "",
                    result.getPhone(), result.getAli_account(), result.getName(), result.getNick_name(), result.getAvatar());
            startActivity(new Intent(this, AppMainActivity.class));
            finish();
        } else {
            toastMsg(bean.getMsg());
        }
    }
}
