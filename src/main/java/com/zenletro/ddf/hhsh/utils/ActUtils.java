package com.zenletro.ddf.hhsh.utils;

import android.app.Activity;
import android.content.Intent;

/** Opens screens, handing them their String extras. */
public class ActUtils {
    public static void ToActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /** Opens cls with the extras "data", "data2" and "data3". */
    public static void ToActivity(Activity activity, Class<?> cls, String data, String data2, String data3) {
        activity.startActivity(new Intent(activity, cls).putExtra("data", data).putExtra("data2", data2).putExtra("data3", data3));
    }
}
