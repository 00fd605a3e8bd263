/*
 * Every read and write goes through one private preferences file, looked up from the application
 * context on each call. Writes use apply, so later reads in this process see them at once, while
 * the disk write happens in the background. Typed helpers fix the key names. The login state is
 * not stored on its own: it is worked out from the stored token.
 */
package com.zenletro.ddf.hhsh.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenletro.ddf.hhsh.base.MyApp;

/** The user's session and settings, kept in the app's SharedPreferences. */
public class SPUtils {
    private static final String NAME = "user";

    /**
     * MyApp.context must be set before any method here is called.
     */
    private static SharedPreferences sp() {
        return MyApp.context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key reads as the empty string, so callers can test the result with isEmpty.
        return sp().getString(key, "");
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static void saveBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void saveRid(String rid) {
        saveString("rid", rid);
    }

    public static String getRid() {
        return getString("rid");
    }

    public static void saveToken(String token) {
        saveString("token", token);
    }

    public static String getToken() {
        return getString("token");
    }

    public static boolean isLogin() {
        // Logged in means a non-empty token, so saving an empty token counts as logged out.
        return !TextUtils.isEmpty(getToken());
    }

    public static void saveLevel(String level) {
        saveString("level", level);
    }

    public static void savePhone(String phone) {
        saveString("phone", phone);
    }

    public static String getPhone() {
        return getString("phone");
    }

    public static void saveAlipay(String alipay) {
        saveString("alipay", alipay);
    }

    public static void saveAliName(String aliName) {
        saveString("aliName", aliName);
    }

    public static void saveNickName(String nickName) {
        saveString("nickName", nickName);
    }

    public static void saveHeadUrl(String headUrl) {
        saveString("headUrl", headUrl);
    }

    public static void saveID(String id) {
        saveString("id", id);
    }

    public static String getID() {
        return getString("id");
    }
}
