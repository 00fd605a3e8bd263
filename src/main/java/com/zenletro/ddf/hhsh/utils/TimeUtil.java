package com.zenletro.ddf.hhsh.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Times as the server sends them (seconds since 1970) turned into text. */
public class TimeUtil {
    public static String TransTime(String seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
    }
}
