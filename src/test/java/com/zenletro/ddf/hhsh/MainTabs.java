package com.zenletro.ddf.hhsh;

import android.support.v4.app.Fragment;

import com.zenletro.ddf.hhsh.activity.AppMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The main screen as the splash screen opens it, with a tab tapped. */
public class MainTabs {
    public static AppMainActivity start() {
        return Robolectric.buildActivity(AppMainActivity.class).setup().get();
    }

    /** Taps the tab button and returns the tab's fragment once it is shown. */
    public static <F extends Fragment> F open(AppMainActivity main, int button, Class<F> type) {
        main.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && !fragment.isHidden()) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }
}
