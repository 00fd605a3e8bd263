package cn.jpush.android.api;

import android.content.Context;

/** Stand-in for JPush's notification layout holder: it keeps what it is given. */
public class CustomPushNotificationBuilder {
    public int layoutIconDrawable;
    public String developerArg0;
    public final int layout;

    public CustomPushNotificationBuilder(Context context, int layout, int iconId, int titleId, int textId) {
        this.layout = layout;
    }
}
