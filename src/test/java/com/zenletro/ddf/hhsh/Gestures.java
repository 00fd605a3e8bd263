package com.zenletro.ddf.hhsh;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import org.robolectric.shadows.ShadowLooper;

/** A finger on the screen: drags and taps as a user makes them. */
public class Gestures {
    /** Drags a finger dy pixels down (dy < 0: up) over the view, from its middle. */
    public static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + dy, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Scrolls the list to its top and pulls it down: a refresh. */
    public static void pullDown(View layout, AbsListView list) {
        list.setSelection(0);
        ShadowLooper.idleMainLooper();
        drag(layout, 400);
    }

    /** Scrolls the list to its end and pulls it up: loading more. */
    public static void pullUp(View layout, AbsListView list) {
        list.setSelection(list.getCount() - 1);
        ShadowLooper.idleMainLooper();
        drag(layout, -400);
    }

    /** Taps row position of the list. */
    public static void tapRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ShadowLooper.idleMainLooper();
    }
}
