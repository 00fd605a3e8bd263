package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** Stand-in for the WeChat SDK's API (see WXAPIFactory): the members the app calls. */
public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    /** Reads WeChat's answer out of the intent it started the app's callback with; false if none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
