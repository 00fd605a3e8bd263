/*
 * Wraps CountDownTimer so callers count in seconds. The constructor converts total and step to
 * milliseconds, and start posts the timer's start to the main looper. Each tick reports the count
 * kept in left.
 */
package com.zenletro.ddf.hhsh.utils;

import android.os.CountDownTimer;
import android.os.Looper;

/** Counts down from total to 0 in steps of step seconds; the callbacks run on the main thread. */
public class CountDown {
    private final CountDownTimer timer;

    public CountDown(long total, long step, final CountDownCallback callback) {
        // An array so the anonymous timer can change it. It starts at total and drops by 1 on each
        // tick, whatever step is.
        final long[] left = {total};
        timer = new CountDownTimer(total * 1000, step * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                callback.ongoingCallback(left[0]);
                left[0] -= 1;
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        };
    }

    public void start() {
        new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                timer.start();
            }
        });
    }

    public void cancel() {
        timer.cancel();
    }

    public interface CountDownCallback {
        void ongoingCallback(long time);

        void onFinish();
    }
}
