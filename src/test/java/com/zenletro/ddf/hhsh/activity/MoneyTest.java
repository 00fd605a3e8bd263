/*
 * Drives the earnings, withdrawal, payout-account and recharge-card screens under Robolectric and
 * checks them against the stub server's record for the signed-in user. Each test starts a screen,
 * waits with waitFor until the asynchronous answers have filled it, then acts through clicks and
 * typed text and compares toasts, list rows and started intents with expected values. user()
 * returns the JSON object the server itself edits, so a balance, account or voucher change is
 * visible there as soon as the screen reports success. Tests can also change that record first, as
 * the withdrawal test does with the account field.
 */
package com.zenletro.ddf.hhsh.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.ScreenTestCase;
import com.zenletro.ddf.hhsh.activity.user.BindPayActivity;
import com.zenletro.ddf.hhsh.dialog.SelfDialog2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Earnings, withdrawal, the payout account and recharge cards against the stub server. */
public class MoneyTest extends ScreenTestCase {

    /**
     * Looks up the stub server's live record for TOKEN; edits made to it here are what the screens
     * read on their next load.
     */
    private static JsonObject user() {
        return server.users.byToken(TOKEN);
    }

    /**
     * Formats the server balance to two places, e.g. a stored 123.4 becomes "123.40"; setScale(2)
     * has no rounding mode, so a value with more than two decimals would throw
     * ArithmeticException.
     */
    private static String balance() {
        return user().get("balance").getAsBigDecimal().setScale(2).toPlainString();
    }

    /**
     * Builds a fresh row view from the adapter instead of reading an on-screen child, so rows
     * outside the visible area, such as position 11, can still be read.
     */
    private static String row(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void earningsShowTheSummaryAndPageTheLog() throws Exception {
        MySyActivity sy = start(MySyActivity.class);
        // The summary and the first page of ten log rows arrive separately, so the wait covers
        // both before anything is read.
        waitFor(() -> sy.todz.length() > 0 && sy.list.getCount() == 10);
        assertEquals("5.50", text(sy, R.id.today));
        assertEquals("6.00", text(sy, R.id.ztoday));
        assertEquals(balance(), text(sy, R.id.todz));
        assertEquals("团队淘宝订单奖励", row(sy.list, 0, R.id.mxTitle));
        assertEquals("+0.80", row(sy.list, 0, R.id.mxMoney));

        // A load-more that fails leaves the page to the next one.
        offline(() -> {
            // Selecting the last of the ten rows and idling the looper puts the list at its end,
            // so the upward pull that follows asks for more rather than refreshing.
            sy.list.setSelection(9);
            shadowOf(Looper.getMainLooper()).idle();
            pull(sy.smart, -400);
            // Waiting for the layout's third child to hide again makes sure the failed request has
            // ended before the block goes back online.
            waitFor(() -> sy.smart.getChildAt(2).getVisibility() != View.VISIBLE);
            return null;
        });
        // The same gesture online: the failed attempt did not move the page on, so the count goes
        // from 10 to 12 with the page after the first.
        sy.list.setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        pull(sy.smart, -400);
        waitFor(() -> sy.list.getCount() == 12);
        // Position 11 is the last of the two rows the second page added.
        assertEquals("+2.50", row(sy.list, 11, R.id.mxMoney));
        sy.list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Pulling down from the top refreshes, replacing the twelve rows with the first page of
        // ten.
        pull(sy.smart, 400);
        waitFor(() -> sy.list.getCount() == 10);

        click(sy, R.id.tx);
        assertEquals(MyTxActivity.class.getName(), nextStarted(sy).getComponent().getClassName());
    }

    @Test
    public void withdrawalNeedsAnAccountAndAnAmountAndLowersTheBalance() throws Exception {
        // An empty account value is what makes the screen treat the user as not yet bound.
        user().addProperty("alipay", "");
        // Built through a controller rather than start() so this same instance can later be taken
        // through stop and restart.
        ActivityController<MyTxActivity> screen = Robolectric.buildActivity(MyTxActivity.class).setup();
        MyTxActivity unbound = screen.get();
        waitFor(() -> unbound.riht.getVisibility() == View.VISIBLE);
        // With no account the confirm button only answers with a toast; the account row at ctop
        // leads to the binding screen.
        clickForToast(unbound, R.id.btnSure, "您还没绑定支付宝，请先绑定");
        click(unbound, R.id.ctop);
        assertEquals(BindPayActivity.class.getName(), nextStarted(unbound).getComponent().getClassName());

        // Bound there; back on this screen the account is known.
        user().addProperty("alipay", "xiaoming@example.com");
        // Cycling the same instance through pause, stop, restart and resume makes it load again,
        // now picking up the bound account.
        screen.pause().stop().restart().start().resume();
        waitFor(() -> unbound.isBind && text(unbound, R.id.name).equals("xiaoming@example.com"));
        // A fresh instance is checked as well, so binding is seen both on return and on a first
        // load.
        MyTxActivity tx = start(MyTxActivity.class);
        waitFor(() -> tx.isBind && text(tx, R.id.my_balace).contains(balance()));
        assertEquals("xiaoming@example.com", text(tx, R.id.name));
        clickForToast(tx, R.id.btnSure, "请输入提现金额");
        // 99999 is above the test user's balance, so the amount check refuses it.
        type(tx, R.id.tx_money, "99999");
        clickForToast(tx, R.id.btnSure, "余额不足");

        // Read before the request so the server-side deduction can be checked exactly.
        BigDecimal before = user().get("balance").getAsBigDecimal();
        type(tx, R.id.tx_money, "8.50");
        click(tx, R.id.btnSure);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SelfDialog2 && ShadowDialog.getLatestDialog().isShowing());
        // compareTo rather than equals so a scale difference such as 8.5 against 8.50 does not
        // matter; by the time the dialog shows the server has already deducted 8.50.
        assertEquals(0, before.subtract(new BigDecimal("8.50")).compareTo(user().get("balance").getAsBigDecimal()));
        // Answering "no" keeps the screen open and reloads the balance, which is then shown with
        // the 元 suffix.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.no));
        waitFor(() -> text(tx, R.id.my_balace).contains(balance() + "元"));

        type(tx, R.id.tx_money, "20");
        click(tx, R.id.btnSure);
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        // Answering "yes" closes the withdrawal screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        assertTrue(tx.isFinishing());

        click(tx, R.id.right_txt);
        // The detail intent started by right_txt is passed on to start, so the log opens with
        // whatever extras the screen put in it.
        Intent detail = nextStarted(tx);
        MyTxMxActivity mx = start(MyTxMxActivity.class, detail);
        // Three rows, newest first: the 20 and 8.50 withdrawals made here and an earlier 50.00 one
        // already on the server.
        waitFor(() -> mx.list.getCount() == 3);
        assertEquals("-20.00", row(mx.list, 0, R.id.mxMoney));
        assertEquals("审核中", row(mx.list, 0, R.id.mxState));
        assertEquals("-8.50", row(mx.list, 1, R.id.mxMoney));
        assertEquals("-50.00", row(mx.list, 2, R.id.mxMoney));
    }

