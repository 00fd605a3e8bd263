/*
 * Checks the video goods detail screen's pager, opened through openMain with a stored token. When
 * an item has a video, page 0 holds the video and the pictures follow, and the picture counter
 * shows only on picture pages. An item without a video shows only pictures, and its video tab is
 * hidden.
 */
package com.zenletro.ddf.hhsh.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.zenletro.ddf.hhsh.AppTestCase;
import com.zenletro.ddf.hhsh.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodVideoDetailsActivityTest extends AppTestCase {

    /**
     * Opens the screen through openMain, takes the Intent from the application, and waits for the
     * name to fill in.
     */
    private GoodVideoDetailsActivity open(String id) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.saveToken("token-13800000001");
        GoodVideoDetailsActivity.openMain(app, "视频商品", id, "1");
        final GoodVideoDetailsActivity a = Robolectric.buildActivity(GoodVideoDetailsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> a.tvName.getText().length() > 0);
        return a;
    }

    @Test
    public void showsTheVideoFirstThenThePictures() throws Exception {
        GoodVideoDetailsActivity a = open("10017");
        assertEquals("     无线蓝牙耳机半入耳降噪", a.tvName.getText().toString());
        assertEquals("淘宝价 ￥129.00", a.tvPrice.getText().toString());
        assertEquals("数码达人", a.tv_qjd.getText().toString());
        // 5 pages: the video first, then the 4 pictures counted by the "n/4" counter.
        assertEquals(5, a.vp.getAdapter().getCount());
        // The counter is hidden while the video page is shown.
        assertEquals(View.GONE, a.rlState.getVisibility());
        assertTrue(a.shi.isSelected());

        // The picture tab jumps to page 1, the first picture, so it reads "1/4".
        a.tu.performClick();
        assertEquals(1, a.vp.getCurrentItem());
        assertEquals(View.VISIBLE, a.rlState.getVisibility());
        assertEquals("1/4", a.tvState.getText().toString());
        // Page index 3 reads "3/4": the counter skips the video page, so it counts pictures from
        // 1.
        a.vp.setCurrentItem(3);
        assertEquals("3/4", a.tvState.getText().toString());

        a.shi.performClick();
        // Clicking the video page opens a web screen titled 视频 with the item's video URL.
        a.vp.getChildAt(0).performClick();
        Intent video = nextStarted(a);
        assertEquals(WebActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("视频", video.getStringExtra("WebActivity"));
        assertTrue(video.getStringExtra("WebActivity1").endsWith("/img/video/10017.png"));
    }

    @Test
    public void anItemWithoutVideoShowsOnlyItsPictures() throws Exception {
        GoodVideoDetailsActivity a = open("10021");
        assertEquals(View.GONE, a.shi.getVisibility());
        // With no video there are 3 picture pages, and the counter starts at "1/3".
        assertEquals(3, a.vp.getAdapter().getCount());
        assertEquals("1/3", a.tvState.getText().toString());
    }
}
