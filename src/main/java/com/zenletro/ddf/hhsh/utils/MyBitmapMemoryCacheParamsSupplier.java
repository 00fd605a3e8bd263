/*
 * Gives Fresco's bitmap memory cache its limits each time get is called; only the byte cap depends
 * on the device.
 */
package com.zenletro.ddf.hhsh.utils;

import android.app.ActivityManager;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

/** Fresco's bitmap memory cache: a quarter of the app's memory class. */
public class MyBitmapMemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {
    private final ActivityManager activityManager;

    public MyBitmapMemoryCacheParamsSupplier(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    @Override
    public MemoryCacheParams get() {
        // getMemoryClass is in megabytes, so a 256 MB class gives a 64 MiB cap. The cache holds at
        // most 256 entries, and the eviction-queue and single-entry limits are unbounded.
        int maxSize = activityManager.getMemoryClass() * 1024 * 1024 / 4;
        return new MemoryCacheParams(maxSize, 256, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }
}
