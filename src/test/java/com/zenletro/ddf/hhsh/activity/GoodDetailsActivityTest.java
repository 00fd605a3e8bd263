/*
 * Exercises the goods detail screen through its openMain entry points: the fields it shows,
 * related goods, the loading dialog, buying with vouchers, the Pinduoduo coupon, sharing and the
 * detail pictures. @Before stores a token and a user id. Each test then calls openMain, takes the
 * Intent it started on the application, and builds the activity from it. Tests that change the
 * server's seed or users restore the seed in finally or rely on fresh state per test.
 */
package com.zenletro.ddf.hhsh.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.zenletro.ddf.hhsh.AppTestCase;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.activity.user.BindPhoneActivity;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.bean.HomeTypeListBean;
import com.zenletro.ddf.hhsh.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodDetailsActivityTest extends AppTestCase {
    private Application app;

    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        SPUtils.saveToken("token-13800000001");
        // The id 1001 shows up in the share link checked later.
        SPUtils.saveID("1001");
    }

    /** Opens the screen through the Intent its callers' openMain sends, and waits for its data. */
    private <A extends GoodDetailsActivity> A open(Class<A> screen, Intent intent) throws Exception {
        final A activity = Robolectric.buildActivity(screen, intent).setup().get();
        // A filled-in name marks the moment the details have arrived.
        waitFor(() -> activity.tvName.getText().length() > 0);
        return activity;
    }

    private GoodDetailsActivity open(String id, String type) throws Exception {
        GoodDetailsActivity.openMain(app, "商品", id, type);
        // openMain starts from the application context, so the Intent is taken from the
        // application's shadow, not from an activity.
        return open(GoodDetailsActivity.class, shadowOf(app).getNextStartedActivity());
    }

    private static View row(RecyclerView list, int position) {
        // The position must be laid out, or findViewByPosition gives null; "all" is the row's
        // clickable view.
        return list.getLayoutManager().findViewByPosition(position).findViewById(R.id.all);
    }

    @Test
    public void showsTheItemItsPicturesCouponShopAndGoodsOfTheSameCategory() throws Exception {
        final GoodDetailsActivity a = open("10002", "1");
        assertEquals("     高腰显瘦阔腿牛仔裤女直筒", a.tvName.getText().toString());
        // The coupon price 109.00 is the 天猫 price 159.00 less the 50 coupon shown in tv_yhq.
        assertEquals("109.00", a.tv1.getText().toString());
        assertEquals("天猫价 ￥159.00", a.tvPrice.getText().toString());
        assertEquals("50", a.tv_yhq.getText().toString());
        assertEquals(View.VISIBLE, a.rlQuan.getVisibility());
        assertEquals("月销:8210笔", a.tv_xl.getText().toString());
        assertEquals("优衣美旗舰店", a.tv_qjd.getText().toString());
        assertEquals("天猫旗舰店", a.tv_qjd1.getText().toString());
        assertEquals(3, a.picLinear.getChildCount());
        assertEquals("1/4", a.tvState.getText().toString());
        ((ViewPager) a.banner.getChildAt(0)).setCurrentItem(2);
        // Selecting page index 2 shows "3/4", meaning index plus one over the four banner pages.
        assertEquals("3/4", a.tvState.getText().toString());
        // The loading dialog is shut once the details are shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // "You may like": the other goods of the category; a JD one goes through Kepler's login
        // first, the others open their own details.
        waitFor(() -> a.recycLike.getAdapter().getItemCount() == 4 && a.recycLike.getChildCount() == 4);
        // Row 0 is an ordinary item, so it opens another detail screen for 10001.
        row(a.recycLike, 0).performClick();
        Intent next = nextStarted(a);
        assertEquals(GoodDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10001", next.getStringExtra("GoodDetailsActivity"));
        // Row 2 is the JD item: the first tap goes through Kepler's login and the second opens the
        // web page.
        row(a.recycLike, 2).performClick();
        row(a.recycLike, 2).performClick();
        next = nextStarted(a);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("京东详情", next.getStringExtra("WebActivity"));
        assertEquals("http://coupon.example/jd?num_iid=10004", next.getStringExtra("WebActivity1"));
    }

    @Test
    public void theLoadingDialogClosesWhenTheDetailsFail() throws Exception {
        // Without "goods" in the seed, the details request fails; finally puts it back for the
        // other tests.
        JsonElement goods = server.seed.remove("goods");
        try {
            GoodDetailsActivity.openMain(app, "商品", "10002", "1");
            GoodDetailsActivity a = Robolectric.buildActivity(GoodDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            final Dialog loading = ShadowDialog.getLatestDialog();
            // The dialog's context wraps this activity, so the dialog found is this screen's
            // loading dialog.
            assertSame(a, ((ContextThemeWrapper) loading.getContext()).getBaseContext());
            waitFor(() -> !loading.isShowing());
        } finally {
            server.seed.add("goods", goods);
        }
    }

    @Test
    public void showsAListEntryWithoutAskingForDetails() throws Exception {
        // A list entry with coupon_money 0 and no shop fields, so the coupon and shop rows are
        // expected to be hidden.
        HomeTypeListBean.ResultBean bean = new com.google.gson.Gson().fromJson("{num_iid:'10009',goods_type:'1',title:'手撕面包',"
                + "pict_url:'http://127.0.0.1/img/goods/10009_1.png',small_images:['http://127.0.0.1/img/a.png','http://127.0.0.1/img/b.png'],"
                + "reserve_price:'29.90',coupon_price:'19.90',coupon_money:'0',month_sales:'65200',user_type:'0'}", HomeTypeListBean.ResultBean.class);
        // Passes the entry itself; the screen shows its fields without asking the server for
        // details.
        GoodDetailsActivity.openMain(app, bean);
        final GoodDetailsActivity a = open(GoodDetailsActivity.class, shadowOf(app).getNextStartedActivity());
        assertEquals("淘宝价 ￥29.90", a.tvPrice.getText().toString());
        assertEquals("19.90", a.tv1.getText().toString());
        assertEquals(View.GONE, a.rlQuan.getVisibility());
        assertEquals(View.GONE, a.llShop.getVisibility());
        assertEquals("1/1", a.tvState.getText().toString());
        assertEquals(2, a.picLinear.getChildCount());
        waitFor(() -> a.recycLike.getAdapter().getItemCount() == 3);
    }

    @Test
    public void buyingNeedsTheAppLogin() throws Exception {
        GoodDetailsActivity a = open("10002", "1");
        // The token is cleared after the screen loads, so only the buy tap sees the user as logged
        // out.
        SPUtils.saveToken("");
        click(a.tvBuy);
        Intent next = nextStarted(a);
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        // state 3 is what the bind-phone screen gets when a purchase needs a login.
        assertEquals(3, next.getIntExtra("state", 1));
    }

    @Test
    public void buyingATaobaoItemSpendsVouchersThenOpensItsCouponPage() throws Exception {
        // Reset so the first purchase has to log in to Taobao, which the check right after it
        // confirms.
        MyApp.isTBLogin = false;
        // Each purchase costs 50, so 60 leaves 10 after the first one, and the second fails with
        // 抵用券余额不足.
        server.users.byPhone("13800000001").addProperty("voucher", 60);
        final GoodDetailsActivity a = open("10002", "1");
        confirmBuy(a);
        assertTrue(MyApp.isTBLogin);
        Intent trade = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW, trade.getAction());
        assertEquals("http://coupon.example/tmall?num_iid=10002", trade.getDataString());
        assertEquals(10, server.users.byPhone("13800000001").get("voucher").getAsInt());
        confirmBuy(a);
        waitFor(() -> "抵用券余额不足".equals(ShadowToast.getTextOfLatestToast()));

        // With the network down, the loading closes and the screen stays.
        offline(() -> {
            // With the network down, the purchase's loading dialog closes, and the screen stays
            // open, as checked below.
            confirmBuy(a);
            Dialog loading = ShadowDialog.getLatestDialog();
            waitFor(() -> !loading.isShowing());
            return null;
        });
        assertFalse(a.isFinishing());
    }

    /**
     * Taps buy, checks that the confirm dialog names the 50 deduction, confirms, and expects the
     * dialog to close.
     */
    private static void confirmBuy(GoodDetailsActivity a) {
        click(a.tvBuy);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("购买该商品，将扣除50元商城抵用券，此操作不可撤销", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        click(dialog.findViewById(R.id.yes));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aPinduoduoCouponNeedsTheirAppAndOpensInTheWebPage() throws Exception {
        // Type 2 is the Pinduoduo item; it shows a 拼多多 price and no shop row.
        GoodDetailsActivity a = open("10003", "2");
        assertEquals("拼多多价 ￥39.90", a.tvOldPrice.getText().toString());
        assertEquals(View.GONE, a.llShop.getVisibility());
        // Without the Pinduoduo package the coupon only toasts; once the shadow package manager
        // lists it, the tap asks for confirmation and opens the web page.
        click(a.rlQuan);
        assertEquals("您尚未安装拼多多，请安装拼多多后，再领取", ShadowToast.getTextOfLatestToast());
        PackageInfo pdd = new PackageInfo();
        pdd.packageName = "com.xunmeng.pinduoduo";
        shadowOf(app.getPackageManager()).installPackage(pdd);
        click(a.rlQuan);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        Intent next = nextStarted(a);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("拼多多", next.getStringExtra("WebActivity"));
        assertEquals("http://coupon.example/pdd?num_iid=10003", next.getStringExtra("WebActivity1"));
    }

    /**
     * The share sheet is a popup with the Weibo choice hidden, and picking a choice closes it.
     */
    private static void share(GoodDetailsActivity a, int choice) {
        click(a.tvShare);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        assertEquals(View.GONE, sheet.getContentView().findViewById(R.id.share_wb).getVisibility());
        click(sheet.getContentView().findViewById(choice));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void sharesTheItemLinkToWeChatQQAndQzone() throws Exception {
        GoodDetailsActivity a = open("10002", "1");
        // Built from num_iid 10002, the user id 1001 stored in @Before, and goods_type 1.
        String link = "http://shop.example//App/team/share?num_iid=10002&id=1001&goods_type=1";
        share(a, R.id.share_weixin);
        // The started Intent is a chooser, and the actual share Intent sits in its EXTRA_INTENT.
        Intent toWeChat = nextStarted(a).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("返利购物\n" + link, toWeChat.getStringExtra(Intent.EXTRA_TEXT));
        for (int choice : new int[]{R.id.share_qq, R.id.share_zone}) {
            share(a, choice);
            Intent sent = nextStarted(a).getParcelableExtra(Intent.EXTRA_INTENT);
            // QQ and Qzone text adds the item title under 淘时代, where WeChat's uses 返利购物, and both
            // toast 分享成功.
            assertEquals("淘时代\n高腰显瘦阔腿牛仔裤女直筒\n" + link, sent.getStringExtra(Intent.EXTRA_TEXT));
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void sharesAPosterOfTheChosenPicture() throws Exception {
        GoodDetailsActivity a = open("10002", "1");
        click(a.tvSharePrice);
        final ShareActivity share = Robolectric.buildActivity(ShareActivity.class, nextStarted(a)).setup().get();
        assertEquals("高腰显瘦阔腿牛仔裤女直筒", share.tvPicName.getText().toString());
        assertEquals("109.00", share.tvPrice.getText().toString());
        assertEquals("50元券", share.tvQuan.getText().toString());
        waitFor(() -> share.rcycSelect.getChildCount() == 4);
        // Picking the second picture makes the large view load 10002_2.png.
        click(share.rcycSelect.getChildAt(1));
        assertTrue(share.sdvMaxPic.getController().toString().contains("10002_2.png"));

        // Copying puts the Taobao prompt followed by the coupon link on the clipboard.
        click(share.cdCopyTKL);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("复制这条信息，打开【手机淘宝】即可领券购买 http://coupon.example/tmall?num_iid=10002",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(share.cdSharePic);
        Intent sent = nextStarted(share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", sent.getType());
        Uri poster = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The poster is shared as a PNG stream with content, and its text ends with the coupon
        // price line and the screen's second text.
        assertTrue(app.getContentResolver().openInputStream(poster).available() > 0);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("券后价 ¥109.00\n" + share.tvContent2.getText()));
        // ivSelect turns the text off, so the next shared poster carries no EXTRA_TEXT.
        click(share.ivSelect);
        click(share.cdSharePic);
        assertFalse(((Intent) nextStarted(share).getParcelableExtra(Intent.EXTRA_INTENT)).hasExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theDetailPicturesOpenAsAList() throws Exception {
        GoodDetailsActivity a = open("10002", "1");
        click(a.tvDes);
        // The description opens the picture list, which loads 3 pictures and finishes on back.
        final GoodPicListActivity list = Robolectric.buildActivity(GoodPicListActivity.class, nextStarted(a)).setup().get();
        assertEquals("商品详情", list.tvTitle.getText().toString());
        waitFor(() -> list.recy.getAdapter().getItemCount() == 3);
        click(list.ivBack);
        assertTrue(list.isFinishing());
    }
}
