/*
 * Drives orders, OrderFragment, the income report, settings and the profile screen against the
 * stub server, mostly through ScreenTestCase helpers. Failures are made in three ways: server.api
 * replaces one endpoint's handler, holding the server's monitor holds back every answer, and
 * offline(...) runs a block while requests fail. logOut is shared by the settings and profile
 * tests; it installs ExitTrap as the security manager so the app's call to exit is recorded with
 * its status instead of ending the test run. Static state such as the SPUtils token and the MyApp
 * flags is set or checked around the actions, so tests that change it must leave it in a known
 * value.
 */
package com.zenletro.ddf.hhsh.activity.user;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.baoyz.widget.PullRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenletro.ddf.hhsh.ExitTrap;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.ScreenTestCase;
import com.zenletro.ddf.hhsh.activity.AppMainActivity;
import com.zenletro.ddf.hhsh.activity.OrderActivity;
import com.zenletro.ddf.hhsh.activity.WebActivity;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.bean.IncomeBean;
import com.zenletro.ddf.hhsh.dialog.NickNameDialog;
import com.zenletro.ddf.hhsh.dialog.SelfDialog;
import com.zenletro.ddf.hhsh.fragment.OrderFragment;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders, the income report, settings and the profile against the stub server. */
public class AccountTest extends ScreenTestCase {
    /**
     * The application context is used for banner intents, the cache directory, the clipboard and
     * looking up popups.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** What a type-3 banner starts: the activity it names, with no extras. */
    private Intent banner(String url) throws ClassNotFoundException {
        // The class name is the package plus ".activity." plus the url, so "user.IncomeActivity"
        // gives the package's activity.user.IncomeActivity; Class.forName throws if no such class
        // exists.
        return new Intent(app, Class.forName(app.getPackageName() + ".activity." + url));
    }

    /**
     * Asserts the intent goes to WebActivity and returns the url it carries under "WebActivity1".
     */
    private static String webUrl(Intent intent) {
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("WebActivity1");
    }

