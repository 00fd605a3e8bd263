package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the JPush push service, which can't be had here: init succeeds, and the
 * registration id is made once on the device and kept.
 */
public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";

    public static void init(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!sp.contains("rid")) {
            sp.edit().putString("rid", UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("rid", "");
    }

    public static void setPushNotificationBuilder(Integer id, CustomPushNotificationBuilder builder) {
    }
}
