/*
 * Sizes and empties the internal and external cache directories. Both are walked recursively, and
 * a null or missing directory counts as 0 bytes or is skipped.
 */
package com.zenletro.ddf.hhsh.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/** The app's cache folders (pictures, web pages, shared files): their size, and clearing them. */
public class CacheManager {

    public static String getTotalCacheSize(Context context) {
        long size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        // Below 1 MiB the size is shown in whole kilobytes, rounded down (1,500,000 bytes gives
        // "1464K"); below 1 GiB in megabytes to two places; otherwise in gigabytes.
        if (size < 1024 * 1024) {
            return size / 1024 + "K";
        }
        if (size < 1024 * 1024 * 1024) {
            return String.format(Locale.US, "%.2fM", size / 1024f / 1024f);
        }
        return String.format(Locale.US, "%.2fG", size / 1024f / 1024f / 1024f);
    }

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            // A file counts its own length; a directory adds up its children's sizes recursively.
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += size(child);
        }
        return size;
    }

    /** Deletes what the folder holds, keeping the folder. */
    private static void delete(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        for (File child : dir.listFiles()) {
            delete(child);
            // Children are emptied first because File.delete removes a directory only when it is
            // empty; a failed delete is ignored.
            child.delete();
        }
    }
}
