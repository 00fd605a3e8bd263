/*
 * Drives the splash screen past its three-second wait and checks where it goes, given the version
 * stored in SPUtils under "version" and the newest and forced values in the stub server's
 * "version" seed. A stored version equal to the newest leads to AppMainActivity, none stored leads
 * to ShowActivity, and an older one shows an update dialog whose "no" only goes on to the main
 * screen when the update is not forced.
 */
package com.zenletro.ddf.hhsh.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zenletro.ddf.hhsh.AppTestCase;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SplashActivityTest extends AppTestCase {

    private SplashActivity startAfterCountdown() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock by three seconds so the countdown's delayed work runs.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return splash;
    }

    /**
     * Writes into the seed object the stub serves, so the next version request answers with these
     * values.
     */
    private void setServerVersion(String newest, boolean forced) {
        server.seed.getAsJsonObject("version").addProperty("newest", newest);
        server.seed.getAsJsonObject("version").addProperty("forced", forced);
    }

    @Test
    public void currentVersionGoesOnToTheMainScreen() throws Exception {
        setServerVersion("1.1.0", false);
        // Storing the newest version marks this run as not the first for it.
        SPUtils.saveString("version", "1.1.0");
        Intent next = nextStarted(startAfterCountdown());
        assertEquals(AppMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstRunOfAVersionOpensTheIntro() throws Exception {
        setServerVersion("1.1.0", false);
        // Nothing stored: even an up-to-date app opens the intro first.
        Intent next = nextStarted(startAfterCountdown());
        assertEquals(ShowActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void oldVersionShowsTheUpdateDialogThatNoClosesOnlyWhenNotForced() throws Exception {
        // The stored 1.1.0 is older than the served 2.0.0, which brings up the update dialog.
        SPUtils.saveString("version", "1.1.0");
        setServerVersion("2.0.0", true);
        SplashActivity splash = startAfterCountdown();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.title)).getText().toString().contains("2.0.0"));
        dialog.findViewById(R.id.no).performClick();
        // When forced, "no" leaves the dialog showing and explains with a toast.
        assertTrue(dialog.isShowing());
        assertEquals("请更新到最新版本，享受更多优惠", ShadowToast.getTextOfLatestToast());

        setServerVersion("2.0.0", false);
        // A new splash against the unforced version; the wait looks for a dialog other than the
        // first.
        splash = startAfterCountdown();
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        // When not forced, "no" goes on to the main screen.
        assertEquals(AppMainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
