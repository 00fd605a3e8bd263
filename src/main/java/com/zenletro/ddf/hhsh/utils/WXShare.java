/*
 * Each getInstance call creates and registers a new WeChat API object for the given activity.
 * shareWX first checks that the WeChat app is installed, then sends one webpage message. The
 * message title is the app name, and its description repeats the URL.
 */
package com.zenletro.ddf.hhsh.utils;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenletro.ddf.hhsh.R;

/**
 * Shares a link to WeChat through its SDK. The app's scene numbers are 1 for a chat and 0 for
 * moments, the other way round from WeChat's own.
 */
public class WXShare {
    private static final String APP_ID = "WECHAT_APP_ID_PLACEHOLDER";
    private final Activity activity;
    private final IWXAPI api;

    private WXShare(Activity activity) {
        this.activity = activity;
        api = WXAPIFactory.createWXAPI(activity, APP_ID, true);
        // The app ID is registered with this API object before any request is sent.
        api.registerApp(APP_ID);
    }

    public static WXShare getInstance(Activity activity) {
        return new WXShare(activity);
    }

    public void shareWX(int scene, String url) {
        if (!api.isWXAppInstalled()) {
            ToastUtils.toast(activity, "您还未安装微信客户端");
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = activity.getString(R.string.app_name);
        message.description = url;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond timestamp makes each share's transaction tag different from the last.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Any scene other than 1 goes to the timeline; for example 0, 2 and -1 all share to
        // moments.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }
}
