package com.zenletro.ddf.hhsh.utils;

import android.content.Context;
import android.widget.Toast;

/** Short messages at the bottom of the screen. */
public class ToastUtils {

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
