package com.zenletro.ddf.hhsh;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenletro.ddf.hhsh.utils.SPUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The account screens' tests: the seeded user signed in, and what a person does on a screen. */
public abstract class ScreenTestCase extends AppTestCase {
    protected static final String TOKEN = "token-13800000001";

    @Before
    public void signIn() {
        SPUtils.saveToken(TOKEN);
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks and waits for the toast that the click brings, which must read text. */
    protected static void clickForToast(Activity activity, int id, String text) throws Exception {
        clickForToast(activity.findViewById(id), text);
    }

    protected static void clickForToast(View view, String text) throws Exception {
        int toasts = ShadowToast.shownToastCount();
        click(view);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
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
