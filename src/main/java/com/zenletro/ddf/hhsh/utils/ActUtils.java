package com.zenletro.ddf.hhsh.utils;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;

/** Opens screens, handing them their extras. */
public class ActUtils {
    public static void ToActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /** Opens cls with the extras "data" (an object) and "data2". */
    public static void ToActivity(Activity activity, Class<?> cls, Serializable data, String data2) {
        activity.startActivity(new Intent(activity, cls).putExtra("data", data).putExtra("data2", data2));
    }

    /** Opens cls with the extras "data", "data2" and "data3". */
    public static void ToActivity(Activity activity, Class<?> cls, String data, String data2, String data3) {
        activity.startActivity(new Intent(activity, cls).putExtra("data", data).putExtra("data2", data2).putExtra("data3", data3));
    }
}
