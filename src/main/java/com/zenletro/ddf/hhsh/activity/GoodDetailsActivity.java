/*
 * Shows one product's details and lets the user share it or spend a voucher to buy it. The screen
 * opens either with an id, title and type, which makes initData fetch the details as request code
 * 1, or with a ready list item, whose fields are copied into infos and drawn at once by
 * setTaobaoData. Both paths fill the banner, image strip, prices and coupon row, and set
 * coupon_url, coupon_money and shareUrl; both also request the recommended list as code 2. Buying
 * needs a token, then a login through AliManage (type 1) or an installed app (type 2), then a
 * confirmed voucher request before the coupon link opens.
 */
package com.zenletro.ddf.hhsh.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fanli.ccy.alibaic.AliManage;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.activity.user.BindPhoneActivity;
import com.zenletro.ddf.hhsh.adapter.AdapterUtil;
import com.zenletro.ddf.hhsh.adapter.GoodImageHolder;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.bean.BaseBean;
import com.zenletro.ddf.hhsh.bean.GoodDesInfo;
import com.zenletro.ddf.hhsh.bean.GoodDetailBean;
import com.zenletro.ddf.hhsh.bean.GoodLikeListBean;
import com.zenletro.ddf.hhsh.bean.HomeTypeListBean;
import com.zenletro.ddf.hhsh.dialog.SelfVouDialog;
import com.zenletro.ddf.hhsh.dialog.ShareUrlPopupwindow;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.listener.TaoGoodsListener;
import com.zenletro.ddf.hhsh.utils.Logger;
import com.zenletro.ddf.hhsh.utils.NoLinearManager;
import com.zenletro.ddf.hhsh.utils.QQShare;
import com.zenletro.ddf.hhsh.utils.SPUtils;
import com.zenletro.ddf.hhsh.utils.ToastUtils;
import com.zenletro.ddf.hhsh.utils.WXShare;
import com.zenletro.ddf.hhsh.view.MyScrollView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class GoodDetailsActivity extends BaseActivity implements HttpRxListener, ShareUrlPopupwindow.OnShareClickListener {

    /**
     * Prefix for every intent extra key; the suffixes "1", "2" and "6" select the title, the type
     * and the serialized list item.
     */
    private static final String POSITION = "GoodDetailsActivity";
    @BindView(R.id.recycLike)
    RecyclerView recycLike;
    @BindView(R.id.recycPic)
    RecyclerView recycPic;
    private BaseQuickAdapter<GoodLikeListBean.ResultBean, BaseViewHolder> adapter;
    private BaseQuickAdapter<String, BaseViewHolder> adapterPic;
    @BindView(R.id.banner)
    ConvenientBanner banner;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.tv_xl)
    TextView tv_xl;

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvOldPrice)
    TextView tvOldPrice;
    @BindView(R.id.picLinear)
    LinearLayout picLinear;
    @BindView(R.id.tvCollect)
    TextView tvCollect;
    @BindView(R.id.tvShare)
    TextView tvShare;
    @BindView(R.id.tvSharePrice)
    TextView tvSharePrice;
    @BindView(R.id.viewState)
    View viewState;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.ivState)
    ImageView ivState;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.llAll)
    LinearLayout llAll;
    @BindView(R.id.tvBuy)
    TextView tvBuy;
    @BindView(R.id.rlQuan)
    RelativeLayout rlQuan;
    @BindView(R.id.tvQuan)
    TextView tvQuan;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_yhq)
    TextView tv_yhq;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.tv_dz)
    TextView tv_dz;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.tv_yf)
    TextView tv_yf;
    @BindView(R.id.tv_dpdetails1)
    TextView tv_dpdetails1;
    @BindView(R.id.tv_dpdetails2)
    TextView tv_dpdetails2;
    @BindView(R.id.tv_dpdetails3)
    TextView tv_dpdetails3;
    @BindView(R.id.img_dp)
    SimpleDraweeView img_dp;
    @BindView(R.id.tv_qjd)
    TextView tv_qjd;
    @BindView(R.id.tv_qjd1)
    TextView tv_qjd1;

    @BindView(R.id.tv_sharezhuan)
    TextView tv_sharezhuan;
    @BindView(R.id.llShop)
    LinearLayout llShop;

    /**
     * One-based banner counter: onPageSelected stores the page plus one, and setBannerData reuses
     * whatever value it holds, so a fresh screen reads "1/n".
     */
    private int selectNum = 1;
    private int bannerNum = 1;
    private String num_iid;
    private String goods_type;
    private String title;
    /**
     * Starts empty rather than null; tbLogin opens the voucher dialog only when the link it
     * receives is non-empty.
     */
    private String coupon_url = "";
    /**
     * Sent whole to ShareActivity and, on the id path, the source of tvDes's picture list; stays
     * null until request code 1 succeeds.
     */
    GoodDetailBean.ResultBean infos;
    /**
     * Filled only on the id path, so on the list-item path shareUrl carries an empty "id=" value.
     */
    private String userID = "";
    private ShareUrlPopupwindow mPopupwindow;
    private String shareUrl;
    private ArrayList<String> listShare = new ArrayList<>();
    /**
     * Shown in the voucher dialog text and sent as "money" with the voucher request; the exact
     * text "0" hides the coupon row.
     */
    private String coupon_money = "";

    /**
     * Title and summary for QQ and Qzone shares; txt2 receives the product title once data is
     * drawn.
     */
    String txt1 = "淘时代";
    String txt2 = "";

    public static void openMain(Context context, String title, String id, String type) {
        openMain(context, GoodDetailsActivity.class, title, id, type);
    }

    /**
     * Opens the screen (or the video one) by id. The extras are keyed "GoodDetailsActivity",
     * "GoodDetailsActivity1" and "GoodDetailsActivity2", which initView reads back.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
     */
    static void openMain(Context context, Class<? extends GoodDetailsActivity> screen, String title, String id, String type) {
        Intent intent = new Intent(context, screen);
        intent.putExtra(POSITION, id);
        intent.putExtra(POSITION + "1", title);
        intent.putExtra(POSITION + "2", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Non-null only when the screen was opened with a list item; initView and initData both branch
     * on it.
     */
    HomeTypeListBean.ResultBean bean;

    /**
     * Puts only the "6" extra, so initView's bean branch runs and no detail request is sent.
     */
    public static void openMain(Context context, HomeTypeListBean.ResultBean bean) {
        Intent intent = new Intent(context, GoodDetailsActivity.class);
        intent.putExtra(POSITION + "6", bean);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Runs only from the voucher dialog's confirm button, after setBuyClick has checked login or
     * the installed app.
     */
    private void getGoodsVouNet() {
        showLoading();
        BaseParameter baseParameter = BaseParameter.getHashMap();
        Observable<BaseBean> observable = RtRxOkHttp.getApiService().getGoodsVouNet(baseParameter);
        baseParameter.put("num_iid", num_iid);
        baseParameter.put("goods_type", goods_type);
        baseParameter.put("money", coupon_money);
        baseParameter.put("token", SPUtils.getToken());
        // This listener handles request code 20 itself, so the activity's httpResponse never sees
        // it. A failed request brings the error's message, not a BaseBean: it only closes the
        // loading.
        RtRxOkHttp.getInstance().createRtRx(this, observable, new HttpRxListener<Object>() {
            @Override
            public void httpResponse(Object data, boolean isOk, int requestCode) {
                dismissLoading();
                if (!isOk)
                    return;
                BaseBean response = (BaseBean) data;
                // getCode2 of 200 means the voucher was accepted; only then is coupon_url opened,
                // through AliManage for type "1" or a web screen for type "2". Any other type,
                // such as "0", does nothing further.
                if (response.getCode2() == 200) {
                    switch (goods_type) {
                        case "1":
                            AliManage.getInstance(GoodDetailsActivity.this)
                                    .showUrl(coupon_url,new TaoGoodsListener());
                            break;
                        case "2":

                            Logger.e("jrq", "--coupon_url--" + coupon_url);
                            if (checkHasInstalledApp(getApplicationContext(), "com.xunmeng.pinduoduo")) {
                                WebActivity.openMain(GoodDetailsActivity.this, "拼多多", coupon_url);
                            } else {
                                ToastUtils.toast(context, "您尚未安装拼多多，请安装拼多多后，再领取");
                            }
                            break;
                    }
                } else {
                    // A refused voucher shows the server's getMsg2 text and opens nothing.
                    ToastUtils.toast(GoodDetailsActivity.this, response.getMsg2());
                }
            }
        }, 20);
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param packageName：应用包名
     */
    public static boolean checkHasInstalledApp(@NonNull Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException for an absent package, which becomes false;
        // any RuntimeException from the package manager also gives false.
        PackageManager manager = context.getPackageManager();
        try {
            manager.getPackageInfo(packageName, PackageManager.GET_GIDS);
            return true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_goods);
        // The list item, when present, wins over the id extras, even if both were sent.
        bean = (HomeTypeListBean.ResultBean) getIntent().getSerializableExtra(POSITION + "6");
        if (bean != null) {
            num_iid = bean.getNum_iid();
            title = bean.getTitle();
            // The list-item path always treats the product as type "1", whatever the item came
            // from.
            goods_type = "1";
            infos = new GoodDetailBean.ResultBean();
            infos.setPict_url(bean.getSmall_images());
            infos.setUser_type(bean.getUser_type());
            infos.setFanli_money(bean.getFanli_money());
            infos.setTitle(bean.getTitle());
            infos.setCoupon_price(bean.getCoupon_price());
            infos.setCoupon_money(bean.getCoupon_money());
            infos.setReserve_price(bean.getReserve_price());
            infos.setNum_iid(bean.getNum_iid());
            infos.setCoupon_click_url(bean.getCoupon_click_url());
        } else {
            // Any of these three may be null if the caller left an extra out; goods_type feeds
            // string switches later.
            num_iid = getIntent().getStringExtra(POSITION);
            title = getIntent().getStringExtra(POSITION + "1");
            goods_type = getIntent().getStringExtra(POSITION + "2");
            userID = SPUtils.getID();
        }
        // Passing this as the listener routes the popup's buttons to weixin, qq, wb, zone and
        // pengyou below.
        mPopupwindow = new ShareUrlPopupwindow(this, this, false);
    }

    @Override
    public void initData() {
        // listShare is the image list handed to the Qzone share in zone.
        listShare.add("http://shop.example//public/logo.png");
        setParam();
        initRcy();
        initRcyPic();
        tvDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDesInfo.ResultBean info = new GoodDesInfo.ResultBean();
                // With a list item the small images are shown; otherwise the loaded contont list,
                // or null content if the details have not arrived yet.
                info.setContent(bean != null ? bean.getSmall_images() : infos == null ? null : infos.getContont());
                startActivity(new Intent(GoodDetailsActivity.this, GoodPicListActivity.class).putExtra("info", info));
            }
        });
        // Only the id path needs the network; the list-item path already holds everything
        // setTaobaoData reads.
        if (bean == null) {
            getDesNet();
        } else {
            setTaobaoData(bean);
        }
        // The recommended list is requested on both paths and is answered as request code 2.
        getLikeNet();
    }

    @SuppressLint("SetTextI18n")
    private void setViewData(GoodDetailBean.ResultBean bean) {

        // Draws the fetched details and stores coupon_url, coupon_money, shareUrl and txt2 for the
        // buy and share actions.
        coupon_url = bean.getCoupon_click_url();
        shareUrl = "http://shop.example//App/team/share?num_iid=" + bean.getNum_iid() + "&id=" + userID + "&goods_type=" + goods_type;
        txt2 = bean.getTitle();
        tvName.setText("     " + bean.getTitle());
        tvPrice.setText("" + bean.getReserve_price());
        tv1.setText("" + bean.getCoupon_price());
        // Adds strike-through to the existing paint flags so tvPrice reads as the crossed-out
        // original price.
        tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        coupon_money = bean.getCoupon_money();
        setBannerData(bean.getPict_url());
        tv_xl.setText("月销:" + bean.getMonth_sales() + "笔");

        // A literal string comparison: "0" hides the coupon row and divider, but a value such as
        // "0.00" keeps them visible.
        if (bean.getCoupon_money().equals("0")) {
            rlQuan.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            rlQuan.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }
        tv_yhq.setText(bean.getCoupon_money());
        tv_yf.setText("现在升级代理,最高可得佣金¥:" + bean.getUpgrade_money());
        tv_dz.setText("" + bean.getProvcity());
        tv_sharezhuan.setText("赚: " + bean.getFanli_money() + "元");
        if (goods_type.equals("2")) {
            tv_dz.setVisibility(View.GONE);
        }
        // Each description image gets a new ImageView appended to picLinear, so the strip grows by
        // one view per entry in contont.
        for (int i = 0; i < bean.getContont().size(); i++) {
            ImageView imageView = new ImageView(this);
            Picasso.with(this).load(bean.getContont().get(i)).into(imageView);
            picLinear.addView(imageView);
        }
        // Appending "" lets the switch work on the type's text. Type "1" picks the icon and price
        // label by shop type "C" or "B"; any other shop type leaves them as drawn above.
        switch (bean.getGoods_type() + "") {
            case "1":
                if (bean.getShop().getShop_type().equals("C")) {
                    ivState.setImageResource(R.mipmap.tb21);
                    tvPrice.setText("淘宝价 ￥" + bean.getReserve_price());
                } else if (bean.getShop().getShop_type().equals("B")) {
                    ivState.setImageResource(R.mipmap.icon_tm2);
                    tvPrice.setText("天猫价 ￥" + bean.getReserve_price());
                }
                break;
            case "2":
                ivState.setImageResource(R.mipmap.icon_pdd2);
                tvOldPrice.setText("拼多多价 ￥" + bean.getReserve_price());
                break;
            case "3":
                ivState.setImageResource(R.mipmap.icon_jd2);
                tvOldPrice.setText("京东 ￥" + bean.getReserve_price());
                break;
        }

        // The shop block is filled only for type "1"; every other type hides the shop row and its
        // divider.
        if ("1".equals(bean.getGoods_type())) {
            tv_qjd.setText("" + bean.getShop().getShop_title());
            tv_qjd1.setText("" + bean.getShop().getType());
            if (!TextUtils.isEmpty(bean.getShop().getPict_url())) {
                Picasso.with(context).load(bean.getShop().getPict_url()).into(img_dp);
            }
        } else {
            llShop.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        }

    }

    @SuppressLint("SetTextI18n")
    private void setTaobaoData(HomeTypeListBean.ResultBean bean) {

        // Same role as setViewData for a list item, but with a fixed store label and icon, and
        // with the shop row always hidden.
        coupon_url = bean.getCoupon_click_url();
        shareUrl = "http://shop.example//App/team/share?num_iid=" + bean.getNum_iid() + "&id=" + userID + "&goods_type=" + goods_type;
        txt2 = bean.getTitle();
        tvName.setText("     " + bean.getTitle());
        tvPrice.setText("淘宝价 ￥" + bean.getReserve_price());
        coupon_money = bean.getCoupon_money();
        tv1.setText("" + bean.getCoupon_price());
        tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        List<String> listIMG = new ArrayList<>();
        // Only the main picture goes to the banner, so its counter reads "1/1"; the small images
        // go to picLinear instead.
        listIMG.add(bean.getPict_url());
        ivState.setImageResource(R.mipmap.tb21);
        setBannerData(listIMG);
        tv_xl.setText("销量:" + bean.getMonth_sales());
        for (int i = 0; i < bean.getSmall_images().size(); i++) {
            ImageView imageView = new ImageView(this);
            Picasso.with(this).load(bean.getSmall_images().get(i)).into(imageView);
            picLinear.addView(imageView);
        }
        if (bean.getCoupon_money().equals("0")) {
            rlQuan.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            rlQuan.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }
        tv_yhq.setText(bean.getCoupon_money());
        tv_yf.setText("现在升级代理,最高可得佣金¥:" + bean.getUpgrade_money());
        tv_sharezhuan.setText("分享赚: " + bean.getFanli_money() + "元");
        // Location stays visible here, whereas setViewData hides it for type "2".
        tv_dz.setVisibility(View.VISIBLE);
        line1.setVisibility(View.GONE);
        llShop.setVisibility(View.GONE);
    }

    private void initRcyPic() {
        //设置adapter
        adapterPic = AdapterUtil.getGoodPicListAdapter(this);
        // A plain vertical manager for the picture list.
        recycPic.setLayoutManager(new LinearLayoutManager(this));
        recycPic.setFocusable(true);
        recycPic.setAdapter(adapterPic);
        // Nested scrolling is off so that the enclosing MyScrollView, not this list, handles the
        // scroll.
        recycPic.setNestedScrollingEnabled(false);
    }

    /**
     * The loading dialog opened here is closed in httpResponse when code 1 returns, whether it
     * failed or not.
     */
    private void getDesNet() {
        showLoading();
        BaseParameter baseParameter = BaseParameter.getHashMap();
        Observable<GoodDetailBean> observable = RtRxOkHttp.getApiService().getGoodsDetailsNet(baseParameter);
        baseParameter.put("num_iid", num_iid);
        baseParameter.put("goods_type", goods_type);
        baseParameter.put("token", SPUtils.getToken());
        RtRxOkHttp.getInstance().createRtRx(this, observable, this, 1);
    }

    /** The "you may like" list of the same category, answered as request code 2. */
    private void getLikeNet() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("num_iid", num_iid);
        baseParameter.put("goods_type", goods_type);
        baseParameter.put("token", SPUtils.getToken());
        RtRxOkHttp.getInstance().createRtRx(this, RtRxOkHttp.getApiService().getGoodsLikeNet(baseParameter), this, 2);
    }

    private void initRcy() {
        //设置adapter
        adapter = AdapterUtil.getGoodListAdapter(this);
        // The recommended list uses NoLinearManager and takes no focus.
        recycLike.setLayoutManager(new NoLinearManager(this));
        recycLike.setFocusable(false);
        recycLike.setAdapter(adapter);
    }

    @Override
    public void addActivity() {
        MyApp.getInstance().addActivity(this);
    }

    /**
     * The loading dialog of the details closes whatever their answer; results are used only when
     * isOk is true. Code 1 carries the details. Code 2 fills the "you may like" list.
     */
    @Override
    public void httpResponse(Object response, boolean isOk, int requestCode) {
        // Only code 1 opened a loading dialog, so only code 1 closes one; the code 2 request never
        // showed one.
        if (requestCode == 1) {
            dismissLoading();
        }
        if (isOk) {
            switch (requestCode) {
                case 1:
                    GoodDetailBean bean = (GoodDetailBean) response;
                    // A non-200 code leaves infos and the views unfilled, and shows no message.
                    if (bean.getCode() == 200) {
                        infos = bean.getResult();
                        setViewData(bean.getResult());
                    }
                    break;
                case 2:
                    GoodLikeListBean bean2 = (GoodLikeListBean) response;
                    if (bean2.getCode() == 200) {
                        adapter.setNewData(bean2.getResult());
                    }
                    break;
            }
        }
    }

    /**
     * Makes the banner square, with each side equal to MyApp.width. The page listener's position
     * is zero-based: page 0 shows "1/" + bannerNum, and page 2 shows "3/" + bannerNum.
     */
    void setParam() {
        // Reads MyApp.width, so that value must be set before initData runs.
        banner.getLayoutParams().width = MyApp.width;
        banner.getLayoutParams().height = MyApp.width;
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // onPageSelected runs only when a page is selected, so the counter keeps its
                // initial text until the first swipe.
                selectNum = i + 1;
                tvState.setText(selectNum + "/" + bannerNum);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * bannerNum comes from the list size; with five URLs and no swipe yet the counter reads "1/5".
     * An empty list gives "1/0".
     */
    void setBannerData(List<String> list) {
        bannerNum = list.size();
        tvState.setText(selectNum + "/" + bannerNum);
        banner.setPages(new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return new GoodImageHolder();
                    }
                }, list)
                .setPageIndicator(new int[]{R.mipmap.ic_dot_normal, R.mipmap.ic_dot_pressed})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    @OnClick({R.id.ivBack, R.id.tvShare, R.id.tvSharePrice, R.id.tvBuy, R.id.rlQuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvShare:
                // The share popup appears at the bottom, centred over llAll; its buttons use
                // shareUrl, which only setViewData or setTaobaoData sets.
                mPopupwindow.showAtLocation(llAll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tvSharePrice:
                // infos is passed even if details have not loaded yet, in which case it is null.
                startActivity(new Intent(this, ShareActivity.class).putExtra("info", infos).putExtra("goods_type", goods_type));
                break;
            case R.id.rlQuan:
            case R.id.tvBuy:
                // Both the buy button and the coupon row go to the phone-binding screen with state
                // 3 when no token is stored; otherwise setBuyClick runs.
                if (TextUtils.isEmpty(SPUtils.getToken())) {
                    startActivity(new Intent(this, BindPhoneActivity.class).putExtra("state", 3));
                } else {
                    setBuyClick();
                }
                break;
        }
    }

    SelfVouDialog vouDialog;

    /**
     * Each call builds a new dialog and replaces the vouDialog reference; the money text is put
     * into the confirmation message as given.
     */
    public void setVouDialog(String money) {
        vouDialog = new SelfVouDialog(this, "购买该商品，将扣除" + money + "元商城抵用券，此操作不可撤销");
        vouDialog.show();
        vouDialog.setYesOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent before the dialog closes; its result is handled in
                // getGoodsVouNet's own listener.
                getGoodsVouNet();
                vouDialog.dismiss();
            }
        });
    }

    @Override
    public void tbLogin(final String coupon_url) {

        AliManage.logOut(MyApp.context,new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i) {
                AliManage.loginTaobao(MyApp.context, new AlibcLoginCallback() {
                    @Override
                    public void onSuccess(int i) {
                        // Marks the app-wide login so later buys go straight to the voucher
                        // dialog; the dialog opens only when a coupon link is present.
                        MyApp.isTBLogin = true;
                        if (!TextUtils.isEmpty(coupon_url)) {
                            setVouDialog(coupon_money);
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        // A failed login is only logged; the user gets no message and the flag
                        // stays false.
                        Logger.e("jrq", "----淘宝-----失败-----");
                    }
                });
            }

            @Override
            public void onFailure(int i, String s) {
                Logger.e("jrq", "----淘宝-----失败-----");
            }
        });

    }

    /**
     * 淘宝商品未登录淘宝时先登录，拼多多商品需已安装拼多多，
     * 然后弹出抵用券确认框
     */
    private void setBuyClick() {
        /**
         * 判断不同类型
         */
        switch (goods_type) {
            // Types "0" and "1" share the login-then-voucher flow; "2" needs the installed app;
            // other types do nothing.
            case "0":
            case "1":
                if (MyApp.isTBLogin) {
                    setVouDialog(coupon_money);
                } else {
                    tbLogin(coupon_url);
                }
                break;
            case "2":
                if (checkHasInstalledApp(getApplicationContext(), "com.xunmeng.pinduoduo")) {
                    setVouDialog(coupon_money);
                } else {
                    ToastUtils.toast(context, "您尚未安装拼多多，请安装拼多多后，再领取");
                }
                break;
        }
    }

    @Override
    public void finish() {
        // saveOrder runs on every close that passes through finish, including the back icon.
        saveOrder();
        super.finish();
    }

    @Override
    public void weixin() {
        // weixin and pengyou both call shareWX with the same URL and differ only in the first
        // argument, 1 here and 0 there.
        WXShare.getInstance(this).shareWX(1, shareUrl);
    }

    @Override
    public void qq() {
        // QQ share uses a fixed logo image with txt1 as the title and the product title as the
        // summary.
        QQShare.getInstance(this).onClickShare(shareUrl, "http://logo.example/public/logo.png",
                txt1, txt2);
    }

    /**
     * The popup's wb choice is accepted but does nothing.
     */
    @Override
    public void wb() {
    }

    @Override
    public void zone() {
        // Qzone share gets the single-image listShare filled in initData.
        QQShare.getInstance(this).shareToQzone(shareUrl, listShare, txt1, txt2);
    }


    @Override
    public void pengyou() {
        WXShare.getInstance(this).shareWX(0, shareUrl);
    }
}
