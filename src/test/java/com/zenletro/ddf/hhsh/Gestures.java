package com.zenletro.ddf.hhsh;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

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

    /** Scrolls the content (a list or a scroll view) to its top and pulls it down: a refresh. */
    public static void pullDown(View layout, View content) {
        scroll(content, false);
        drag(layout, 400);
    }

    /** Scrolls the content to its end and pulls it up: loading more. */
    public static void pullUp(View layout, View content) {
        scroll(content, true);
        drag(layout, -400);
    }

    private static void scroll(View content, boolean toEnd) {
        ShadowLooper.idleMainLooper();
        if (content instanceof AbsListView) {
            ((AbsListView) content).setSelection(toEnd ? ((AbsListView) content).getCount() - 1 : 0);
        } else {
            content.scrollTo(0, toEnd ? Integer.MAX_VALUE / 2 : 0);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Taps row position of the list or grid. */
    public static void tapRow(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ShadowLooper.idleMainLooper();
    }
}
