package com.zenletro.ddf.hhsh.utils;

import android.widget.EditText;

public class StringUtils {
    /** The field's text without the spaces around it. */
    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isMobile(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