    @Test
    public void payoutAccountIsBoundWithTheSmsCode() throws Exception {
        BindPayActivity bind = start(BindPayActivity.class);
        // With every field empty the confirm is refused before anything else is checked.
        clickForToast(bind, R.id.tvConfirm, "请完善信息");
        type(bind, R.id.etPhone, "13800000001");
        clickForToast(bind, R.id.tvCode, "发送成功");
        // Reads back the code the stub issued for this phone, so the test can type both a wrong
        // and the right one.
        String code = server.signIn.code("13800000001", "6");
        type(bind, R.id.etName, "王小明");
        type(bind, R.id.etZhang, "wxm@example.com");
        // Picks a six-digit code certain to differ from the issued one.
        type(bind, R.id.etCode, code.equals("000000") ? "111111" : "000000");
        clickForToast(bind, R.id.tvConfirm, "验证码错误");
        // A wrong code must leave the server's account untouched.
        assertNotEquals("wxm@example.com", user().get("alipay").getAsString());

        type(bind, R.id.etCode, code);
        clickForToast(bind, R.id.tvConfirm, "绑定成功");
        assertEquals("wxm@example.com", user().get("alipay").getAsString());
        // The holder name typed into etName is stored under aliname.
        assertEquals("王小明", user().get("aliname").getAsString());
    }

    @Test
    public void rechargeCardAddsVouchersOnce() throws Exception {
        MyChargeActivity charge = start(MyChargeActivity.class);
        // The voucher count starts at 100 for the test user.
        waitFor(() -> text(charge, R.id.juanNum).equals("100"));
        // The checks run in order: empty card number, then empty password, then a wrong pair.
        clickForToast(charge, R.id.btnSure, "卡号不能为空");
        type(charge, R.id.edt_card, "HS20240001");
        clickForToast(charge, R.id.btnSure, "密码不能为空");
        type(charge, R.id.edt_pwd, "000000");
        clickForToast(charge, R.id.btnSure, "卡号或密码错误");
        type(charge, R.id.edt_pwd, "861203");
        // A good card adds 50, so the count goes from 100 to 150.
        clickForToast(charge, R.id.btnSure, "充值成功,获得50元抵用券");
        waitFor(() -> text(charge, R.id.juanNum).equals("150"));
        // Using the same card twice is refused and the count stays 150; stripTrailingZeros turns a
        // stored 150.00 into "150".
        clickForToast(charge, R.id.btnSure, "该卡已被使用");
        assertEquals("150", user().get("voucher").getAsBigDecimal().stripTrailingZeros().toPlainString());
    }
}
