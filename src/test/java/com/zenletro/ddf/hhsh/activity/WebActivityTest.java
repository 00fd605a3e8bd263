/*
 * Opens WebActivity through its static openMain and checks the title, a loading dialog tied to
 * page progress, handing links with a non-http scheme to other apps, and back handling that steps
 * through the web view's history before finishing. ShadowWebView stands in for the page, so the
 * tests drive the chrome client's callbacks and the back history by hand.
 */
package com.zenletro.ddf.hhsh.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;

import com.zenletro.ddf.hhsh.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebActivityTest extends AppTestCase {

    /**
     * openMain starts an intent from the application; shadowOf(app) captures it and the activity
     * is built from it, so the extras openMain writes are the ones tested.
     */
    private WebActivity open(String title, String url) {
        Application app = RuntimeEnvironment.getApplication();
        WebActivity.openMain(app, title, url);
        return Robolectric.buildActivity(WebActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsThePageWithItsTitleWhileLoading() {
        WebActivity a = open("帮助", "http://hsh.example//html/help.html");
        assertEquals("帮助", a.tvTitle.getText().toString());
        ShadowWebView web = shadowOf(a.webView);
        assertEquals("http://hsh.example//html/help.html", web.getLastLoadedUrl());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The dialog is still showing at 50 and closed at 80, so the cut-off lies between the two.
        web.getWebChromeClient().onProgressChanged(a.webView, 50);
        assertTrue(loading.isShowing());
        web.getWebChromeClient().onProgressChanged(a.webView, 80);
        assertFalse(loading.isShowing());
    }

    @Test
    public void appLinksTheUserReachesGoToTheirAppsAndBackStepsThroughThePages() throws Exception {
        WebActivity a = open("淘宝", "http://coupon.example/taobao?num_iid=10001");
        ShadowWebView web = shadowOf(a.webView);
        WebChromeClient chrome = web.getWebChromeClient();
        // A title arriving for an http page starts nothing.
        a.webView.loadUrl("http://coupon.example/taobao/item");
        chrome.onReceivedTitle(a.webView, "商品");
        assertNull(shadowOf(a).getNextStartedActivity());

        // With history set, the screen can step back after handing off the app link.
        web.setCanGoBack(true);
        // When this link's title arrives the url goes out as ACTION_VIEW with the url as its data,
        // and the web view goes back one page.
        a.webView.loadUrl("tbopen://m.taobao.com/item?id=10001");
        chrome.onReceivedTitle(a.webView, "淘宝");
        Intent app = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("tbopen://m.taobao.com/item?id=10001", app.getDataString());
        assertEquals(1, web.getGoBackInvocations());

        // The back icon goes back while there is history; with none it finishes the screen.
        click(a.ivBack);
        assertEquals(2, web.getGoBackInvocations());
        web.setCanGoBack(false);
        click(a.ivBack);
        assertTrue(a.isFinishing());
    }

    @Test
    public void keysOtherThanBackAreLeftToTheSystem() {
        WebActivity a = open("帮助", "http://hsh.example//html/help.html");
        // The volume key returns false and leaves the screen open; back returns true and finishes
        // it, the web view having no history here.
        assertFalse(a.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(a.isFinishing());
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(a.isFinishing());
    }
}
