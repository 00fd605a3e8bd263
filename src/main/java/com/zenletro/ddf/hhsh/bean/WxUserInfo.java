package com.zenletro.ddf.hhsh.bean;

/** The WeChat user's info, as the WeChat sign-in hands it on (JSON in MyApp.wxUserInfo). */
public class WxUserInfo {
    private String headimgurl;
    private String nickname;
    private String unionid;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUnionid() {
        return unionid;
    }
}
