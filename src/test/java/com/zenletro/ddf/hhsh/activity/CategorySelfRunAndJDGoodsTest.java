/*
 * Drives three goods lists: a category list, the self-run list and the JD list. It checks the ids
 * each list shows and what a tap on a row opens. The ListScreens helpers pull, scroll and tap, and
 * waitFor covers each asynchronous reload. JD rows open a VIEW Intent, which keplerPage catches by
 * tapping twice in case the first tap only logs in. The last test swaps the server's getJDGoodsNet
 * answer for an item with no coupons and checks that tapping it starts nothing.
 */
package com.zenletro.ddf.hhsh.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenletro.ddf.hhsh.AppTestCase;
import com.zenletro.ddf.hhsh.ListScreens;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.bean.JDBean;
import com.zenletro.ddf.hhsh.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.zenletro.ddf.hhsh.ListScreens.ids;
import static com.zenletro.ddf.hhsh.ListScreens.open;
import static com.zenletro.ddf.hhsh.ListScreens.pull;
import static com.zenletro.ddf.hhsh.ListScreens.spinning;
import static com.zenletro.ddf.hhsh.ListScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CategorySelfRunAndJDGoodsTest extends AppTestCase {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Taps a JD row until Kepler (logged in by the first tap if need be) opens its page. */
    private static String keplerPage(android.support.v7.widget.RecyclerView list, View screen) throws Exception {
        // The first tap may only log in to Kepler, so the page is looked for after the second tap.
        tap(list, 0);
        tap(list, 0);
        // The view's context is cast to Activity, so the view passed in must belong to an
        // activity.
        Intent page = nextStarted((android.app.Activity) screen.getContext());
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        return page.getDataString();
    }

    @Test
    public void aCategoryListsItsGoodsOnThePlatformOfTheTab() throws Exception {
        // With rows 0, open waits until the list holds at least one item.
        HomeTypeMenuActivity a = open(HomeTypeMenuActivity.class, new Intent()
                .putExtra("cate_id", "1").putExtra("keyword", "女装").putExtra("goods_type", "1"), 0);
        assertEquals("女装", a.tvTitle.getText().toString());
        assertEquals(Arrays.asList("10040", "10002", "10001"), ids(a));
        // Switching to the JD tab reloads the same list in the background, so the ids are polled
        // until they change.
        a.findViewById(R.id.rbJD).performClick();
        waitFor(() -> ids(a).equals(Collections.singletonList("10004")));
        assertEquals("http://coupon.example/jd?num_iid=10004", keplerPage(a.recyc, a.recyc));
    }

    @Test
    public void selfRunGoodsOpenAsTheirListEntry() throws Exception {
        // The self-run list and its buy flow need a token to be stored.
        SPUtils.saveToken("token-13800000001");
        AutotrophyActivity a = open(AutotrophyActivity.class, new Intent(), 0);
        assertEquals("自营商品", a.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, a.img_au.getVisibility());
        assertEquals(Arrays.asList("10035", "10034", "10033"), ids(a));
        tap(a.recyc, 2);
        GoodDetailsActivity detail = start(GoodDetailsActivity.class, nextStarted(a));
        // The "you may like" list is loaded before buying, so the detail data has arrived.
        waitFor(() -> detail.recycLike.getAdapter().getItemCount() > 0);
        click(detail.tvBuy);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        assertEquals("http://coupon.example/self?num_iid=10033", nextStarted(detail).getDataString());
    }

    private static List<String> skus(HomeJDActivity a) {
        return ListScreens.<JDBean.ResultBean>ids(a.review, JDBean.ResultBean::getSkuId);
    }

    @Test
    public void jdGoodsAreSearchedRefreshedSwitchedAndOpenedThroughKepler() throws Exception {
        HomeJDActivity a = Robolectric.buildActivity(HomeJDActivity.class, new Intent()).setup().get();
        // The unfiltered JD list holds 8 skus.
        waitFor(() -> skus(a).size() == 8);
        a.etSearch.setText("大米");
        a.tvSearch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The search for 大米 narrows the list to the single sku 10012.
        waitFor(() -> skus(a).equals(Collections.singletonList("10012")));
        // The 全部 tab reloads all 8 skus and clears the search text, as the check below shows.
        a.rbAll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> skus(a).size() == 8);
        assertEquals("", a.etSearch.getText().toString());

        pull(a.pullRefreshLayout);
        // The spinner shows right after the pull and hides once the refresh ends.
        assertTrue(spinning(a.pullRefreshLayout));
        waitFor(() -> !spinning(a.pullRefreshLayout));

        // ivType switches the list to a grid, which reloads the same 8 skus.
        a.findViewById(R.id.ivType).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> skus(a).size() == 8);
        assertTrue(a.review.getLayoutManager() instanceof GridLayoutManager);
        assertEquals("http://coupon.example/jd?num_iid=10004", keplerPage(a.review, a.review));

        // From here the server answers with one sku that has an empty couponList.
        server.api("getJDGoodsNet", r -> new Gson().fromJson("{'code':200,'result':[{'skuId':'10099','couponList':[]}]}", JsonObject.class));
        pull(a.pullRefreshLayout);
        waitFor(() -> skus(a).equals(Collections.singletonList("10099")));
        // Cleared so the null check at the end sees only what the taps below start.
        shadowOf(a).clearNextStartedActivities();
        // The sku is tapped once in the grid and once back in the other layout, and because it has
        // no coupon, neither tap starts an activity.
        tap(a.review, 0);
        a.findViewById(R.id.ivType).performClick();
        waitFor(() -> skus(a).equals(Collections.singletonList("10099")));
        tap(a.review, 0);
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
