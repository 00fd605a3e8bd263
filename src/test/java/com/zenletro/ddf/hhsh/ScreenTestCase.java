package com.zenletro.ddf.hhsh;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zenletro.ddf.hhsh.utils.SPUtils;

import org.junit.Before;

import static org.robolectric.Shadows.shadowOf;

/** The account screens' tests: the seeded user signed in, and a drag over a screen. */
public abstract class ScreenTestCase extends AppTestCase {
    protected static final String TOKEN = "token-13800000001";

    @Before
    public void signIn() {
        SPUtils.saveToken(TOKEN);
    }

    /** Drags a finger down (dy > 0) or up (dy < 0) over the view and lets go. */
    protected static void pull(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float y = dy > 0 ? 10 : 10 - dy;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
