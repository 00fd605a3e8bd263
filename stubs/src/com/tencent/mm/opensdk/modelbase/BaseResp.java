package com.tencent.mm.opensdk.modelbase;

/** Stand-in for the WeChat SDK's answer: errCode says whether the user agreed. */
public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
    }

    public int errCode;
}
