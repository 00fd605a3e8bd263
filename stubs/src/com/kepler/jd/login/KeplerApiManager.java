package com.kepler.jd.login;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.LoginListener;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;

/**
 * Stand-in for the JD Kepler SDK, which can't be had here: init succeeds, login gives a local
 * session at once, and a JD page it opens is handed to the device's browser.
 */
public class KeplerApiManager {
    private static final KeplerApiManager SERVICE = new KeplerApiManager();
    private static Application application;
    private boolean logined;

    public static void asyncInitSdk(Application app, String appKey, String appSecret, AsyncInitListener listener) {
        application = app;
        listener.onSuccess();
    }

    public static KeplerApiManager getWebViewService() {
        return SERVICE;
    }

    public boolean isKeplerLogined() {
        return logined;
    }

    public void login(Activity activity, LoginListener listener) {
        logined = true;
        listener.authSuccess("kepler-local-session");
    }

    public void cancelAuth(Context context) {
        logined = false;
    }

    public void openJDUrlWebViewPage(String url, KeplerAttachParameter parameter) throws KeplerBufferOverflowException {
        application.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
