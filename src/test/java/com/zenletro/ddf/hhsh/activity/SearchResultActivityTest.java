/*
 * Opens SearchResultActivity through ListScreens.open and checks which goods ids each platform tab
 * lists. With a url extra the screen lists what that url names; with search "1" it searches the
 * keyword instead. The goods_type extra picks the tab checked first, and each tab click reloads
 * asynchronously, so every switch is followed by waitFor on the id list.
 */
package com.zenletro.ddf.hhsh.activity;

import android.content.Intent;

import com.zenletro.ddf.hhsh.AppTestCase;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static com.zenletro.ddf.hhsh.ListScreens.ids;
import static com.zenletro.ddf.hhsh.ListScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SearchResultActivityTest extends AppTestCase {

    @Test
    public void listsTheListTheUrlNamesOnThePlatformOfTheTab() throws Exception {
        // goods_type "1" makes rbTB the tab checked on opening, and the keyword becomes the title.
        SearchResultActivity a = open(SearchResultActivity.class, new Intent()
                .putExtra("url", "http://hsh.example//App/spendMoney/hdkcategoods/leixing/3/go/2")
                .putExtra("keyword", "19块9").putExtra("goods_type", "1"), 0);
        assertEquals("19块9", a.tvTitle.getText().toString());
        assertTrue(a.rbTB.isChecked());
        // The url's list holds five goods: rbTB shows two of them, rbQW all five and rbPDD the
        // other three.
        assertEquals(Arrays.asList("10040", "10009"), ids(a));
        a.rbQW.performClick();
        waitFor(() -> ids(a).equals(Arrays.asList("10040", "10031", "10023", "10019", "10009")));
        a.rbPDD.performClick();
        waitFor(() -> ids(a).equals(Arrays.asList("10031", "10023", "10019")));
    }

    @Test
    public void searchesTheKeywordOnThePlatformOfTheHomeCategory() throws Exception {
        // No url but search "1": the keyword is searched, and goods_type "4" starts on rbPDD.
        SearchResultActivity a = open(SearchResultActivity.class, new Intent()
                .putExtra("keyword", "收纳").putExtra("goods_type", "4").putExtra("search", "1"), 0);
        assertTrue(a.rbPDD.isChecked());
        assertEquals(Collections.singletonList("10023"), ids(a));
        a.rbTB.performClick();
        // The keyword has no match on rbTB's platform, so the list empties.
        waitFor(() -> ids(a).isEmpty());
    }
}
