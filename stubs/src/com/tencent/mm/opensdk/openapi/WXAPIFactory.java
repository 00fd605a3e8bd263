package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.UUID;

/**
 * Stand-in for the WeChat SDK, which can't work here (WeChat's own app can't be installed, and the
 * real SDK refuses without it). It stands for WeChat installed on the device with one signed-in
 * account: a sign-in request is approved at once, and WeChat starts the app's callback,
 * PACKAGE.wxapi.WXEntryActivity, with a new sign-in code and the request's state, which
 * handleIntent reads back; a share goes to the device's share sheet with the link and title.
 * WeChat's server, which turns the code into the account's details, is the stub server's.
 */
public class WXAPIFactory {
    private static final String CODE = "wx_code", STATE = "wx_state";

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Intent intent;
                if (req instanceof SendAuth.Req) {
                    intent = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                            .putExtra(CODE, UUID.randomUUID().toString()).putExtra(STATE, ((SendAuth.Req) req).state);
                } else {
                    SendMessageToWX.Req share = (SendMessageToWX.Req) req;
                    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, share.message.title + "\n" + share.message.mediaObject.webpageUrl);
                    intent = Intent.createChooser(send, share.message.title);
                }
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (!intent.hasExtra(CODE)) {
                    return false;
                }
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = BaseResp.ErrCode.ERR_OK;
                resp.code = intent.getStringExtra(CODE);
                resp.state = intent.getStringExtra(STATE);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
