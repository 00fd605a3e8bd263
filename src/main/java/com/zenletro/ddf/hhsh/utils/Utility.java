package com.zenletro.ddf.hhsh.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;

/** Form and phone helpers. */
public class Utility {

    /** Whether the field has text; if not, says emptyToast. */
    public static boolean getContent(EditText editText, String emptyToast) {
        if (TextUtils.isEmpty(getContent(editText))) {
            ToastUtils.toast(editText.getContext(), emptyToast);
            return false;
        }
        return true;
    }

    /** The field's text without the spaces around it. */
    public static String getContent(EditText editText) {
        return StringUtils.getText(editText);
    }

    /** Calls the number (the caller has the call permission). */
    public static void makePhone(Activity activity, String number) {
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
    }
}
