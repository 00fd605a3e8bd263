/*
 * Exercises the result screen for goods_type "1": sorting by price and sales, the sort popup,
 * paging to the end, switching between grid and list, and opening a good only when signed in.
 * loggedOut empties the token before each test so the first tap meets the login check. The failure
 * test removes the "goods" seed from the stub server so goods requests fail, and puts it back in
 * finally so later tests still get data. Every reload is asynchronous, so each action is followed
 * by waitFor on the first id or the id count.
 */
package com.zenletro.ddf.hhsh.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.widget.PopupWindow;

import com.google.gson.JsonElement;
import com.zenletro.ddf.hhsh.AppTestCase;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.zenletro.ddf.hhsh.ListScreens.footer;
import static com.zenletro.ddf.hhsh.ListScreens.ids;
import static com.zenletro.ddf.hhsh.ListScreens.open;
import static com.zenletro.ddf.hhsh.ListScreens.pull;
import static com.zenletro.ddf.hhsh.ListScreens.spinning;
import static com.zenletro.ddf.hhsh.ListScreens.tap;
import static com.zenletro.ddf.hhsh.ListScreens.toEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchTBResultActivityTest extends AppTestCase {

    @Before
    public void loggedOut() {
        // An empty token is the logged-out state the screen checks before opening a good.
        SPUtils.saveToken("");
    }

    private static SearchTBResultActivity taobao() throws Exception {
        return open(SearchTBResultActivity.class, new Intent().putExtra("keyword", "淘宝").putExtra("goods_type", "1"), 10);
    }

    @Test
    public void listsSortsPagesSwitchesAndOpensAfterLogin() throws Exception {
        SearchTBResultActivity a = taobao();
        assertEquals("淘宝", a.tvTitle.getText().toString());
        assertEquals("10039", ids(a).get(0));

        // The first price click sorts one way (10009 first) and the second reverses it (10005
        // first).
        click(a, R.id.btnPrice);
        waitFor(() -> ids(a).get(0).equals("10009"));
        click(a, R.id.btnPrice);
        waitFor(() -> ids(a).get(0).equals("10005"));
        click(a, R.id.btnXL);
        // The sales sort also brings the list back to one page of ten.
        waitFor(() -> ids(a).get(0).equals("10009") && ids(a).size() == 10);

        click(a, R.id.btnZH);
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sort.isShowing());
        // Choosing rbTwo closes the popup at once and reloads with 10017 first.
        sort.getContentView().findViewById(R.id.rbTwo).performClick();
        assertFalse(sort.isShowing());
        waitFor(() -> ids(a).get(0).equals("10017"));

        // Load-more to the end: 12 Taobao goods, the second page has two.
        toEnd(a.recyc);
        waitFor(() -> ids(a).size() == 12);
        // Once the last, short page is in, the footer switches to its end text.
        assertEquals("没有更多了", footer(a.recyc));

        // ivState switches the layout and reloads the first page; after this click it is a grid.
        click(a, R.id.ivState);
        waitFor(() -> ids(a).size() == 10);
        assertTrue(a.recyc.getLayoutManager() instanceof GridLayoutManager);

        // With no token the tap only shows a toast and starts nothing.
        tap(a.recyc, 0);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Saving a token signs in without leaving the screen, so the next tap opens the good.
        SPUtils.saveToken("token-13800000001");
        tap(a.recyc, 1);
        Intent detail = nextStarted(a);
        assertEquals(GoodDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the tapped id under "GoodDetailsActivity" and the goods type
        // under "GoodDetailsActivity2".
        assertEquals(ids(a).get(1), detail.getStringExtra("GoodDetailsActivity"));
        assertEquals("1", detail.getStringExtra("GoodDetailsActivity2"));
    }

    @Test
    public void aFailedRefreshStopsItsSpinnerAndAFailedPageIsAskedForAgain() throws Exception {
        SearchTBResultActivity a = taobao();
        // Without the seed the stub has no goods to answer with, so requests fail until it is
        // added back.
        JsonElement goods = server.seed.remove("goods");
        try {
            pull(a.pullRefreshLayout);
            // The spinner shows at once and must stop after the failed refresh.
            assertTrue(spinning(a.pullRefreshLayout));
            waitFor(() -> !spinning(a.pullRefreshLayout));
            // The failed refresh keeps the ten rows and shows the retry footer at position 10.
            assertEquals("加载失败，点击重试", footer(a.recyc));
            // Retried while the server still fails, then once it answers: the second page comes.
            a.recyc.getLayoutManager().findViewByPosition(10).performClick();
            waitFor(() -> "加载失败，点击重试".equals(footer(a.recyc)));
        } finally {
            server.seed.add("goods", goods);
        }
        // With the seed back, clicking the footer at position 10 loads the second page, which
        // appends 10005 and 10001.
        a.recyc.getLayoutManager().findViewByPosition(10).performClick();
        waitFor(() -> ids(a).size() == 12);
        assertEquals(Arrays.asList("10005", "10001"), ids(a).subList(10, 12));
    }
}
