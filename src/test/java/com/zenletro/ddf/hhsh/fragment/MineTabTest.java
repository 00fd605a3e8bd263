/*
 * Drives the mine tab and the account page against the stub server, and checks where each entry
 * leads when logged out and when logged in. openMineTab sets host to the main screen, and the
 * account test sets it to the account page. opened reads host's next started Intent and reduces it
 * to one string: "login" plus the state for the BindPhoneActivity gate, the url extra for
 * WebActivity, and otherwise the class name. tap and tapGrid fire a click or a grid item click and
 * then call opened, so each assertion compares one string.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.bridador.base.widget.SystemDialog;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.zenletro.ddf.hhsh.MainTabs;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.ScreenTestCase;
import com.zenletro.ddf.hhsh.activity.AppAccountActivity;
import com.zenletro.ddf.hhsh.activity.AppMainActivity;
import com.zenletro.ddf.hhsh.activity.MyChargeActivity;
import com.zenletro.ddf.hhsh.activity.MyMsgActivity;
import com.zenletro.ddf.hhsh.activity.MySyActivity;
import com.zenletro.ddf.hhsh.activity.MyTxActivity;
import com.zenletro.ddf.hhsh.activity.OrderActivity;
import com.zenletro.ddf.hhsh.activity.ShareAppActivity;
import com.zenletro.ddf.hhsh.activity.WebActivity;
import com.zenletro.ddf.hhsh.activity.user.BindPhoneActivity;
import com.zenletro.ddf.hhsh.activity.user.UserInfoActivity;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab of the main screen and the account page it opens, against the stub server. */
public class MineTabTest extends ScreenTestCase {
    /**
     * Used only to find the cache folder the clear-cache check writes into.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept for the permission answers and the call Intent, which come from the main screen.
     */
    private AppMainActivity main;
    /** The screen whose next started screen the taps look at. */
    private Activity host;

    /** Starts the main screen as the splash screen does and taps the mine tab. */
    private AppMineFragment openMineTab() throws Exception {
        main = MainTabs.start();
        host = main;
        AppMineFragment mine = MainTabs.open(main, R.id.tab_mine, AppMineFragment.class);
        // The fragment has to be resumed before its views are tapped.
        waitFor(mine::isResumed);
        return mine;
    }

    /** The screen the tap opened: its class name, and for the login gate its state. */
    private String opened() throws Exception {
        Intent next = nextStarted(host);
        String name = next.getComponent().getClassName();
        // A missing state reads as 0. "login 3" is the quick-login state that SignInTest's
        // bindPhone(3) opens.
        return BindPhoneActivity.class.getName().equals(name) ? "login " + next.getIntExtra("state", 0)
                : WebActivity.class.getName().equals(name) ? next.getStringExtra("WebActivity1") : name;
    }

    private String tapGrid(AppMineFragment mine, int position) throws Exception {
        // Fires the grid's listener with no row view, using the position as the id as well.
        mine.gv.performItemClick(null, position, position);
        return opened();
    }

    private String tap(View view) throws Exception {
        click(view);
        return opened();
    }

    @Test
    public void loggedOutShowsTheLoginRowAndSendsEachEntryToTheLoginGate() throws Exception {
        // An empty token counts as logged out.
        SPUtils.saveToken("");
        AppMineFragment mine = openMineTab();
        assertEquals(View.VISIBLE, mine.login_rl.getVisibility());
        assertEquals(View.GONE, mine.end_rl.getVisibility());
        assertEquals("login 3", tap(mine.login_rl));
        assertEquals("login 3", tap(mine.top_go));
        // These five grid entries all lead to the login gate. Entry 1 still opens the account
        // page, and entry 4 opens the help page.
        for (int position : new int[]{0, 2, 3, 5, 6}) {
            assertEquals("login 3", tapGrid(mine, position));
        }
        assertEquals(AppAccountActivity.class.getName(), tapGrid(mine, 1));
        assertEquals("http://hsh.example//html/help.html", tapGrid(mine, 4));
    }

