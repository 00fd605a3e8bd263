package com.zenletro.ddf.hhsh.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** The status bar of a screen. */
public class StatusbarUtil {

    /** Colours the status bar; light asks for dark icons on it. */
    public static void setBgColorLight(Activity activity, int color, boolean light) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        window.getDecorView().setSystemUiVisibility(light ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }
}