    /** Confirms the log-out question with the exit trapped; the app then opens the main screen. */
    private static void logOut(Activity screen) throws Exception {
        click(screen, R.id.tvExit);
        SelfDialog dialog = (SelfDialog) ShadowDialog.getLatestDialog();
        assertEquals("请确定要退出吗", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // The security manager is removed in finally so a failed click cannot leave exits blocked
        // for the rest of the run.
        ExitTrap trap = new ExitTrap();
        System.setSecurityManager(trap);
        try {
            click(dialog.findViewById(R.id.yes));
        } finally {
            System.setSecurityManager(null);
        }
        // Only a recorded status of 0 passes, which shows the app asked to exit normally.
        assertEquals(Integer.valueOf(0), trap.status);
        assertEquals("", SPUtils.getToken());
        assertEquals(AppMainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // After log-out the app no longer tracks any current activity.
        assertNull(MyApp.getInstance().currentActivity());
    }

    @Test
    public void ordersListByTabAndAFailedRefreshStopsTheSpinner() throws Exception {
        OrderActivity order = start(OrderActivity.class);
        // The adapter is read once; each tab reloads this adapter's data, so the waits below see
        // the new rows.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) order.findViewById(R.id.rl_dd)).getAdapter();
        waitFor(() -> rows.getData().size() == 5);
        click(order, R.id.rbTJ);
        // All shows five orders, rbTJ two and rbZS the other three.
        waitFor(() -> rows.getData().size() == 2);
        click(order, R.id.rbZS);
        waitFor(() -> rows.getData().size() == 3);
        click(order, R.id.rbAll);
        waitFor(() -> rows.getData().size() == 5);

        PullRefreshLayout pull = order.findViewById(R.id.pullRefreshLayout);
        pull(pull, 400);
        // The refresh counts as finished when the content's translation is back to zero and the
        // five rows are still there.
        waitFor(() -> rows.getData().size() == 5 && pull.getChildAt(0).getTranslationY() == 0);

        // The latch holds the replacement handler so the spinner can be seen mid-request; after
        // countDown the handler throws and the request fails.
        CountDownLatch down = new CountDownLatch(1);
        server.api("getfindNet", r -> {
            down.await();
            throw new IllegalStateException("down");
        });
        pull(pull, 400);
        // The content stays pulled down while the answer is held back.
        assertTrue(pull.getChildAt(0).getTranslationY() > 0);
        down.countDown();
        waitFor(() -> pull.getChildAt(0).getTranslationY() == 0);
        // A failed refresh leaves the list empty.
        assertTrue(rows.getData().isEmpty());
    }

    @Test
    public void orderPagesLoadWhenShownShowSpendAndRewardAndAFailedLoadEnds() throws Exception {
        // OrderFragment in a plain activity; the stub has no getMyOrderNet: 13 orders, ten a page.
        AtomicBoolean down = new AtomicBoolean();
        // Each page p holds orders 10p-9 to min(13, 10p): page 1 gives 1 to 10 and page 2 gives 11
        // to 13; a missing page parameter is read as 1.
        server.api("getMyOrderNet", r -> {
            if (down.get()) {
                throw new IllegalStateException("down");
            }
            List<String> rows = new ArrayList<>();
            for (int i = r.getInt("page", 1) * 10 - 9; i <= Math.min(13, r.getInt("page", 1) * 10); i++) {
                rows.add("{'order_sn':'" + i + "','good_price':'12.50','re_money':'1.20'}");
            }
            return new Gson().fromJson("{'code':200,'result':[" + String.join(",", rows) + "]}", JsonObject.class);
        });
        Bundle kind = new Bundle();
        // All four arguments the fragment reads are set to "1".
        for (String key : new String[]{"order", "type", "user_type", "datatime"}) {
            kind.putString(key, "1");
        }
        OrderFragment orders = new OrderFragment();
        orders.setArguments(kind);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be looked up on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        RecyclerView list = host.findViewById(R.id.recyc);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> rows.getData().size() == 10);
        View first = list.getLayoutManager().findViewByPosition(0);
        // The row shows the server's good_price and re_money after the fixed labels.
        assertEquals("消费金额12.50", ((TextView) first.findViewById(R.id.tvPrice)).getText().toString());
        assertEquals("奖励预估1.20", ((TextView) first.findViewById(R.id.tvFanLi)).getText().toString());

        down.set(true);
        // Scrolling to position 10 reaches the footer, which asks for page 2 while the handler is
        // failing.
        list.scrollToPosition(10);
        waitFor(() -> list.getLayoutManager().findViewByPosition(10) != null
                && "加载失败，点击重试".equals(((TextView) list.getLayoutManager().findViewByPosition(10)).getText().toString()));
        down.set(false);
        // With the handler answering again, clicking the retry footer loads the three remaining
        // orders.
        click(list.getLayoutManager().findViewByPosition(10));
        waitFor(() -> rows.getData().size() == 13);

        // Failing again, a refresh from the top must still show its spinner and then close it.
        down.set(true);
        PullRefreshLayout pull = host.findViewById(R.id.pullRefreshLayout);
        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        pull(pull, 400);
        assertTrue(pull.getChildAt(0).getTranslationY() > 0);
        waitFor(() -> pull.getChildAt(0).getTranslationY() == 0);
    }

    @Test
    public void incomeReportShowsFourPeriodsOfOneAnswer() throws Exception {
        // Started with the intent a type-3 banner would send, so that path is covered too.
        IncomeActivity income = start(IncomeActivity.class, banner("user.IncomeActivity"));
        waitFor(() -> text(income, R.id.tvAllPrice).equals("36.20"));
        assertEquals("收益:5.50元", text(income, R.id.tvPrice));
        assertEquals("3.20", text(income, R.id.tvTBPrice));
        assertEquals("0.00", text(income, R.id.tvJDPrice));
        assertEquals("1", text(income, R.id.tvTB));
        assertEquals("0.80", text(income, R.id.tvTeamTBPrice));
        // Switching tabs changes the figures with no new wait: all four periods come from the one
        // answer.
        click(income, R.id.rbYesterday);
        assertEquals("收益:6.00元", text(income, R.id.tvPrice));
        assertEquals("5.60", text(income, R.id.tvJDPrice));
        assertEquals("0", text(income, R.id.tvTB));
        assertEquals("0.40", text(income, R.id.tvTeamPDDPrice));

        // The same answer is fetched straight from the API, so the month figures are compared
        // without writing them out.
        IncomeBean.ResultBean answer = RtRxOkHttp.getApiService().getIncomeNet(Collections.singletonMap("token", TOKEN)).toBlocking().first().getResult();
        click(income, R.id.rbMonth);
        assertEquals("收益:" + answer.getCur_gold_money() + "元", text(income, R.id.tvPrice));
        assertEquals(answer.getCur_tb_my_money(), text(income, R.id.tvTBPrice));
        click(income, R.id.rblastMonth);
        assertEquals("收益:" + answer.getLast_gold_money() + "元", text(income, R.id.tvPrice));
        assertEquals(answer.getPoint_team_last_tb(), text(income, R.id.tvTeamTB));
    }

    @Test
    public void incomeReportSurvivesATabSwitchBeforeItsAnswerAndAFailedAnswer() throws Exception {
        IncomeActivity income;
        // Holding the lock keeps the answer back until the yesterday tab has been clicked; once it
        // arrives the screen still shows today with today's figures.
        synchronized (server) { // the stub answers under this lock: no answer until it is let go
            income = start(IncomeActivity.class);
            click(income, R.id.rbYesterday);
        }
        waitFor(() -> text(income, R.id.tvAllPrice).equals("36.20"));
        assertTrue(((RadioButton) income.findViewById(R.id.rbToday)).isChecked());
        assertEquals("收益:5.50元", text(income, R.id.tvPrice));

        offline(() -> {
            // Offline the report shows the network toast and closes its loading dialog, and
            // switching tabs with no data must not throw.
            IncomeActivity failed = start(IncomeActivity.class);
            waitFor(() -> "网络不稳定,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            click(failed, R.id.rbMonth);
            return null;
        });
    }

    @Test
    public void settingsShareClearCopySwitchAndLogOut() throws Exception {
        // The user ID 1001 is what settings shows, copies and ends the share code with.
        SPUtils.saveID("1001");
        File junk = new File(app.getCacheDir(), "junk.bin");
        // A 4096-byte file in the cache makes the shown size something other than 0K.
        Files.write(junk.toPath(), new byte[4096]);
        SetActivity set = start(SetActivity.class, banner("user.SetActivity"));
        assertEquals("1001", text(set, R.id.tvNum));
        assertEquals("1.1.0", text(set, R.id.tvVersion));
        assertFalse(text(set, R.id.tvCache).equals("0K"));

        // Each ivOnOff click flips set_off, first to "1" and then back to "0".
        click(set, R.id.ivOnOff);
        assertEquals("1", SPUtils.getString("set_off"));
        click(set, R.id.ivOnOff);
        assertEquals("0", SPUtils.getString("set_off"));
        click(set, R.id.llCopy);
        assertEquals("1001", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        click(set, R.id.tvAbout);
        assertEquals("http://app.example//App/Main/about", webUrl(nextStarted(set)));

        click(set, R.id.tvShare);
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        PopupWindow share = shadowOf(app).getLatestPopupWindow();
        click(share.getContentView().findViewById(R.id.share_qq));
        // share_qq starts a chooser whose EXTRA_INTENT holds the shared text, which ends with the
        // download link carrying code A1001.
        Intent sent = nextStarted(set).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nhttp://share.example/app/download?code=A1001"));

        click(set, R.id.llCaChe);
        // Confirming the clear deletes the cache file and the shown size drops to 0K.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        assertEquals("0K", text(set, R.id.tvCache));
        assertFalse(junk.exists());

        logOut(set);
    }

    @Test
    public void settingsFailedShareClosesTheLoading() throws Exception {
        SetActivity set = start(SetActivity.class);
        offline(() -> {
            click(set, R.id.tvShare);
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            return null;
        });
    }

    @Test
    public void profileRenamesAndUploadsTheAvatar() throws Exception {
        UserInfoActivity info = start(UserInfoActivity.class);
        // The screen shows the nickname held in the server's record.
        waitFor(() -> text(info, R.id.tvNickName).equals(server.users.byToken(TOKEN).get("nickname").getAsString()));

        click(info, R.id.llNickName);
        NickNameDialog rename = (NickNameDialog) ShadowDialog.getLatestDialog();
        clickForToast(rename.findViewById(R.id.yes), "请输入昵称");
        // The second click must reshow the same dialog instance, since the name is typed into the
        // one captured above.
        click(info, R.id.llNickName);
        ((TextView) rename.findViewById(R.id.etName)).setText("阿明");
        // The new name is shown and saved on the server in the same step.
        clickForToast(rename.findViewById(R.id.yes), "修改成功");
        assertEquals("阿明", text(info, R.id.tvNickName));
        assertEquals("阿明", server.users.byToken(TOKEN).get("nickname").getAsString());

        // Camera permission is granted before the head click so the avatar dialog can open.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        click(info, R.id.llHead);
        assertTrue(info.headDialog.isShowing());
        click(info.headDialog.getContentView().findViewById(R.id.photo_pick));
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picture = File.createTempFile("avatar", ".png");
        byte[] bytes = "a picture from the gallery".getBytes("UTF-8");
        Files.write(picture.toPath(), bytes);
        // Returns a file uri as the gallery's result, as if the user had picked that picture.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The server fills headimg with a url once the upload arrives; the bytes fetched back from
        // it must equal the file's.
        waitFor(() -> !server.users.byToken(TOKEN).get("headimg").getAsString().isEmpty());
        String avatar = server.users.byToken(TOKEN).get("headimg").getAsString();
        waitFor(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(bytes, new OkHttpClient().newCall(new Request.Builder().url(avatar).build()).execute().body().bytes());
    }

    @Test
    public void profileButtonsOpenTheirScreensAndLogOut() throws Exception {
        UserInfoActivity info = start(UserInfoActivity.class);
        click(info, R.id.getZf);
        assertEquals(BindPayActivity.class.getName(), nextStarted(info).getComponent().getClassName());
        click(info, R.id.getSoft);
        Intent password = nextStarted(info);
        assertEquals(BindPhoneActivity.class.getName(), password.getComponent().getClassName());
        // The password button opens BindPhoneActivity with state 5.
        assertEquals(5, password.getIntExtra("state", 0));
        // The flag is cleared first so only this click's authorisation can set it.
        MyApp.isTBLogin = false;
        clickForToast(info, R.id.getTb, "授权成功");
        assertTrue(MyApp.isTBLogin);

        // isPhone is set so the log-out can be seen clearing it.
        MyApp.isPhone = true;
        logOut(info);
        assertFalse(MyApp.isPhone);
    }
}
