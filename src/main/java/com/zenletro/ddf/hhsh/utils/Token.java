package com.zenletro.ddf.hhsh.utils;

/** Remembers the last version that has run. */
public class Token {
    /** True on the first run of this version, which is then remembered. */
    public static boolean isVersion(String versionName) {
        if (versionName.equals(SPUtils.getString("version"))) {
            return false;
        }
        SPUtils.saveString("version", versionName);
        return true;
    }
}
