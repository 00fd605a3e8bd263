/*
 * onCreate hands the launching intent to the SDK, which calls onResp. Both HTTP answers come back
 * through httpResponse, told apart by request codes 1 and 2, so the token step must come before
 * the user-info step. Every failure path shows a toast and finishes. The success path fills the
 * MyApp fields before starting the next screen with the user's name, avatar and unionid as extras.
 */
package com.zenletro.ddf.hhsh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenletro.ddf.hhsh.activity.YQIDActivity;
import com.zenletro.ddf.hhsh.activity.user.NewBindActivity;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.bean.WxUserInfo;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.JsonUtil;
import com.zenletro.ddf.hhsh.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * WeChat's callback, which the WeChat SDK starts with its answer to the sign-in request. An approved
 * sign-in's code is exchanged for WeChat's user info (1: code for access token and openid, 2: user
 * info), kept in MyApp.wxUserInfo and MyApp.unionid and handed on: after quick login's unknown phone
 * (MyApp.isPhone) to the invite code, else to binding a phone. It closes either way.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler, HttpRxListener {
    private static final String APP_ID = "WECHAT_APP_ID_PLACEHOLDER";
    private static final String APP_SECRET = "WECHAT_APP_SECRET_PLACEHOLDER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        // handleIntent passes the response carried in the intent to onResp.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any code other than OK, such as a refusal or a cancel, stops here.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            ToastUtils.toast(this, "微信授权失败");
            finish();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("appid", APP_ID);
        params.put("secret", APP_SECRET);
        // The cast treats the response as the answer to a sign-in request; its code is what step 1
        // exchanges for a token.
        params.put("code", ((SendAuth.Resp) resp).code);
        params.put("grant_type", "authorization_code");
        RtRxOkHttp.getInstance().createRtRx(this, RtRxOkHttp.getApiService().getWXTokenNet(params), this, 1);
    }

    @Override
    public void httpResponse(Object info, boolean isSuccess, int requestCode) {
        // A failed request becomes null, so both steps share one failure path. A reply that
        // carries errcode is an error body, and its errmsg is shown.
        JsonObject reply = isSuccess ? (JsonObject) info : null;
        if (reply == null || reply.has("errcode")) {
            ToastUtils.toast(this, reply == null ? "网络不稳定,请稍后重试" : "微信授权失败:" + reply.get("errmsg").getAsString());
            finish();
            return;
        }
        // Step 1 yields access_token and openid, which feed step 2. Returning here keeps the
        // activity open until step 2 answers.
        if (requestCode == 1) {
            Map<String, String> params = new HashMap<>();
            params.put("access_token", reply.get("access_token").getAsString());
            params.put("openid", reply.get("openid").getAsString());
            RtRxOkHttp.getInstance().createRtRx(this, RtRxOkHttp.getApiService().getWXUserInfoNet(params), this, 2);
            return;
        }
        // The raw JSON is kept as text in MyApp.wxUserInfo and also parsed to read the unionid,
        // nickname and avatar.
        MyApp.wxUserInfo = reply.toString();
        WxUserInfo user = JsonUtil.jsonToObj(MyApp.wxUserInfo, WxUserInfo.class);
        MyApp.unionid = user.getUnionid();
        // isPhone picks the screen. The invite-code screen also gets the phone and captcha kept in
        // MyApp, while the bind screen gets the tag "bind".
        Intent next = new Intent(this, MyApp.isPhone ? YQIDActivity.class : NewBindActivity.class)
                .putExtra("weixin_name", user.getNickname())
                .putExtra("weixin_avatar", user.getHeadimgurl())
                .putExtra("wx_unionid", user.getUnionid());
        if (MyApp.isPhone) {
            next.putExtra("phone", MyApp.phone).putExtra("captcha", MyApp.captcha);
        } else {
            next.putExtra("tag", "bind");
        }
        startActivity(next);
        finish();
    }
}
