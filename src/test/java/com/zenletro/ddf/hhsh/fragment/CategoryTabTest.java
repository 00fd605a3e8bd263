/*
 * Drives the classify tab of the main screen against the stub's category data. It waits until the
 * left list has an adapter, then compares each list's contents, and which row is picked, as one
 * string. Tapping a left row switches the right list to that category's subclasses. Tapping a
 * right row starts the goods screen with the subclass's id, name and goods type as string extras,
 * and the search bar starts the search screen with no extras.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.TextView;

import com.zenletro.ddf.hhsh.AppTestCase;
import com.zenletro.ddf.hhsh.Gestures;
import com.zenletro.ddf.hhsh.MainTabs;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.activity.AppMainActivity;
import com.zenletro.ddf.hhsh.activity.HomeTypeMenuActivity;
import com.zenletro.ddf.hhsh.activity.SearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CategoryTabTest extends AppTestCase {

    /** The names the rows show, and which stands out as checked. */
    private static List<String> names(AbsListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh from the adapter with no view to reuse, so the "*" mark
            // reflects the selection the adapter holds now.
            TextView name = list.getAdapter().getView(i, null, list).findViewById(R.id.name);
            names.add(name.getText() + (name.isSelected() ? "*" : ""));
        }
        return names;
    }

    @Test
    public void categoriesShowTheirSubclassesWhichOpenTheirGoods() throws Exception {
        AppMainActivity main = MainTabs.start();
        final AppClassifyFragment tab = MainTabs.open(main, R.id.tab_classify, AppClassifyFragment.class);
        // The category data arrives after the tab opens, and the adapter is set only once it has.
        waitFor(() -> tab.classLeft.getAdapter() != null);
        assertEquals("[服饰鞋包*, 美食生鲜, 美妆个护, 数码家电, 家居母婴]", names(tab.classLeft).toString());
        assertEquals("[女装, 男装, 运动]", names(tab.classRight).toString());

        // Position 4 is the last of the five categories. Picking it moves the mark from row 0 and
        // swaps the right list.
        Gestures.tapRow(tab.classLeft, 4);
        assertEquals("[服饰鞋包, 美食生鲜, 美妆个护, 数码家电, 家居母婴*]", names(tab.classLeft).toString());
        assertEquals("[居家, 母婴]", names(tab.classRight).toString());

        Gestures.tapRow(tab.classRight, 1);
        Intent goods = nextStarted(main);
        assertEquals(HomeTypeMenuActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("7", goods.getStringExtra("cate_id"));
        assertEquals("母婴", goods.getStringExtra("keyword"));
        assertEquals("1", goods.getStringExtra("goods_type"));

        tab.lineLaySearch.performClick();
        // Idling lets anything the click posted to the main looper run before the started Intent
        // is read.
        ShadowLooper.idleMainLooper();
        Intent search = nextStarted(main);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // Passes whether the Intent carries no extras bundle or an empty one.
        assertTrue(search.getExtras() == null || search.getExtras().isEmpty());
    }
}
