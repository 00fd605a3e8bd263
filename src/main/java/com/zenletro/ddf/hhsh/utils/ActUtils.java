package com.zenletro.ddf.hhsh.utils;

import android.app.Activity;
import android.content.Intent;

public class ActUtils {
    public static void ToActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }
}
