package com.alibaba.baichuan.trade.biz.login;

/**
 * Stand-in for Alibaba Baichuan's Taobao sign-in, which can't be had here: signing in and signing
 * out succeed at once.
 */
public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(AlibcLoginCallback callback) {
        callback.onSuccess(0);
    }

    public void logout(AlibcLoginCallback callback) {
        callback.onSuccess(0);
    }
}
