/*
 * Robolectric tests for the phone tab of the main screen, where a signed-in user dials numbers,
 * picks contacts or call-log entries and places relayed calls. Before each test the token and
 * phone are saved. `callLog` and `contacts` are then bound to the two provider authorities, so a
 * test seeds rows before opening the tab and later reads `callLog.rows` to see what the app wrote.
 * `openPhoneTab` must run before anything that uses `main`. A test opens the tab, answers
 * permission requests, taps, and finishes with `assertCallPlaced`. That helper checks the started
 * screen, the stub server's minute count and stored calls, and the newest call-log row together.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bridador.base.AppConstant;
import com.zenletro.ddf.hhsh.AppTestCase;
import com.zenletro.ddf.hhsh.Gestures;
import com.zenletro.ddf.hhsh.MainTabs;
import com.zenletro.ddf.hhsh.PhoneRows;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.activity.AppMainActivity;
import com.zenletro.ddf.hhsh.activity.MyCallActivity;
import com.zenletro.ddf.hhsh.activity.MyCallToActivity;
import com.zenletro.ddf.hhsh.utils.SPUtils;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PhoneTabTest extends AppTestCase {
    /**
     * Must equal the token saved in setup, because `minutes()` and `assertCallPlaced` look up the
     * stub server's user record by this value.
     */
    private static final String TOKEN = "token-13800000001";
    private final Application app = RuntimeEnvironment.getApplication();
    private PhoneRows callLog;
    private PhoneRows contacts;
    /**
     * Set only by `openPhoneTab`, so any test that calls `main.get()`, `answerPermissions` or
     * `nextStarted` has to open the tab first.
     */
    private ActivityController<AppMainActivity> main;

    @Before
    public void signedInPhone() {
        // Saved before any activity is built, so the main screen starts as a signed-in user.
        SPUtils.saveToken(TOKEN);
        SPUtils.savePhone("13800000001");
        // Seed rows here before the tab opens, because the tab reads them when it loads.
        callLog = PhoneRows.on(CallLog.AUTHORITY);
        contacts = PhoneRows.on(ContactsContract.AUTHORITY);
    }

    /** Starts the main screen as the splash screen does and taps the phone tab. */
    private HomeCallFragment openPhoneTab() throws Exception {
        // `setup()` takes the activity through create, start and resume, so its fragments exist
        // when `MainTabs.open` looks for the tab.
        main = Robolectric.buildActivity(AppMainActivity.class).setup();
        HomeCallFragment tab = MainTabs.open(main.get(), R.id.tab_call, HomeCallFragment.class);
        // The tests touch views of the call-log list and the dialer right after this returns, so
        // both child fragments must already be resumed.
        waitFor(() -> tab.callOrder.isResumed() && tab.call.isResumed());
        return tab;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private List<String> column(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        // The adapter is rechecked on every pass, so a list with no adapter yields an empty list
        // instead of throwing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // Passing a null convertView binds a fresh row for each position, so every row is read
            // even when only a few are laid out on screen.
            texts.add(text(list.getAdapter().getView(i, null, list), id));
        }
        return texts;
    }

    private int minutes() {
        // Each placed call is expected to lower this server-side count by exactly one.
        return server.users.byToken(TOKEN).get("minutes").getAsInt();
    }

    /** The relayed call that followed a tap: MyCallToActivity for the number, a minute used, the call logged. */
    private void assertCallPlaced(Intent next, String number, int minutesBefore) throws Exception {
        assertEquals(MyCallToActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(number, next.getStringExtra("data2"));
        assertEquals("呼叫成功，您将收到一个专线来电，请放心接听", next.getStringExtra("data3"));
        // The deduction is made by the server in the background, so this waits until the count
        // reads `minutesBefore - 1` instead of asserting it at once.
        waitFor(() -> minutes() == minutesBefore - 1);
        String stored = server.users.byToken(TOKEN).getAsJsonArray("calls").toString();
        // The whole stored array is the failure message, so a mismatch shows which calls were
        // recorded.
        assertTrue(stored, stored.contains("\"callnumber\":\"" + number + "\""));
        // Only the last call-log row is checked, so rows a test seeded earlier do not affect the
        // result.
        assertEquals(number, callLog.rows.get(callLog.rows.size() - 1).getAsString(CallLog.Calls.NUMBER));
        // 2 is the value of `CallLog.Calls.OUTGOING_TYPE`, so the app must log the relayed call as
        // outgoing.
        assertEquals("2", callLog.rows.get(callLog.rows.size() - 1).getAsString(CallLog.Calls.TYPE));
    }

    @Test
    public void phoneTabKeepsTabsAndPagesInStep() throws Exception {
        // Granting the call permissions up front means no permission request interrupts the taps
        // that follow.
        shadowOf(app).grantPermissions(AppConstant.CALL_REQUEST_PERMISSIONS);
        HomeCallFragment tab = openPhoneTab();
        assertEquals(3, tab.tabLayout.getTabCount());
        assertEquals("通信记录", tab.tabLayout.getTabAt(2).getText().toString());
        // The check runs both ways: selecting a tab must move the pager, and moving the pager must
        // select the tab. The looper is idled each time so the posted change is applied before the
        // read.
        tab.tabLayout.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        assertEquals(2, tab.pager.getCurrentItem());
        tab.pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, tab.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void dialerBuildsTheNumberHidesTheTabsAndPlacesARelayedCall() throws Exception {
        shadowOf(app).grantPermissions(AppConstant.CALL_REQUEST_PERMISSIONS);
        HomeCallFragment tab = openPhoneTab();
        AppCallFragment dialer = tab.call;
        // There is one indicator dot per dialer page, and turning to page 2 must move the selected
        // state from the first dot to the third.
        assertEquals(3, dialer.llPoint.getChildCount());
        dialer.vpHome.setCurrentItem(2);
        assertTrue(dialer.llPoint.getChildAt(2).isSelected() && !dialer.llPoint.getChildAt(0).isSelected());

        click(dialer.p1);
        click(dialer.p3);
        click(dialer.p8);
        assertEquals("138", dialer.call_num.getText().toString());
        // Once the number is non-empty, the tab bar is hidden and `top_m` is shown.
        assertEquals(View.GONE, tab.tabLayout.getVisibility());
        assertEquals(View.VISIBLE, dialer.top_m.getVisibility());
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("n", "0000-0002"));
        click(dialer.zhantie);
        click(dialer.shanchu);
        click(dialer.p1);
        assertEquals("13800000001", dialer.call_num.getText().toString());

        int before = minutes();
        click(dialer.call);
        assertCallPlaced(nextStarted(main.get()), "13800000001", before);

        // Eleven deletes remove all 11 digits. With an empty field the tab bar and the `top`
        // header come back.
        for (int i = 0; i < 11; i++) {
            click(dialer.shanchu);
        }
        assertEquals("", dialer.call_num.getText().toString());
        assertEquals(View.VISIBLE, tab.tabLayout.getVisibility());
        assertEquals(View.VISIBLE, dialer.top.getVisibility());
    }

    @Test
    public void contactsInLetterOrderAfterThePermissionOpenTheirCallScreen() throws Exception {
        // The names mix Chinese, Latin and a leading digit. The expected order groups them by
        // initial letter, with names starting with a digit last under "#".
        contacts.add("display_name", "张三", "data1", "13900000003").add("display_name", "Bob", "data1", "13900000004")
                .add("display_name", "123", "data1", "13900000005").add("display_name", "白云", "data1", "13900000006")
                .add("display_name", "阿明", "data1", "13900000007");
        ListView list = (ListView) openPhoneTab().contacts.getView();
        // Denying the request leaves a dialog on screen and loads no contacts, so the list has no
        // adapter yet.
        answerPermissions(main.get(), false);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(list.getAdapter());

        // Granted later in the settings: the contacts show when the app comes back.
        shadowOf(app).grantPermissions(AppConstant.CALL_REQUEST_PERMISSIONS);
        // Pausing and resuming stands in for returning from the settings screen, and the contacts
        // are loaded on resume now that permission is held.
        main.pause().resume();
        assertEquals("[阿明, 白云, Bob, 张三, 123]", column(list, R.id.tv_name).toString());
        assertEquals("[A, B, B, Z, #]", column(list, R.id.catalog).toString());
        // Row 2 shares the letter B with row 1, so its section header is hidden. Row 3 starts the
        // Z section, so its header shows.
        assertEquals(View.GONE, list.getAdapter().getView(2, null, list).findViewById(R.id.catalog).getVisibility());
        assertEquals(View.VISIBLE, list.getAdapter().getView(3, null, list).findViewById(R.id.catalog).getVisibility());

        // After sorting, row 3 is the first seeded contact, so its name and number must arrive as
        // the "data" and "data2" extras.
        Gestures.tapRow(list, 3);
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MyCallActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张三", next.getStringExtra("data"));
        assertEquals("13900000003", next.getStringExtra("data2"));
    }

    @Test
    public void callLogAfterThePermissionCallsThroughTheRelay() throws Exception {
        // The second entry has no name, and its row is expected to show the number in the name
        // column.
        callLog.add("name", "王五", "number", "13900000002", "date", 1700000000000L).add("name", null, "number", "13900000008", "date", 1700000000000L);
        HomeCallFragment tab = openPhoneTab();
        assertNull(tab.callOrder.list.getAdapter());
        answerPermissions(main.get(), false);
        // Only the call-log permission is granted here. The first tap below therefore still
        // triggers a request for the call permissions.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        main.pause().resume();
        assertEquals("[王五, 13900000008]", column(tab.callOrder.list, R.id.tv_name).toString());
        assertEquals("[2023-11-14, 2023-11-14]", column(tab.callOrder.list, R.id.tv_date).toString());

        Gestures.tapRow(tab.callOrder.list, 0);
        answerPermissions(main.get(), false);
        // Denying the request made by the tap shows this alert and places no call.
        assertEquals("提示信息", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());

        int before = minutes();
        Gestures.tapRow(tab.callOrder.list, 0);
        answerPermissions(main.get(), true);
        // A progress dialog is up while the relay request runs, and it must be closed once the
        // call screen has started.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        Intent next = nextStarted(main.get());
        assertEquals("未知", next.getStringExtra("data"));
        assertCallPlaced(next, "13900000002", before);
        assertFalse(progress.isShowing());
    }

    @Test
    public void failedRelayClosesTheDialog() throws Exception {
        shadowOf(app).grantPermissions(AppConstant.CALL_REQUEST_PERMISSIONS);
        callLog.add("name", null, "number", "13900000002", "date", 1700000000000L);
        ListView list = openPhoneTab().callOrder.list;
        // With zero minutes left, the server refuses the call, so the tap ends in a hint alert
        // instead of a call screen.
        server.users.byToken(TOKEN).addProperty("minutes", 0);
        Gestures.tapRow(list, 0);
        // Waits until a later dialog has replaced the progress dialog as the latest one. By then
        // the refusal has been handled.
        waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        AlertDialog hint = (AlertDialog) ShadowDialog.getLatestDialog();
        // The progress dialog was shown just before the hint, so it is the second-to-last shown
        // dialog.
        Dialog progress = ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 2);
        assertEquals("您的通话时长已用完，请先充值", shadowOf(hint).getMessage().toString());
        assertFalse(progress.isShowing());
        // Advancing two seconds of main-looper time must close the hint, so the hint dismisses
        // itself on a timer.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(hint.isShowing());

        offline(() -> {
            Gestures.tapRow(list, 0);
            // Comparing against `progress` makes sure this is the new progress dialog from the
            // offline tap, which must be closed without starting any screen.
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog
                    && ShadowDialog.getLatestDialog() != progress && !ShadowDialog.getLatestDialog().isShowing());
            return null;
        });
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void callScreenShowsTheContactAndPlacesTheSameCall() throws Exception {
        shadowOf(app).grantPermissions(AppConstant.CALL_REQUEST_PERMISSIONS);
        contacts.add("display_name", "张三", "data1", "13900000003");
        ListView list = (ListView) openPhoneTab().contacts.getView();
        Gestures.tapRow(list, 0);
        // The call screen is built from the intent the row tap started, so it receives the same
        // extras.
        MyCallActivity screen = Robolectric.buildActivity(MyCallActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        View view = screen.getWindow().getDecorView();
        assertEquals("张三", text(view, R.id.tvs));
        assertEquals("手机号码： 13900000003", text(view, R.id.phone));

        int before = minutes();
        // The call screen's call button goes through the same relay, so the same checks as for a
        // tab tap apply.
        click(view.findViewById(R.id.goCall));
        Intent next = nextStarted(screen);
        assertCallPlaced(next, "13900000003", before);
        MyCallToActivity placed = Robolectric.buildActivity(MyCallToActivity.class, next).setup().get();
        assertEquals("手机号码： 13900000003", text(placed.getWindow().getDecorView(), R.id.phone));
        // Five seconds of looper time must be enough for the placed-call screen to finish itself.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(placed.isFinishing());

        // With the network down, the transfer dialog closes and no call is logged.
        int logged = callLog.rows.size();
        Dialog called = ShadowDialog.getLatestDialog();
        offline(() -> {
            click(screen.findViewById(R.id.goCall));
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog
                    && ShadowDialog.getLatestDialog() != called && !ShadowDialog.getLatestDialog().isShowing());
            return null;
        });
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(logged, callLog.rows.size());

        // For this name in the "data" extra, the screen shows a different number than the one
        // passed in "data2".
        Intent line = new Intent(app, MyCallActivity.class).putExtra("data", "淘时代专线").putExtra("data2", "13900000009");
        view = Robolectric.buildActivity(MyCallActivity.class, line).setup().get().getWindow().getDecorView();
        assertEquals("手机号码： 01000000000", text(view, R.id.phone));
    }
}
