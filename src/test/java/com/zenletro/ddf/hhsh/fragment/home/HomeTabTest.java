/*
 * Robolectric tests for the home page inside the main screen's home tab. They cover data loading,
 * pull-to-refresh and paging, the banner's color and taps, the grid and tile shortcuts, the
 * no-network dialog, a failed first load, and an expired session. Most tests go through
 * `openHome`, which waits for every home section to load. Through `next`, tests then check which
 * screen each tap starts. Tests edit `server.seed` to change what later requests return and put
 * the edited data back before depending on it. The default time zone and the security manager are
 * restored after each test, because single tests change both.
 */
package com.zenletro.ddf.hhsh.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.zenletro.ddf.hhsh.AppTestCase;
import com.zenletro.ddf.hhsh.ExitTrap;
import com.zenletro.ddf.hhsh.Gestures;
import com.zenletro.ddf.hhsh.ListScreens;
import com.zenletro.ddf.hhsh.MainTabs;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.activity.AppMainActivity;
import com.zenletro.ddf.hhsh.activity.GoodVideoDetailsActivity;
import com.zenletro.ddf.hhsh.activity.HomeBrandActivity;
import com.zenletro.ddf.hhsh.activity.HomeTypeAllActivity;
import com.zenletro.ddf.hhsh.activity.MyMsgActivity;
import com.zenletro.ddf.hhsh.activity.SearchActivity;
import com.zenletro.ddf.hhsh.activity.SearchResultActivity;
import com.zenletro.ddf.hhsh.activity.ShareAppActivity;
import com.zenletro.ddf.hhsh.activity.SystemNotificationActivity;
import com.zenletro.ddf.hhsh.activity.VideoListActivity;
import com.zenletro.ddf.hhsh.activity.WebActivity;
import com.zenletro.ddf.hhsh.activity.user.BindPhoneActivity;
import com.zenletro.ddf.hhsh.activity.user.NewBindActivity;
import com.zenletro.ddf.hhsh.dialog.WifiDialog;
import com.zenletro.ddf.hhsh.fragment.HomePageFragment;
import com.zenletro.ddf.hhsh.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import java.util.Arrays;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class HomeTabTest extends AppTestCase {
    /**
     * Captured when the test instance is created, so `restore` resets any default a test changed,
     * such as the GMT+8 zone set below.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private AppMainActivity main;

    @After
    public void restore() {
        TimeZone.setDefault(zone);
        // Removes the exit-trapping security manager that the session test installs, so later
        // tests run without it.
        System.setSecurityManager(null);
    }

    /** Starts the app's main screen (home is its first tab) and waits for the home page's data. */
    private HomeFragment openHome() throws Exception {
        // `main` is assigned here, and `next` relies on it for the started screens.
        main = MainTabs.start();
        final HomePageFragment tab = MainTabs.open(main, R.id.tab_home, HomePageFragment.class);
        waitFor(() -> !tab.getChildFragmentManager().getFragments().isEmpty());
        final HomeFragment home = (HomeFragment) tab.getChildFragmentManager().getFragments().get(0);
        // Waits for every section the tests read: goods list, grid, goods row, banner pager,
        // second message line and marquee. After this, a test can assert on them directly.
        waitFor(() -> home.sList.getAdapter() != null && home.sGridView.getAdapter() != null && home.GGoods.getAdapter() != null
                && pager(home).getAdapter() != null && home.msgName2.length() > 0
                && ((ViewGroup) home.getView().findViewById(R.id.marqueeView)).getChildCount() > 0);
        return home;
    }

    private static ViewPager pager(HomeFragment home) {
        // The banner's pager is taken to be its first child.
        return (ViewPager) home.sBanner.getChildAt(0);
    }

    /** Turns the banner to the page and taps it. */
    private static void tapBanner(HomeFragment home, int page) {
        ViewPager pager = pager(home);
        // Switching without animation and then idling puts the pager at rest on the page before
        // the search.
        pager.setCurrentItem(page, false);
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The pager keeps neighbouring pages as children, so the shown page is found by
            // position. It is the child whose left edge equals the pager's scroll offset, not the
            // child at the page's index.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                click(pager.getChildAt(i));
                return;
            }
        }
        fail("page " + page + " not shown");
    }

    /** Taps a cell of a grid whose cells report their own taps. */
    private static void tapCell(AbsListView grid, int position) {
        // The cell is built fresh from the adapter and clicked directly, so a cell that is not
        // laid out on screen can still be tapped.
        click(grid.getAdapter().getView(position, null, grid));
    }

    private Intent next(Class<?> screen) throws Exception {
        // Fails if the started screen is a different class, and returns the intent so a caller can
        // check its extras.
        Intent intent = nextStarted(main);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private int color(View view) {
        // Works only for a plain color background; any other drawable throws a ClassCastException
        // here.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void theHomePageLoadsRefreshesPagesItsGoodsAndScrollsBackToTop() throws Exception {
        // The message times are formatted in the default zone, so fixing it makes the asserted
        // clock values hold on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        HomeFragment home = openHome();
        // The expected page count is read from the seed, so it follows any change to the seeded
        // banners.
        assertEquals(server.seed.getAsJsonArray("home_banners").size(), pager(home).getAdapter().getCount());
        assertEquals(10, home.sGridView.getAdapter().getCount());
        assertEquals(8, home.GGoods.getAdapter().getCount());
        ViewGroup marquee = home.getView().findViewById(R.id.marqueeView);
        assertEquals(3, marquee.getChildCount());
        assertEquals("618年中大促，全场好券领不停", ((TextView) marquee.getChildAt(0)).getText().toString());
        assertEquals("消息01：返利到账提醒", home.msgName1.getText().toString());
        assertEquals("08:00:00", home.msgData1.getText().toString());
        assertEquals("消息02：新人专享券已发放", home.msgName2.getText().toString());
        assertEquals("09:00:00", home.msgData2.getText().toString());
        assertEquals(6, home.sList.getAdapter().getCount());
        View first = home.sList.getAdapter().getView(0, null, home.sList);
        assertEquals("轻便透气跑步鞋男女款", ((TextView) first.findViewById(R.id.title)).getText().toString());

        View bar = home.getParentFragment().getView().findViewById(R.id.top_2);
        pager(home).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        // Turning the banner changes the background color of the parent fragment's top bar to a
        // color tied to that page.
        assertEquals(-13879743, color(bar));

        JsonArray notices = server.seed.getAsJsonArray("home_notices");
        // The first notice is removed from the seed before the pull-down. A reload is then proven
        // when the marquee drops from 3 items to 2 and the list gets a new adapter. The notice is
        // put back afterwards.
        JsonElement newest = notices.remove(0);
        ListAdapter before = home.sList.getAdapter();
        Gestures.pullDown(home.sRefreshLayout, home.mScrollView);
        // The refreshed first page comes with a new adapter; a pull-up before it would be undone.
        waitFor(() -> marquee.getChildCount() == 2 && home.sList.getAdapter() != before);
        notices.add(newest);

        // Each pull-up appends one more page of six goods, so the count goes from 6 to 12 and then
        // to 18.
        Gestures.pullUp(home.sRefreshLayout, home.mScrollView);
        waitFor(() -> home.sList.getAdapter().getCount() == 12);
        Gestures.pullUp(home.sRefreshLayout, home.mScrollView);
        waitFor(() -> home.sList.getAdapter().getCount() == 18);

        // Scrolling 1500 pixels down passes the point where the floating button appears and the
        // top bar takes the `bg_main` color. Tapping the button scrolls back to 0 and hides it
        // again.
        home.mScrollView.scrollTo(0, 1500);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, home.floBtn.getVisibility());
        assertEquals(ContextCompat.getColor(main, R.color.bg_main), color(home.llTop));
        click(home.floBtn);
        assertEquals(View.GONE, home.floBtn.getVisibility());
        assertEquals(0, home.mScrollView.getScrollY());
    }

    @Test
    public void withoutANetworkTheWifiDialogOffersToTryAgain() throws Exception {
        ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is kept so it can be restored before the retry.
        NetworkInfo wifi = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        main = MainTabs.start();
        HomePageFragment tab = MainTabs.open(main, R.id.tab_home, HomePageFragment.class);
        ShadowLooper.idleMainLooper();
        final HomeFragment home = (HomeFragment) tab.getChildFragmentManager().getFragments().get(0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof WifiDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // With no active network, the dialog is shown instead of a request, so nothing is loaded.
        assertNull(home.sList.getAdapter());

        shadowOf(net).setActiveNetworkInfo(wifi);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.retry));
        // Retrying after the network is back loads the first page of six goods and closes the
        // dialog.
        waitFor(() -> home.sList.getAdapter() != null && home.sList.getAdapter().getCount() == 6);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pullingUpAfterTheFirstGoodsPageFailedLoadsIt() throws Exception {
        // A one-element array is used because the lambda cannot assign a local variable.
        HomePageFragment[] tab = new HomePageFragment[1];
        offline(() -> {
            // The requests run at once on this thread, so each has failed before the pull.
            RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
            try {
                main = MainTabs.start();
                tab[0] = MainTabs.open(main, R.id.tab_home, HomePageFragment.class);
                ShadowLooper.idleMainLooper();
            } finally {
                // The hook is reset in `finally`, so later tests get the normal IO scheduler even
                // if startup throws.
                RxJavaHooks.reset();
            }
            return null;
        });
        HomeFragment home = (HomeFragment) tab[0].getChildFragmentManager().getFragments().get(0);
        assertNull(home.sList.getAdapter());
        // When no first page was loaded, a pull-up loads page one (six goods) instead of a next
        // page.
        Gestures.pullUp(home.sRefreshLayout, home.mScrollView);
        waitFor(() -> home.sList.getAdapter() != null && home.sList.getAdapter().getCount() == 6);
    }

    @Test
    public void bannerPagesOpenAPageASearchOrAScreenAndAFailedRefreshKeepsThem() throws Exception {
        HomeFragment home = openHome();
        tapBanner(home, 2);
        // Signed out, this banner page opens the phone-binding screen with state 3. After the
        // token is saved, the same page opens the notifications screen.
        assertEquals(3, next(BindPhoneActivity.class).getIntExtra("state", 0));

        SPUtils.saveToken("token-13800000001");
        tapBanner(home, 2);
        next(SystemNotificationActivity.class);
        tapBanner(home, 3);
        next(ShareAppActivity.class);
        tapBanner(home, 1);
        Intent search = next(SearchResultActivity.class);
        // The search screen receives a URL, a keyword and a goods type from the tapped banner.
        assertEquals("http://api.example/App/spendMoney/hdkcategoods/leixing/3/go/1", search.getStringExtra("url"));
        assertEquals("超值9块9", search.getStringExtra("keyword"));
        assertEquals("1", search.getStringExtra("goods_type"));

        JsonArray banners = server.seed.getAsJsonArray("home_banners");
        // A deep copy is taken because the seed array is emptied in place and must be refilled
        // with the same banners afterwards.
        JsonArray kept = banners.deepCopy();
        while (banners.size() > 0) {
            banners.remove(0);
        }
        // The answer count for the banner endpoint is recorded, so the wait below can tell when
        // the refresh's banner request has been served.
        final int answers = server.answered.get("/api/getHomeBannerNet");
        Gestures.pullDown(home.sRefreshLayout, home.mScrollView);
        waitFor(() -> server.answered.get("/api/getHomeBannerNet") > answers);
        long settle = System.currentTimeMillis() + 500;
        // A further half second lets the empty banner response be applied before the seed is
        // restored.
        waitFor(() -> System.currentTimeMillis() > settle);
        banners.addAll(kept);
        // The banner pages are still there and still open the help page, so an empty refresh
        // result does not clear the banners already shown.
        tapBanner(home, 0);
        Intent web = next(WebActivity.class);
        assertEquals("新手必读", web.getStringExtra("WebActivity"));
        assertEquals("http://hsh.example/html/help.html", web.getStringExtra("WebActivity1"));
    }

    @Test
    public void theGridTilesGoodThingsGoodsMessagesAndSearchOpenTheirScreens() throws Exception {
        HomeFragment home = openHome();
        tapCell(home.sGridView, 0);
        HomeTypeAllActivity tmall = ListScreens.open(HomeTypeAllActivity.class, next(HomeTypeAllActivity.class), 7);
        // The type list opened by tile 0 must show exactly these goods ids, in this order.
        assertEquals(Arrays.asList("10040", "10030", "10026", "10022", "10018", "10014", "10010", "10006", "10002"), ListScreens.ids(tmall));
        tapCell(home.sGridView, 3);
        next(HomeBrandActivity.class);
        tapCell(home.sGridView, 4);
        assertEquals(Arrays.asList("10040"), ListScreens.ids(ListScreens.open(SearchResultActivity.class, next(SearchResultActivity.class), 0)));
        tapCell(home.sGridView, 5);
        Intent women = next(SearchResultActivity.class);
        assertEquals("女装", women.getStringExtra("keyword"));
        assertEquals("1", women.getStringExtra("search"));

        click(home.twoIv);
        Intent tile = next(SearchResultActivity.class);
        assertEquals("http://api.example/App/spendMoney/hdkcategoods/leixing/3/go/2", tile.getStringExtra("url"));
        assertEquals("19块9", tile.getStringExtra("keyword"));
        click(home.fuorIv);
        next(VideoListActivity.class);

        Gestures.tapRow(home.GGoods, 0);
        assertEquals(Arrays.asList("10040"), ListScreens.ids(ListScreens.open(SearchResultActivity.class, next(SearchResultActivity.class), 0)));

        click(home.sList.getAdapter().getView(0, null, home.sList));
        // Signed out, tapping a goods row only shows a toast. After the token is saved, the same
        // row opens the detail screen with the item's id and type.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        SPUtils.saveToken("token-13800000001");
        click(home.sList.getAdapter().getView(0, null, home.sList));
        Intent detail = next(GoodVideoDetailsActivity.class);
        assertEquals("10030", detail.getStringExtra("GoodDetailsActivity"));
        assertEquals("1", detail.getStringExtra("GoodDetailsActivity2"));

        click(home.msgContent);
        next(MyMsgActivity.class);
        click(home.tvSearch);
        next(SearchActivity.class);
    }

    @Test
    public void anEndedSessionClearsTheUserAndOpensTheSignIn() throws Exception {
        SPUtils.saveToken("token-ended");
        ExitTrap trap = new ExitTrap();
        // The trap records the exit status instead of letting the JVM exit, so the app's shutdown
        // on an ended session can be asserted.
        System.setSecurityManager(trap);
        main = MainTabs.start();
        waitFor(() -> main.isFinishing());
        assertEquals("登录已失效,请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", SPUtils.getToken());
        // The app must ask to exit with status 0, after clearing the token and finishing the main
        // screen.
        assertEquals(Integer.valueOf(0), trap.status);
        assertEquals("phone", next(NewBindActivity.class).getStringExtra("tag"));
    }
}
