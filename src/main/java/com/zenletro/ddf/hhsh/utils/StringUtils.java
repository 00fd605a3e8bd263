package com.zenletro.ddf.hhsh.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.bridador.base.utils.AppVersionUtils;

public class StringUtils {
    /** The field's text without the spaces around it. */
    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isMobile(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /** Whether the app with this package name is installed. */
    public static boolean checkApkExist(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Puts the text on the clipboard and says so. */
    public static void setCopy(String text, Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.toast(activity, "复制成功");
    }

    /** The app's version name. */
    public static String getVersion(Context context) {
        return AppVersionUtils.getVerName(context);
    }

    /** The pixel size px in dp, rounded. */
    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
