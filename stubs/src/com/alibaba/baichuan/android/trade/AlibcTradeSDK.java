package com.alibaba.baichuan.android.trade;

import android.app.Application;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

/** Stand-in for the Alibaba Baichuan trade SDK, which can't be had here: init succeeds. */
public class AlibcTradeSDK {
    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        callback.onSuccess();
    }

    public static void setShouldUseAlipay(boolean use) {
    }

    public static void setSyncForTaoke(boolean sync) {
    }
}
