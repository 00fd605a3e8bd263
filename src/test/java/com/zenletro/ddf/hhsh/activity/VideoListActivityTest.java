/*
 * Checks the video goods list, opened signed in: a grid of ten that reorders by price, pages to
 * twelve goods and switches to a list whose tap opens GoodVideoDetailsActivity. The second test
 * makes load-more fail by removing the "goods" seed, retries through the footer once the seed is
 * back, and then makes a refresh fail while offline. ids reads num_iid from the list's adapter
 * through ListScreens.ids.
 */
package com.zenletro.ddf.hhsh.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;

import com.google.gson.JsonElement;
import com.zenletro.ddf.hhsh.AppTestCase;
import com.zenletro.ddf.hhsh.ListScreens;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.bean.VideoListBean;
import com.zenletro.ddf.hhsh.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static com.zenletro.ddf.hhsh.ListScreens.footer;
import static com.zenletro.ddf.hhsh.ListScreens.tap;
import static com.zenletro.ddf.hhsh.ListScreens.toEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoListActivityTest extends AppTestCase {

    /**
     * The explicit type argument tells ListScreens.ids which item type the adapter holds, so
     * num_iid can be read from each row.
     */
    private static List<String> ids(VideoListActivity a) {
        return ListScreens.<VideoListBean.ResultBean>ids(a.recyc, VideoListBean.ResultBean::getNum_iid);
    }

    private static VideoListActivity open() throws Exception {
        // The token is saved before the screen is built so it starts signed in.
        SPUtils.saveToken("token-13800000001");
        VideoListActivity a = Robolectric.buildActivity(VideoListActivity.class, new Intent()).setup().get();
        waitFor(() -> ids(a).size() == 10);
        return a;
    }

    @Test
    public void aGridSortedByPricePagedToTheEndThenAListThatOpensTheVideoDetail() throws Exception {
        VideoListActivity a = open();
        assertEquals("视频购", a.tvTitle.getText().toString());
        assertTrue(a.recyc.getLayoutManager() instanceof GridLayoutManager);
        assertEquals("10030", ids(a).get(0));
        a.btnPrice.performClick();
        // Runs the work posted by the click before the wait starts checking.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> ids(a).get(0).equals("10009"));
        // The next page is the one the server named: 12 video goods in all.
        toEnd(a.recyc);
        waitFor(() -> ids(a).size() == 12);
        assertEquals("没有更多了", footer(a.recyc));

        // ivState switches to a linear list and reloads the first page of ten.
        a.ivState.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> ids(a).size() == 10);
        assertFalse(a.recyc.getLayoutManager() instanceof GridLayoutManager);
        tap(a.recyc, 1);
        Intent detail = nextStarted(a);
        assertEquals(GoodVideoDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The intent from the tap is replayed into a real detail screen to show it loads that
        // good's name.
        GoodVideoDetailsActivity pdd = start(GoodVideoDetailsActivity.class, detail);
        waitFor(() -> pdd.tvName.getText().toString().endsWith("儿童益智积木拼装玩具"));
    }

    @Test
    public void aFailedLoadMoreOnTheGridOffersARetry() throws Exception {
        VideoListActivity a = open();
        // Without the seed goods requests fail; finally puts it back even if the wait times out.
        JsonElement goods = server.seed.remove("goods");
        try {
            toEnd(a.recyc);
            waitFor(() -> "加载失败，点击重试".equals(footer(a.recyc)));
        } finally {
            server.seed.add("goods", goods);
        }
        // Position 10 is the retry footer; with the seed back, clicking it loads the remaining two
        // goods.
        a.recyc.getLayoutManager().findViewByPosition(10).performClick();
        waitFor(() -> ids(a).size() == 12);

        // A refresh that fails stops its spinner.
        a.recyc.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        offline(() -> {
            ListScreens.pull(a.pullRefreshLayout);
            assertTrue(ListScreens.spinning(a.pullRefreshLayout));
            waitFor(() -> !ListScreens.spinning(a.pullRefreshLayout));
            return null;
        });
    }
}
