/*
 * Checks three message screens. My messages is a paged list with load-more and refresh. System
 * notifications has a filter, single delete and clear-all. The download page shows the banners.
 * Gestures drives the SmartRefresh list, ListScreens drives the pull-refresh layout, and offline
 * runs a block with the network down to check how failures end.
 */
package com.zenletro.ddf.hhsh.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zenletro.ddf.hhsh.AppTestCase;
import com.zenletro.ddf.hhsh.Gestures;
import com.zenletro.ddf.hhsh.ListScreens;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.bean.HomeMsg;
import com.zenletro.ddf.hhsh.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MessagesTest extends AppTestCase {

    @Before
    public void logIn() {
        // Every screen here needs a stored token.
        SPUtils.saveToken("token-13800000001");
    }

    /** The texts of the rows, as the list shows them. */
    private static List<String> rows(RecyclerView list) throws Exception {
        // Reads each row by scrolling it into view first, because findViewByPosition only finds
        // laid-out rows, and then scrolls back to the top so later taps by position still find
        // their views.
        waitFor(() -> !list.isLayoutRequested());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            waitFor(() -> !list.isLayoutRequested());
            View row = list.getLayoutManager().findViewByPosition(i);
            texts.add(((TextView) row.findViewById(R.id.tv_noti2)).getText().toString());
        }
        list.scrollToPosition(0);
        waitFor(() -> !list.isLayoutRequested());
        return texts;
    }

    @Test
    public void myMessagesPageRefreshAndOpenTheirLink() throws Exception {
        final MyMsgActivity a = start(MyMsgActivity.class);
        // The first page has 10 messages; loading more brings the total to 12, so the second page
        // holds 2; a refresh goes back to 10.
        waitFor(() -> a.list.getCount() == 10);
        assertEquals("我的消息", a.tvTitle.getText().toString());
        assertEquals("消息01：返利到账提醒", ((HomeMsg.ResultBean) a.list.getItemAtPosition(0)).getTitle());
        Gestures.pullUp(a.smart, a.list);
        waitFor(() -> a.list.getCount() == 12);
        Gestures.pullDown(a.smart, a.list);
        waitFor(() -> a.list.getCount() == 10);
        // Row 2 is 消息03, whose link opens in the web screen with its title.
        Gestures.tapRow(a.list, 2);
        Intent web = nextStarted(a);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("消息03：订单已确认收货", web.getStringExtra("WebActivity"));
        assertEquals("http://hsh.example/article/102.html", web.getStringExtra("WebActivity1"));
    }

    @Test
    public void aPageOfMessagesThatFailedComesOnTheNextLoadMore() throws Exception {
        final MyMsgActivity a = start(MyMsgActivity.class);
        waitFor(() -> a.list.getCount() == 10);
        offline(() -> {
            Gestures.pullUp(a.smart, a.list);
            // Child 2 of the refresh layout is the load-more footer; it hides when the failed load
            // ends.
            waitFor(() -> a.smart.getChildAt(2).getVisibility() != View.VISIBLE);
            return null;
        });
        Gestures.pullUp(a.smart, a.list);
        waitFor(() -> a.list.getCount() == 12);
        // The page that failed is asked for again, so index 10 is 消息11 and no messages are
        // skipped.
        assertEquals("消息11：订单已确认收货", ((HomeMsg.ResultBean) a.list.getItemAtPosition(10)).getTitle());
    }

    @Test
    public void notificationsFilterDeleteOneAndClearAll() throws Exception {
        final SystemNotificationActivity a = start(SystemNotificationActivity.class);
        waitFor(() -> a.rc_sys.getAdapter().getItemCount() == 5);
        assertEquals("消息", a.tvTitle.getText().toString());
        assertEquals("您的账户已完成实名认证", rows(a.rc_sys).get(0));

        // The filter tab narrows the 5 notifications to 3.
        a.rbZS.performClick();
        waitFor(() -> a.rc_sys.getAdapter().getItemCount() == 3);
        assertEquals("[您的账户已完成实名认证, APP已更新至1.1.0版本, 端午节活动即将开始]", rows(a.rc_sys).toString());

        // Deletes the middle row, position 1, which leaves 2 and toasts 删除成功.
        a.rc_sys.getLayoutManager().findViewByPosition(1).findViewById(R.id.del).performClick();
        waitFor(() -> a.rc_sys.getAdapter().getItemCount() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[您的账户已完成实名认证, 端午节活动即将开始]", rows(a.rc_sys).toString());

        // Clear-all needs the confirm dialog's yes, and it empties the filtered list.
        a.right_txt.performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        waitFor(() -> a.rc_sys.getAdapter().getItemCount() == 0);

        a.rbAll.performClick();
        // Only the 2 notifications outside the filter remain: 5 in all, minus the 3 filtered ones
        // that were deleted or cleared.
        waitFor(() -> a.rc_sys.getAdapter().getItemCount() == 2);
        assertEquals("[您有一笔返利0.85元已到账, 您的订单已发货]", rows(a.rc_sys).toString());

        // A refresh that fails stops its spinner.
        offline(() -> {
            ListScreens.pull(a.pullRefreshLayout);
            assertTrue(ListScreens.spinning(a.pullRefreshLayout));
            waitFor(() -> !ListScreens.spinning(a.pullRefreshLayout));
            return null;
        });
    }

    @Test
    public void theDownloadPageShowsTheBanners() throws Exception {
        final ShareAppActivity a = start(ShareAppActivity.class);
        final ViewPager pages = (ViewPager) a.banner.getChildAt(0);
        waitFor(() -> pages.getAdapter() != null);
        assertEquals("海惠生活APP下载页", a.tvTitle.getText().toString());
        // One page for each seeded home banner, and one indicator dot for each page.
        assertEquals(server.seed.getAsJsonArray("home_banners").size(), pages.getAdapter().getCount());
        assertEquals(pages.getAdapter().getCount(), ((LinearLayout) a.banner.getChildAt(1)).getChildCount());
        a.ivBack.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(a.isFinishing());
    }
}
