package com.zenletro.ddf.hhsh.utils;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.CallLog;
import android.support.v4.content.ContextCompat;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Helpers of the phone tab: the relay's request signature and the phone's call log. */
public class MyUtils {

    /** The relay's sign: the MD5 (lower-case hex) of the called number, the time limit and the caller's number. */
    public static String md5call(String callnumber, String max, String mynumber) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((callnumber + max + mynumber).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes a call into the phone's call log (type: CallLog.Calls.*_TYPE; isNew "0" = seen), when the app may. */
    public static void insertCallLog(Context context, String number, String duration, String type, String isNew) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(CallLog.Calls.NUMBER, number);
        values.put(CallLog.Calls.DATE, System.currentTimeMillis());
        values.put(CallLog.Calls.DURATION, duration);
        values.put(CallLog.Calls.TYPE, type);
        values.put(CallLog.Calls.NEW, isNew);
        context.getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
    }
}
