/*
 * Checks the search entry screen: an empty query only shows a toast and starts nothing, a query is
 * trimmed and sent to SearchTBResultActivity with goods_type "1", and clicking ivSelect switches
 * the type sent for the same keyword to "2".
 */
package com.zenletro.ddf.hhsh.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.zenletro.ddf.hhsh.AppTestCase;
import com.zenletro.ddf.hhsh.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SearchActivityTest extends AppTestCase {

    @Test
    public void searchesTheKeywordOnTaobaoOrPinduoduo() throws Exception {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, new Intent()).setup().get();
        // Runs the work posted while the screen was set up before the first click.
        shadowOf(Looper.getMainLooper()).idle();
        click(a, R.id.tvSearch);
        assertEquals("请先输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        ((EditText) a.findViewById(R.id.etContent1)).setText(" 面包 ");
        click(a, R.id.tvSearch);
        Intent search = nextStarted(a);
        assertEquals(SearchTBResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("面包", search.getStringExtra("keyword"));
        assertEquals("1", search.getStringExtra("goods_type"));

        // ivSelect switches the platform; searching again sends type "2".
        click(a, R.id.ivSelect);
        click(a, R.id.tvSearch);
        assertEquals("2", nextStarted(a).getStringExtra("goods_type"));
    }
}
