/*
 * Drives the app's sign-in screens against the stub server held by the base case, and checks what
 * each one shows, stores and starts next. The screens are BindPhoneActivity in its numbered
 * states, LoginActivity, NewBindActivity, and the WeChat callback and invite screens. The helpers
 * at the top build the shared paths: bindPhone opens the phone screen in a chosen state,
 * quickLogin reaches NewBindActivity through the account page with no one signed in, requestCode
 * taps the code button and reads the issued code back from server.signIn, and weChatSignIn carries
 * an unknown phone up to the Intent that WeChat would return. Results are read from toasts,
 * dialogs, the next started Intent, the stub's user records and the values SPUtils holds.
 */
package com.zenletro.ddf.hhsh.activity.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenletro.ddf.hhsh.AppTestCase;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.activity.AppAccountActivity;
import com.zenletro.ddf.hhsh.activity.AppMainActivity;
import com.zenletro.ddf.hhsh.activity.MyXyActivity;
import com.zenletro.ddf.hhsh.activity.YQIDActivity;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.dialog.BindWXDialog;
import com.zenletro.ddf.hhsh.dialog.SelfDialog;
import com.zenletro.ddf.hhsh.utils.SPUtils;
import com.zenletro.ddf.hhsh.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sign-in screens against the stub server; each test uses its own phones or uses up its codes. */
public class SignInTest extends AppTestCase {
    /**
     * The phone the stub already holds as a user: registering it is refused, recovering its
     * password works, and its id is 1001. The 139 numbers are used for phones that are new to the
     * stub.
     */
    private static final String USER = "13800000001";

    /**
     * The "state" extra sets the screen's mode. As the titles and fields asserted below show, 1
     * registers, 2 recovers a password, 3 is quick login by code with no password field, and 5
     * changes a password.
     */
    private static BindPhoneActivity bindPhone(int state) {
        return start(BindPhoneActivity.class, new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtra("state", state));
    }

    /** Quick login as the account page's sign-in row opens it when no one is signed in. */
    private static NewBindActivity quickLogin() throws Exception {
        // An empty token makes the account page treat no one as signed in, so its rl_ktx row opens
        // quick login; for a signed-in user MineTabTest shows the same row opening
        // MyChargeActivity.
        SPUtils.saveToken("");
        AppAccountActivity account = start(AppAccountActivity.class);
        click(account, R.id.rl_ktx);
        // The account page's own Intent is used to start the screen, so any extras the page put on
        // it reach NewBindActivity.
        return start(NewBindActivity.class, nextStarted(account));
    }

    /** An unknown phone in quick login, WeChat's dialog, 确定: what WeChat then starts, approved. */
    private static Intent weChatSignIn(String phone) throws Exception {
        NewBindActivity quick = quickLogin();
        // The phone is unknown to the stub, so submitting the code leads to the WeChat bind dialog
        // instead of signing in.
        type(quick, R.id.etCode, requestCode(quick, phone, "1"));
        click(quick, R.id.tvSubmit);
        // The dialog appears only after the server answers, so the wait needs both the dialog's
        // type and that it is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BindWXDialog && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        // The Intent started by the dialog's yes button; the tests hand it to WXEntryActivity as
        // if WeChat had approved and returned.
        return nextStarted(quick);
    }

