package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Stand-in for the WeChat SDK's callback: WeChat's answer to a request of the app. */
public interface IWXAPIEventHandler {
    void onResp(BaseResp resp);
}
