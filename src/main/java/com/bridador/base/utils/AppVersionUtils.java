package com.bridador.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** The app's own version. */
public class AppVersionUtils {

    /** The version name, "" if the package can't be read. */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