    private static void waitForToast(String text) throws Exception {
        // Only the latest toast is compared, so if a toast with the same text is already the
        // latest, the wait ends at once.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Asks for a code with the screen's button, as a person would, and reads it at the server. */
    private static String requestCode(Activity activity, String phone, String type) throws Exception {
        // The count is taken before the tap, so the wait below ends only on a toast this tap
        // caused, even if an earlier request showed the same success text.
        int toasts = ShadowToast.shownToastCount();
        type(activity, R.id.etPhone, phone);
        click(activity, R.id.tvCode);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // A refusal from the server, such as the unregistered-phone toast, fails the helper here
        // instead of returning a code.
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // The stub's code for this phone and type; callers type it into etCode, or offset it to
        // get a wrong code.
        return server.signIn.code(phone, type);
    }

    private static void fillForm(BindPhoneActivity screen, String code, String pwd, String pwd2) {
        type(screen, R.id.etCode, code);
        type(screen, R.id.etPwd, pwd);
        type(screen, R.id.etPwd2, pwd2);
    }

    private static String token(String phone) {
        // Read from the stub's user record, so comparing it with SPUtils.getToken() shows the app
        // saved the token the server gave.
        return server.users.byPhone(phone).get("token").getAsString();
    }

    /**
     * Passes only if the screen started AppMainActivity with the given tag extra and is finishing.
     * The tag is null where the screen put no tag, as after NewBindActivity and the invite screen.
     */
    private static void assertOpensMainTab(Activity screen, String tag) throws Exception {
        Intent next = nextStarted(screen);
        assertEquals(AppMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(tag, next.getStringExtra("tag"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void smsCodeChecksThePhoneCountsDownAndShowsTheServersRefusal() throws Exception {
        BindPhoneActivity quick = bindPhone(3);
        // Ten digits, one short of an eleven-digit number, so the screen refuses before any
        // request: the toast is already there on the next line, and no loading dialog was ever
        // shown.
        type(quick, R.id.etPhone, "1380000000");
        click(quick, R.id.tvCode);
        assertEquals("手机号格式输入错误", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        requestCode(quick, "13900000011", "1");
        // Idling runs the countdown's first tick, which shows 60 seconds left and disables the
        // button.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("重新获取:60", text(quick, R.id.tvCode));
        assertFalse(quick.findViewById(R.id.tvCode).isEnabled());
        // Sixty-one seconds of clock carries the 60-second countdown past its end, which restores
        // the label and enables the button again.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("重新获取", text(quick, R.id.tvCode));
        assertTrue(quick.findViewById(R.id.tvCode).isEnabled());

        // In recover mode the server refuses a phone that was never registered, and the screen
        // shows the server's message as a toast.
        BindPhoneActivity recover = bindPhone(2);
        type(recover, R.id.etPhone, "13900000099");
        click(recover, R.id.tvCode);
        waitForToast("该手机号未注册");
    }

    @Test
    public void eachSignInScreenSurvivesAFailedRequestAndClosesItsLoading() throws Exception {
        BindPhoneActivity register = bindPhone(1);
        LoginActivity login = start(LoginActivity.class);
        NewBindActivity quick = quickLogin();
        // The same phone and code tap are given to each of the three screens. The error toast,
        // together with a latest dialog that is no longer showing, shows the failed request closed
        // the loading dialog the tap had opened.
        offline(() -> {
            for (Activity screen : new Activity[]{register, login, quick}) {
                type(screen, R.id.etPhone, USER);
                clickForToast(screen, R.id.tvCode, "网络不稳定,请稍后重试");
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
            }
            // LoginActivity also submits while offline, which is a second request path on that
            // screen.
            clickForToast(login, R.id.tvSubmit, "网络不稳定,请稍后重试");
            return null;
        });
    }

    @Test
    public void newBindShowsTheServersSecondRefusalOfACode() throws Exception {
        requestCode(quickLogin(), "13900000021", "1");
        // A second request for the same phone, from a new quick-login screen, is refused by the
        // stub, and the screen shows that refusal as a toast.
        NewBindActivity unknown = quickLogin();
        type(unknown, R.id.etPhone, "13900000021");
        click(unknown, R.id.tvCode);
        waitForToast("该手机号未注册");
    }

    @Test
    public void registerStoresTheUserThenAsksToSignIn() throws Exception {
        BindPhoneActivity register = bindPhone(1);
        assertEquals("用户注册", text(register, R.id.tvTitle));
        // The code comes through the form's own button, and both password fields match at six
        // characters, the least the form accepts.
        fillForm(register, requestCode(register, "13900000012", "1"), "abc123", "abc123");
        ((CheckBox) register.findViewById(R.id.click_box)).setChecked(true);
        click(register, R.id.tvConfirm);
        // The result dialog appears only after the server answers. Its yes button finishes the
        // register screen.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SelfDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("注册成功,请先登录", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // The stub stores the password exactly as it was typed.
        assertEquals("abc123", server.users.byPhone("13900000012").get("password").getAsString());
        dialog.findViewById(R.id.yes).performClick();
        assertTrue(register.isFinishing());

        BindPhoneActivity again = bindPhone(1);
        // USER already exists, so the expected refusal is the already-registered toast, and the
        // code typed here is arbitrary.
        type(again, R.id.etPhone, USER);
        fillForm(again, "123456", "abc123", "abc123");
        ((CheckBox) again.findViewById(R.id.click_box)).setChecked(true);
        click(again, R.id.tvConfirm);
        waitForToast("该手机号已注册");
    }

    @Test
    public void registerFormChecksItsInputBeforeAnyRequest() throws Exception {
        // Each toast is read straight after the click, with no wait, which shows these checks run
        // before any request. They run in this order: agreement box, blank fields, password
        // length, matching passwords.
        BindPhoneActivity register = bindPhone(1);
        click(register, R.id.tvConfirm);
        assertEquals("请阅读用户协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) register.findViewById(R.id.click_box)).setChecked(true);
        click(register, R.id.tvConfirm);
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        type(register, R.id.etPhone, "13900000013");
        // Five characters, one under the six-character minimum.
        fillForm(register, "123456", "abc12", "abc12");
        click(register, R.id.tvConfirm);
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        // Same length but the last character differs, so only the match check can fail.
        fillForm(register, "123456", "abc123", "abc124");
        click(register, R.id.tvConfirm);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

        // The quick screen's other button checks the privacy box first: a toast and no loading
        // dialog.
        click(bindPhone(3), R.id.resign_button);
        assertEquals("请阅读用户隐私声明", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void recoverAndResetPasswordCheckTheCode() throws Exception {
        BindPhoneActivity recover = bindPhone(2);
        assertEquals("找回密码", text(recover, R.id.tvTitle));
        // Recovery uses a code of type "2", unlike the type "1" codes used to register and sign
        // in.
        fillForm(recover, requestCode(recover, USER, "2"), "654321", "654321");
        click(recover, R.id.tvConfirm);
        // The screen finishes only after the server accepts, so the stored password is checked
        // after that wait.
        waitFor(recover::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", server.users.byPhone(USER).get("password").getAsString());

        BindPhoneActivity reset = bindPhone(5);
        assertEquals("修改密码", text(reset, R.id.tvTitle));
        type(reset, R.id.etPhone, USER);
        // This code was typed without asking for one, so the server refuses it, the screen stays
        // open, and the password set above is kept.
        fillForm(reset, "123456", "111111", "111111");
        click(reset, R.id.tvConfirm);
        waitForToast("验证码错误");
        assertFalse(reset.isFinishing());
        assertEquals("654321", server.users.byPhone(USER).get("password").getAsString());
    }

    @Test
    public void quickLoginSavesTheUserAndOpensTheMineTab() throws Exception {
        BindPhoneActivity quick = bindPhone(3);
        // State 3 signs in by code alone, so the password field is hidden.
        assertEquals(View.GONE, quick.findViewById(R.id.etPwd).getVisibility());
        String code = requestCode(quick, USER, "1");
        ((CheckBox) quick.findViewById(R.id.click_box)).setChecked(true);
        // Worked example: an issued "123456" becomes 123457, written as "123457", and "999999"
        // wraps to 0, written as "000000". Either way the code keeps six digits but is wrong.
        type(quick, R.id.etCode, String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        click(quick, R.id.tvConfirm);
        waitForToast("验证码错误");
        assertFalse(quick.isFinishing());

        // Changing the stub's level before the accepted sign-in shows that the saved level "2"
        // comes from the server's answer.
        server.users.byPhone(USER).addProperty("level", "2");
        type(quick, R.id.etCode, code);
        click(quick, R.id.tvConfirm);
        // Tag "4" selects the mine tab of the main screen.
        assertOpensMainTab(quick, "4");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(token(USER), SPUtils.getToken());
        assertEquals("1001", SPUtils.getString("id"));
        assertEquals("2", SPUtils.getString("level"));
        assertTrue(MyApp.getIsLogin());
    }

    @Test
    public void codeSignInOfOtherWaysSavesTheUser() throws Exception {
        BindPhoneActivity quick = bindPhone(3);
        // "Other ways" closes the quick screen and starts LoginActivity with the next Intent.
        click(quick, R.id.tvLogin2);
        assertTrue(quick.isFinishing());
        LoginActivity login = start(LoginActivity.class, nextStarted(quick));
        // A new phone signs in by code here, and the stub's record for it afterwards supplies the
        // token and id the app must have saved.
        type(login, R.id.etCode, requestCode(login, "13900000014", "1"));
        click(login, R.id.tvSubmit);
        assertEquals(AppMainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals(token("13900000014"), SPUtils.getToken());
        assertEquals("13900000014", SPUtils.getPhone());
        assertEquals(server.users.byPhone("13900000014").get("id").getAsString(), SPUtils.getID());
    }

    @Test
    public void quickLoginSignsInAKnownPhoneAndRegistersAnUnknownOneThroughWeChat() throws Exception {
        requestCode(quickLogin(), USER, "1");
        NewBindActivity known = quickLogin();
        assertEquals("快速登录", text(known, R.id.tvNameLogin));
        type(known, R.id.etCode, requestCode(known, USER, "2"));
        click(known, R.id.tvSubmit);
        // After NewBindActivity signs in a known phone, the main screen is opened with no tag.
        assertOpensMainTab(known, null);
        assertEquals(token(USER), SPUtils.getToken());

        Intent approved = weChatSignIn("13900000016");
        WXEntryActivity callback = start(WXEntryActivity.class, approved);
        // The callback starts the next screen and finishes itself; for quick login that next
        // screen is the invite-code screen.
        Intent next = nextStarted(callback);
        assertTrue(callback.isFinishing());
        YQIDActivity invite = start(YQIDActivity.class, next);
        type(invite, R.id.etYqm, "A1001");
        // Submitting an invite code finishes the registration and opens the main screen with no
        // tag.
        click(invite, R.id.tvSubmit);
        assertOpensMainTab(invite, null);
        JsonObject user = server.users.byPhone("13900000016");
        // The nickname and unionid are the stub's WeChat profile values, now stored on the new
        // user's record.
        assertEquals("阿明", user.get("nickname").getAsString());
        assertEquals("u-wx-1", user.get("unionid").getAsString());
        assertEquals(user.get("token").getAsString(), SPUtils.getToken());

        // The same approved Intent is replayed, and its WeChat code has already been used, so the
        // callback shows the failure toast and finishes.
        WXEntryActivity again = start(WXEntryActivity.class, approved);
        waitFor(again::isFinishing);
        assertEquals("微信授权失败:invalid code", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatOutsideQuickLoginBindsAPhone() throws Exception {
        Intent approved = weChatSignIn("13900000017");
        // With isPhone false, the callback starts NewBindActivity in bind mode instead of the
        // invite screen, as the title asserted below shows.
        MyApp.isPhone = false;
        WXEntryActivity callback = start(WXEntryActivity.class, approved);
        NewBindActivity bind = start(NewBindActivity.class, nextStarted(callback));
        assertEquals("绑定手机号", text(bind, R.id.tvNameLogin));
        // The phone bound here is not the one the WeChat sign-in started with, and the WeChat
        // unionid ends up on this phone's record.
        type(bind, R.id.etCode, requestCode(bind, "13900000018", "1"));
        click(bind, R.id.tvSubmit);
        assertOpensMainTab(bind, null);
        assertEquals("u-wx-1", server.users.byPhone("13900000018").get("unionid").getAsString());
    }

    @Test
    public void agreementLinkOpensTheAgreement() throws Exception {
        BindPhoneActivity register = bindPhone(1);
        click(register, R.id.xy);
        Intent next = nextStarted(register);
        assertEquals(MyXyActivity.class.getName(), next.getComponent().getClassName());
        MyXyActivity agreement = start(MyXyActivity.class, next);
        assertEquals("用户协议", text(agreement, R.id.tvTitle));
        // Only a fragment of the body is checked, so wording elsewhere in the agreement can change
        // without breaking the test.
        assertTrue(text(agreement, R.id.tvs).contains("本协议"));
        click(agreement, R.id.ivBack);
        assertTrue(agreement.isFinishing());
    }
}
