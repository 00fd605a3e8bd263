package com.kepler.jd.login;

import android.app.Application;

import com.kepler.jd.Listener.AsyncInitListener;

/** Stand-in for the JD Kepler SDK, which can't be had here: init succeeds. */
public class KeplerApiManager {

    public static void asyncInitSdk(Application application, String appKey, String appSecret, AsyncInitListener listener) {
        listener.onSuccess();
    }
}
