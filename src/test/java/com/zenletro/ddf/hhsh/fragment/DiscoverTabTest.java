/*
 * Checks the discover tab's article list against the stub. The first page shows ten articles. A
 * pull-up appends three more, making thirteen, and a second pull-up with nothing left only shows a
 * toast. A pull-down reloads back to the first ten, and tapping a row opens WebActivity with that
 * article's link. Rows are read back through the list's items as HomeMsg.ResultBean.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.content.Intent;
import android.widget.ListView;

import com.zenletro.ddf.hhsh.AppTestCase;
import com.zenletro.ddf.hhsh.Gestures;
import com.zenletro.ddf.hhsh.MainTabs;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.activity.AppMainActivity;
import com.zenletro.ddf.hhsh.activity.WebActivity;
import com.zenletro.ddf.hhsh.bean.HomeMsg;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class DiscoverTabTest extends AppTestCase {

    private static String title(ListView list, int position) {
        return ((HomeMsg.ResultBean) list.getItemAtPosition(position)).getTitle();
    }

    @Test
    public void listsArticlesNewestFirstPagesRefreshesAndOpensOne() throws Exception {
        AppMainActivity main = MainTabs.start();
        final AppFindFragment tab = MainTabs.open(main, R.id.tab_find, AppFindFragment.class);
        // The list is checked for null before counting, since the wait begins as soon as the tab
        // opens.
        waitFor(() -> tab.list != null && tab.list.getCount() == 10);
        assertEquals("发现", tab.tvTitle.getText().toString());
        assertEquals("发现01：夏季穿搭指南", title(tab.list, 0));
        assertEquals("发现10：宝宝辅食怎么选", title(tab.list, 9));

        Gestures.pullUp(tab.mart, tab.list);
        waitFor(() -> tab.list.getCount() == 13);
        assertEquals("发现13：好物开箱：蓝牙耳机", title(tab.list, 12));
        Gestures.pullUp(tab.mart, tab.list);
        waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        // The count stays at thirteen after the empty page, so nothing was appended or cleared.
        assertEquals(13, tab.list.getCount());

        Gestures.pullDown(tab.mart, tab.list);
        waitFor(() -> tab.list.getCount() == 10);

        Gestures.tapRow(tab.list, 1);
        Intent web = nextStarted(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The link of row 1, the second article, is passed in the WebActivity1 extra.
        assertEquals("http://hsh.example/article/201.html", web.getStringExtra("WebActivity1"));
    }
}