    @Test
    public void loggedInShowsTheUserAndOpensEachScreen() throws Exception {
        // The phone is blanked, so the number shown below must come from the server's answer; the
        // account test then checks that the app saved it.
        SPUtils.savePhone("");
        SPUtils.saveID("1001");
        AppMineFragment mine = openMineTab();
        // Both texts are filled only after the server answers, so the wait needs both to be
        // non-empty.
        waitFor(() -> mine.money.length() > 0 && mine.grade.length() > 0);
        assertEquals(View.GONE, mine.login_rl.getVisibility());
        assertEquals("13800000001", mine.phone.getText().toString());
        assertEquals("级别：普通会员", mine.grade.getText().toString());
        // The balance is shown with two decimals; for example, a stub balance of 12.5 appears as
        // "12.50".
        assertEquals(server.users.byToken(TOKEN).get("balance").getAsBigDecimal().setScale(2).toPlainString(), mine.money.getText().toString());
        // Picasso hands its pictures over in batches, 200 ms apart on the clock
        waitFor(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return ((RoundedDrawable) mine.icon.getDrawable()).getSourceBitmap().getWidth() == 120;
        });

        click(mine.rightTxt);
        SystemDialog version = (SystemDialog) ShadowDialog.getLatestDialog();
        assertEquals("当前版本: 1.1.0", ((android.widget.TextView) version.findViewById(R.id.reminder_message)).getText().toString());
        click(version.findViewById(R.id.confirm_dialog));
        assertFalse(version.isShowing());

        // Reset first, so the assertion after the toast shows the tap itself set the flag.
        MyApp.isTBLogin = false;
        clickForToast(mine.tb_get, "授权成功");
        assertTrue(MyApp.isTBLogin);

        assertEquals(OrderActivity.class.getName(), tapGrid(mine, 0));
        assertEquals(AppAccountActivity.class.getName(), tapGrid(mine, 1));
        assertEquals("http://hsh.example//app/mobile/apply_partner?uid=1001", tapGrid(mine, 2));
        assertEquals(MyMsgActivity.class.getName(), tapGrid(mine, 3));
        assertEquals(MyChargeActivity.class.getName(), tapGrid(mine, 5));
        assertEquals(UserInfoActivity.class.getName(), tapGrid(mine, 6));
        assertEquals(UserInfoActivity.class.getName(), tap(mine.top_go));
        assertEquals(ShareAppActivity.class.getName(), tap(mine.my_two));
        assertEquals(MySyActivity.class.getName(), tap(mine.gv_sj));
        assertEquals(MyTxActivity.class.getName(), tap(mine.tx));

        // Grid entry 7 needs a permission. When it is denied, an AlertDialog appears; when it is
        // granted on a second tap, a call Intent to the number is started.
        mine.gv.performItemClick(null, 7, 7);
        answerPermissions(main, false);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        mine.gv.performItemClick(null, 7, 7);
        answerPermissions(main, true);
        Intent call = nextStarted(main);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }

    @Test
    public void accountPageShowsTheUserAndOpensItsRows() throws Exception {
        AppAccountActivity account = start(AppAccountActivity.class);
        host = account;
        // The page fills in after the server answers, and the ID line is the value waited on
        // before the other fields are read.
        waitFor(() -> text(account, R.id.tvName2).equals("ID: 1001"));
        assertEquals(server.users.byToken(TOKEN).get("nickname").getAsString(), text(account, R.id.tvName1));
        assertEquals("¥" + server.users.byToken(TOKEN).get("voucher").getAsString(), text(account, R.id.moneyT));
        assertEquals("13800000001", SPUtils.getPhone());
        assertEquals(MyChargeActivity.class.getName(), tap(account.findViewById(R.id.rl_ktx)));
        assertEquals(UserInfoActivity.class.getName(), tap(account.findViewById(R.id.sdvHead_we)));
        assertEquals(OrderActivity.class.getName(), tap(account.findViewById(R.id.rl_yjzd)));
        assertEquals(ShareAppActivity.class.getName(), tap(account.findViewById(R.id.rl_share)));
        // WebActivity targets are reduced to their url extra, so the page's links are compared as
        // strings.
        assertEquals("http://app.example//App/team/del", tap(account.findViewById(R.id.rl_aboutwe)));
        assertEquals("http://app.example//html/help.html", tap(account.findViewById(R.id.rl_problem)));

        File junk = new File(app.getCacheDir(), "junk.bin");
        // A 100-byte file in the app's cache folder. Confirming the clear-cache dialog must delete
        // it.
        Files.write(junk.toPath(), new byte[100]);
        click(account, R.id.cache_hc);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        assertFalse(junk.exists());
    }
}
