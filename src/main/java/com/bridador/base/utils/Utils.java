package com.bridador.base.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;

/** Small screen helpers. */
public class Utils {

    /** Shows msg in a dialog that closes itself after the given seconds (or on a tap outside). */
    public static void hintDialog(final Activity activity, String msg, int seconds) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(msg).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing() && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
            }
        }, seconds * 1000L);
    }
}
