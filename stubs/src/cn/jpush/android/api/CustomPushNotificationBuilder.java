package cn.jpush.android.api;

import android.content.Context;

/** Stand-in for JPush's notification layout holder: it holds the icon and argument the app sets. */
public class CustomPushNotificationBuilder {
    public int layoutIconDrawable;
    public String developerArg0;
    public CustomPushNotificationBuilder(Context context, int layout, int iconId, int titleId, int textId) {
    }
}
