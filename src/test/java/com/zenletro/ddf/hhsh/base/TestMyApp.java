package com.zenletro.ddf.hhsh.base;

import com.facebook.soloader.SoLoader;

/** The app under Robolectric: Fresco's native loader has no library folder here. */
public class TestMyApp extends MyApp {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
