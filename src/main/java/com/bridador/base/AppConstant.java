package com.bridador.base;

import android.Manifest;

/** Values shared by the app's screens. */
public class AppConstant {
    /** What the phone tab asks for: placing calls, the call log (read and write) and the contacts. */
    public static final String[] CALL_REQUEST_PERMISSIONS = {
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.READ_CONTACTS
    };
}
