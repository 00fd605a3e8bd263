/*
 * Builds the list adapters for the app's screens, plus the image-loading helpers they share. Each
 * factory returns an anonymous adapter whose convert binds one bean into a row layout and attaches
 * click handlers. Some factories use this package's own BaseQuickAdapter, which also supplies a
 * vlayout LayoutHelper. Rows whose goods type is "3" go through the Kepler web-view service:
 * without a Kepler session they start a login reported to the shared static mLoginListener, and
 * otherwise they open the item's coupon click URL. Other rows open a details activity, often only
 * after MyApp reports an app login, or hand the item to a caller-supplied listener interface.
 */
package com.zenletro.ddf.hhsh.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.kepler.jd.Listener.LoginListener;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.activity.GoodDetailsActivity;
import com.zenletro.ddf.hhsh.activity.GoodVideoDetailsActivity;
import com.zenletro.ddf.hhsh.activity.WebActivity;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.bean.GoodLikeListBean;
import com.zenletro.ddf.hhsh.bean.HomeGoodsBean;
import com.zenletro.ddf.hhsh.bean.HomeTypeListBean;
import com.zenletro.ddf.hhsh.bean.JDBean;
import com.zenletro.ddf.hhsh.bean.MarketBean;
import com.zenletro.ddf.hhsh.bean.MyOrderListBean;
import com.zenletro.ddf.hhsh.bean.OrderBean;
import com.zenletro.ddf.hhsh.bean.SystemBean;
import com.zenletro.ddf.hhsh.bean.VideoHelpBean;
import com.zenletro.ddf.hhsh.bean.VideoListBean;
import com.zenletro.ddf.hhsh.dialog.CustomMarketDialog;
import com.zenletro.ddf.hhsh.utils.Logger;
import com.zenletro.ddf.hhsh.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;

/**
 * Holds only static factories, static helpers and nested callback interfaces, so no instance is
 * needed. Apart from a constant, mLoginListener is the only state that all the adapters share.
 */
public class AdapterUtil {
    final static String url = "http://203.0.113.10/public/uploads/20180607/17fe0c8fdb7aae9435eeccca5c7a3083.jpg";

    /**
     * Rows for GoodLikeListBean results in item_goods. The platform icon is picked from user_type,
     * while the click branch is picked from goods_type, and the two fields are read independently.
     */
    public static BaseQuickAdapter<GoodLikeListBean.ResultBean, BaseViewHolder> getGoodListAdapter(final Activity activity) {
        return new BaseQuickAdapter<GoodLikeListBean.ResultBean, BaseViewHolder>(R.layout.item_goods) {
            @Override
            protected void convert(BaseViewHolder helper, final GoodLikeListBean.ResultBean dataBean, int position) {
                setImg((SimpleDraweeView) helper.getView(R.id.sdvPic), dataBean.getPict_url());
                helper.setText(com.lianka.zq.huish.R.id.tvName, "       " + dataBean.getTitle())
                        .setText(R.id.tvYJ, "预估佣金:￥" + dataBean.getFanli_money())
                        .setText(com.lianka.zq.huish.R.id.tvPrice, "￥" + dataBean.getPrice())
                        .setText(R.id.tvMonthNum, "月销量" + dataBean.getMonth_sales() + "件");
                // user_type is turned into text with + "" so the string cases match whether the
                // getter returns a number or a String. A null becomes "null" and, like any value
                // outside 0 to 3, matches no case and leaves ivState untouched in this bind.
                switch (dataBean.getUser_type() + "") {
                    case "0":
                        helper.setImageResource(R.id.ivState, R.mipmap.tb21);
                        break;
                    case "1":
                        helper.setImageResource(R.id.ivState, R.mipmap.icon_tm2);
                        break;
                    case "2":
                        helper.setImageResource(R.id.ivState, R.mipmap.icon_pdd2);
                        break;
                    case "3":
                        helper.setImageResource(R.id.ivState, R.mipmap.icon_jd2);
                        break;
                }
                // The listener is set again on every bind, replacing the one left by the row's
                // previous item, so each tap acts on the item the row currently shows.
                helper.getView(R.id.all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "3".equals is null-safe, so a null goods_type falls through to the
                        // details screen. Without a Kepler session the tap only starts the login,
                        // which reports to mLoginListener, and the page is not opened afterwards,
                        // so the user has to tap again.
                        if("3".equals(dataBean.getGoods_type())){
                            if (!KeplerApiManager.getWebViewService().isKeplerLogined()) {
                                KeplerApiManager.getWebViewService().login(activity, mLoginListener);
                            } else {
                                // With a session, this adapter opens the coupon click URL in the
                                // app's own WebActivity, where the other Kepler branches below
                                // call openJDUrlWebViewPage.
                                WebActivity.openMain(activity,"京东详情",dataBean.getCoupon_click_url());
                            }
                        }else{
                            // mContext is the context field the base adapter keeps for its rows.
                            // num_iid is passed as is, where the video adapters first turn it into
                            // text.
                            GoodDetailsActivity.openMain(mContext, dataBean.getTitle(), dataBean.getNum_iid(), dataBean.getGoods_type());
                        }
                    }
                });

            }
        };
    }

    /**
     * Plain one-line rows: each String item is written into tv_accont, with no click handling.
     */
    public static BaseQuickAdapter<String, BaseViewHolder> getAccountDetailAdapter(final Activity activity) {
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_accont) {
            @Override
            protected void convert(BaseViewHolder helper, String dataBean, int position) {
                helper.setText(R.id.tv_accont, dataBean);
            }
        };
    }

    public static BaseQuickAdapter<String, BaseViewHolder> getGoodPicListAdapter(final Activity activity) {
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic) {
            @Override
            protected void convert(BaseViewHolder helper, String dataBean, int position) {
                // Each String item is treated as an image address and handed to MyApp.setImage to
                // load into ivPic.
                ImageView ivPic = helper.getView(R.id.ivPic);
                MyApp.setImage(mContext, dataBean, ivPic);
            }
        };
    }

    /**
     * Rows for MarketBean search results. Tapping a row opens a detail dialog filled from the same
     * bean.
     */
    public static BaseQuickAdapter<MarketBean.ResultBean, BaseViewHolder> getMarketSearchAdapter(final Activity activity) {
        return new BaseQuickAdapter<MarketBean.ResultBean, BaseViewHolder>(R.layout.item_marketsearch) {
            @Override
            protected void convert(BaseViewHolder helper, final MarketBean.ResultBean dataBean, int position) {
                setImg((SimpleDraweeView) helper.getView(com.lianka.zq.huish.R.id.sdvHead), dataBean.getAvatar());
                helper.setText(com.lianka.zq.huish.R.id.tvName, dataBean.getName())
                        .setText(R.id.tv_level, dataBean.getLevel_name())
                        .setText(R.id.tv_yqnum, "邀请" + dataBean.getPeople() + "人")
                        .setText(R.id.tv_yqpeople, "邀请人:" + dataBean.getUpper());
                helper.getView(R.id.all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A fresh CustomMarketDialog is built on every tap, so nothing carries
                        // over between taps. month, total and add_time pass through + "" so that
                        // numbers reach the setters as text, and a null field shows as "null".
                        CustomMarketDialog dialog = new CustomMarketDialog(mContext);
                        dialog.setSdv(dataBean.getAvatar());
                        dialog.setName(dataBean.getName());
                        dialog.setYqm("邀请码:" + dataBean.getInvitation());
                        dialog.setMonth(dataBean.getMonth() + "");
                        dialog.setAll(dataBean.getTotal() + "");
                        dialog.setTime(dataBean.getAdd_time() + "");
                        dialog.show();
                    }
                });
            }
        };
    }

    /**
     * Rows for system notices. The delete button only reports the item to the listener, and
     * removing it from the data and refreshing the list are left to the caller. A null listener
     * makes the button do nothing.
     */
    public static BaseQuickAdapter<SystemBean.ResultBean, BaseViewHolder> getSystemAdapter(final DelSYSListener listener) {
        return new BaseQuickAdapter<SystemBean.ResultBean, BaseViewHolder>(R.layout.item_sys) {
            @Override
            protected void convert(BaseViewHolder helper, final SystemBean.ResultBean dataBean, int position) {
                helper.setText(R.id.tv_datatime, dataBean.getTime())
                        .setText(R.id.tv_noti1, dataBean.getName())
                        .setText(R.id.tv_noti2, dataBean.getContont())
                        .setOnClickListener(R.id.del, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != listener) {
                                    listener.del(dataBean);
                                }

                            }
                        })
                ;
            }
        };
    }

    /**
     * Rows for SelfpddBean orders in item_sell_order. They are display-only, and no click
     * listeners are attached.
     */
    public static BaseQuickAdapter<OrderBean.ResultBean.SelfpddBean, BaseViewHolder> getOrderPddAdapter(final Activity activity) {
        return new BaseQuickAdapter<OrderBean.ResultBean.SelfpddBean, BaseViewHolder>(R.layout.item_sell_order) {
            @Override
            protected void convert(BaseViewHolder helper, final OrderBean.ResultBean.SelfpddBean dataBean, int position) {
                setImg((SimpleDraweeView) helper.getView(R.id.sdvSell), dataBean.getPict_url());
                // re_money is rounded to two places with ROUND_HALF_DOWN, so only an exact half
                // rounds down: exactly 1.245 gives 1.24, and 3.456 gives 3.46.
                BigDecimal b = new BigDecimal(dataBean.getRe_money()).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                // tv_sell_fanli is set twice in this chain. The later call with the rounded b
                // wins, so the unrounded re_money is never what the row shows.
                helper.setText(R.id.tv_sell_title, dataBean.getGood_title())
                        .setText(R.id.tv_sell_mess, dataBean.getAdd_time())
                        .setText(R.id.tv_sell_price, "¥" + dataBean.getAmount_pay())
                        .setText(R.id.tv_sell_fanli, "+" + dataBean.getRe_money())
                        .setText(R.id.tv_sell_category, dataBean.getOrder_type() + "")
                        .setText(R.id.tv_sell_Num, "订单号" + dataBean.getOrder_sn())
                        .setText(R.id.tv_sell_zt, dataBean.getOrder_state())
                        .setText(R.id.tv_sell_fanli, "+" + b);
            }
        };
    }

    /**
     * Video rows in item_search_result. A tap opens the video details screen without any login
     * check.
     */
    public static BaseQuickAdapter<VideoListBean.ResultBean, BaseViewHolder> getVideoListAdapter(final Activity activity) {
        return new BaseQuickAdapter<VideoListBean.ResultBean, BaseViewHolder>(R.layout.item_search_result) {
            @Override
            protected void convert(BaseViewHolder helper, final VideoListBean.ResultBean info, int position) {
                setImg((SimpleDraweeView) helper.getView(R.id.sdvPic), info.getPict_url());
                helper.setText(R.id.title, info.getTitle())
                        .setText(com.lianka.zq.huish.R.id.tvOldPrice, "¥ " + info.getPrice())
                        .setText(R.id.tvPerNum, info.getMonth_sales() + "人已买")
                        .setText(R.id.tvQuan, "券  " + info.getCoupon_money() + "元  ")
                        .setText(R.id.tvFanLi, "赚" + info.getFanli_money() + "元")
                        .setText(com.lianka.zq.huish.R.id.tvPrice, info.getCoupon_price());
                // The other adapters that use item_search_result never touch ivVideo, so this one
                // shows it explicitly on each bind.
                helper.getView(R.id.ivVideo).setVisibility(View.VISIBLE);
                helper.getView(R.id.all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item's id is turned into text, and the item's own type is passed on.
                        GoodVideoDetailsActivity.openMain(mContext, info.getTitle(), info.getNum_iid() + "", info.getGoods_type());
                    }
                });

            }
        };
    }

    /**
     * Video rows in item_homelist. Here goods_type, not user_type, picks both the platform icon
     * and the struck-through price label.
     */
    public static BaseQuickAdapter<VideoListBean.ResultBean, BaseViewHolder> getVideoListAdapter2(final Activity activity) {
        return new BaseQuickAdapter<VideoListBean.ResultBean, BaseViewHolder>(R.layout.item_homelist) {
            @Override
            protected void convert(BaseViewHolder helper, final VideoListBean.ResultBean info, int position) {
                // A null item leaves the row's views as they were and attaches no new click
                // listener.
                if (info == null) {
                    return;
                }
                helper.getView(R.id.ivVideo).setVisibility(View.VISIBLE);
                setImg((SimpleDraweeView) helper.getView(R.id.sdvPic), info.getPict_url());
                helper.setText(R.id.title, "      " + info.getTitle())
                        .setText(R.id.tvXL, "月销量 " + info.getMonth_sales())
                        .setText(R.id.tvQuan, info.getCoupon_money() + "元券")
                        .setText(R.id.tvFanLi, "赚" + info.getFanli_money() + "元")
                        .setText(com.lianka.zq.huish.R.id.tvPrice, "¥" + info.getCoupon_price());
                TextView tv = helper.getView(com.lianka.zq.huish.R.id.tvOldPrice);
                tv.getPaint().setAntiAlias(true);//抗锯齿
                // OR-ing in the strike-through bit keeps the paint's existing flags, including the
                // anti-aliasing set just above. Calling setFlags with the bit alone would clear
                // them.
                tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // For a goods_type outside 0 to 3, neither the icon nor the tvOldPrice text is set
                // in this bind.
                switch (info.getGoods_type() + "") {
                    case "0":
                        helper.setImageResource(R.id.ivState, R.mipmap.tb21);
                        helper.setText(com.lianka.zq.huish.R.id.tvOldPrice, "淘宝价¥ " + info.getPrice());
                        break;

                    case "1":
                        helper.setImageResource(R.id.ivState, R.mipmap.icon_tm2);
                        helper.setText(com.lianka.zq.huish.R.id.tvOldPrice, "天猫价¥ " + info.getPrice());
                        break;

                    case "2":
                        helper.setImageResource(R.id.ivState, R.mipmap.icon_pdd2);
                        helper.setText(com.lianka.zq.huish.R.id.tvOldPrice, "拼多多价¥ " + info.getPrice());
                        break;
                    case "3":
                        helper.setImageResource(R.id.ivState, R.mipmap.icon_jd2);
                        helper.setText(com.lianka.zq.huish.R.id.tvOldPrice, "京东价¥" + info.getPrice());
                        break;
                }
                helper.getView(R.id.all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With a Kepler session, the coupon click URL is opened by
                        // openJDUrlWebViewPage with a new default KeplerAttachParameter. A
                        // KeplerBufferOverflowException is only printed, and the tap then shows
                        // nothing.
                        if("3".equals(info.getGoods_type())){
                            if (!KeplerApiManager.getWebViewService().isKeplerLogined()) {
                                KeplerApiManager.getWebViewService().login(activity, mLoginListener);
                            } else {
                                KeplerAttachParameter keparam = new KeplerAttachParameter();
                                try {
                                    KeplerApiManager.getWebViewService().openJDUrlWebViewPage(info.getCoupon_click_url(), keparam);
                                } catch (KeplerBufferOverflowException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        else {
                            // Other types open the video details screen only while MyApp reports
                            // an app login. Otherwise a short toast asks the user to log in first.
                            if (MyApp.getIsLogin()) {
                                GoodVideoDetailsActivity.openMain(mContext, info.getTitle(), info.getNum_iid() + "", info.getGoods_type());
                            } else {
                                Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

            }
        };
    }

    /**
     * Order rows in item_order. Only tvCopy is clickable, and the rest of the row has no listener.
     */
    public static BaseQuickAdapter<MyOrderListBean.ResultBean, BaseViewHolder> getOrderListAdapter(final Activity activity) {
        return new BaseQuickAdapter<MyOrderListBean.ResultBean, BaseViewHolder>(R.layout.item_order) {
            @Override
            protected void convert(BaseViewHolder helper, final MyOrderListBean.ResultBean dataBean, int position) {
                setImg((SimpleDraweeView) helper.getView(R.id.sdvPic), dataBean.getPict_url());
                helper.setText(com.lianka.zq.huish.R.id.tvName, dataBean.getGood_title())
                        .setText(com.lianka.zq.huish.R.id.tvTime, "创建日" + dataBean.getAdd_time())
                        .setText(R.id.tvOrderNum, "订单号" + dataBean.getOrder_sn())
                        .setText(com.lianka.zq.huish.R.id.tvPrice, "消费金额" + dataBean.getGood_price())
                        .setText(R.id.tvFanLi, "奖励预估" + dataBean.getRe_money());
                helper.getView(R.id.tvCopy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The order number is turned into text and given to StringUtils.setCopy
                        // together with the activity.
                        StringUtils.setCopy(dataBean.getOrder_sn() + "", activity);
                    }
                });
            }
        };
    }

    /**
     * Uses this package's own BaseQuickAdapter, which returns a vlayout LayoutHelper for its
     * section. That is why the anonymous class overrides onCreateLayoutHelper.
     */
    public static com.zenletro.ddf.hhsh.adapter.BaseQuickAdapter<HomeTypeListBean.ResultBean> getHomeListData(final Activity activity, final int type) {
        return new com.zenletro.ddf.hhsh.adapter.BaseQuickAdapter<HomeTypeListBean.ResultBean>(R.layout.item_homelist) {
            @Override
            public LayoutHelper onCreateLayoutHelper() {
                // A two-column grid: items fill left to right, so items 0 and 1 share the first
                // row and items 2 and 3 the second.
                return new GridLayoutHelper(2);
            }

            @Override
            protected void convert(BaseViewHolder h, final HomeTypeListBean.ResultBean info, int position) {
                // This is the only adapter that loads its picture with setImgP, through Picasso at
                // 300×300, instead of the Fresco setImg path.
                setImgP((SimpleDraweeView) h.getView(R.id.sdvPic), info.getPict_url());
                h.setText(R.id.title, "     " + info.getTitle())
                        .setText(R.id.tvXL, "月销量 " + info.getMonth_sales())
                        .setText(R.id.tvQuan, info.getCoupon_money() + "元券")
                        .setText(R.id.tvFanLi, "赚" + info.getFanli_money() + "元")
                        .setText(com.lianka.zq.huish.R.id.tvPrice, "¥" + info.getCoupon_price());
                TextView tv = h.getView(com.lianka.zq.huish.R.id.tvOldPrice);
                tv.getPaint().setAntiAlias(true);//抗锯齿
                tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // Here goods_type picks the icon. Type "1" splits further on shop: "C" and "B"
                // each set their own icon and price label. A null or other shop value, like type
                // "0", sets neither.
                switch (info.getGoods_type() + "") {
                    case "1":
                        if (null != info.getShop()) {
                            if (info.getShop().equals("C")) {
                                h.setImageResource(R.id.ivState, R.mipmap.tb21);
                                h.setText(com.lianka.zq.huish.R.id.tvOldPrice, "淘宝价¥ " + info.getPrice());
                            } else if (info.getShop().equals("B")) {
                                h.setImageResource(R.id.ivState, R.mipmap.icon_tm2);
                                h.setText(com.lianka.zq.huish.R.id.tvOldPrice, "天猫价¥ " + info.getPrice());
                            }
                        }
                        break;

                    case "2":
                        h.setImageResource(R.id.ivState, R.mipmap.icon_pdd2);
                        h.setText(com.lianka.zq.huish.R.id.tvOldPrice, "拼多多价¥ " + info.getPrice());
                        break;
                    case "3":
                        h.setImageResource(R.id.ivState, R.mipmap.icon_jd2);
                        h.setText(com.lianka.zq.huish.R.id.tvOldPrice, "京东价¥" + info.getPrice());
                        break;
                }


                h.getView(R.id.all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The Kepler branch is chosen by goods type, as the icon switch above.
                        if("3".equals(info.getGoods_type())){
                            if (!KeplerApiManager.getWebViewService().isKeplerLogined()) {
                                KeplerApiManager.getWebViewService().login(activity, mLoginListener);
                            } else {
                                KeplerAttachParameter keparam = new KeplerAttachParameter();
                                try {
                                    KeplerApiManager.getWebViewService().openJDUrlWebViewPage(info.getCoupon_click_url(), keparam);
                                } catch (KeplerBufferOverflowException e) {
                                    e.printStackTrace();
                                }
                            }
                        }else{
                            // Non-Kepler items need an app login before GoodDetailsActivity opens.
                            // num_iid is passed unconverted, as in getGoodListAdapter.
                            if (MyApp.getIsLogin()) {
                                GoodDetailsActivity.openMain(mContext, info.getTitle(), info.getNum_iid(), info.getGoods_type());

                            } else {
                                Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });

            }
        };
    }

    /**
     * Shared by every Kepler login call in this class. It only logs, so a successful login does
     * not reopen the item that was tapped.
     */
    static public LoginListener mLoginListener = new LoginListener() {

        @Override
        public void authSuccess(Object o) {
            Logger.e("fffffff", "-京东--成功");
        }

        @Override
        public void authFailed(int i) {
            // Every failure code is logged. The switch below holds only a default branch, so codes
            // other than -1 and 2 lead to no further action either.
            Logger.e("fffffff", "app authFailed" + i);

            // 登录失败
            if (i != -1 && i != 2) {
                switch (i) {
                    default:
                        break;
                }
            }
        }


    };

    /**
     * Search-style rows for HomeTypeListBean. Non-Kepler taps go straight to the caller's
     * GoodDetListener with no login check, so the caller decides what opens. listener must be
     * non-null.
     */
    public static BaseQuickAdapter<HomeTypeListBean.ResultBean, BaseViewHolder> getHomeAllList(final Activity activity, final GoodDetListener listener) {
        return new BaseQuickAdapter<HomeTypeListBean.ResultBean, BaseViewHolder>(R.layout.item_search_result) {

            @Override
            protected void convert(BaseViewHolder helper, final HomeTypeListBean.ResultBean info, int position) {
                setImg((SimpleDraweeView) helper.getView(R.id.sdvPic), info.getPict_url());
                helper.setText(R.id.title, info.getTitle())
                        .setText(com.lianka.zq.huish.R.id.tvOldPrice, "¥ " + info.getPrice())
                        .setText(R.id.tvPerNum, TextUtils.isEmpty(info.getMonth_sales()) ? "0人已买" : info.getMonth_sales() + "人已买")
                        .setText(R.id.tvQuan, "券 " + info.getCoupon_money() + "元 ")
                        .setText(com.lianka.zq.huish.R.id.tvPrice, info.getCoupon_price() + "")
                        .setText(R.id.tvFanLi, "赚" + info.getFanli_money() + "元");
                // The icon and the price label follow user_type. Each icon is set only when the
                // row actually contains ivState, so this adapter also works with a layout that
                // lacks the view.
                switch (info.getUser_type() + "") {
                    case "0":
                        if (helper.getView(R.id.ivState) != null) {
                            helper.setImageResource(R.id.ivState, R.mipmap.tb21);

                        }
                        helper.setText(com.lianka.zq.huish.R.id.tvOldPrice, "淘宝价¥ " + info.getPrice());
                        break;

                    case "1":
                        if (helper.getView(R.id.ivState) != null) {
                            helper.setImageResource(R.id.ivState, R.mipmap.icon_tm2);
                        }
                        helper.setText(com.lianka.zq.huish.R.id.tvOldPrice, "天猫价¥ " + info.getPrice());
                        break;

                    case "2":
                        if (helper.getView(R.id.ivState) != null) {
                            helper.setImageResource(R.id.ivState, R.mipmap.icon_pdd2);
                        }
                        helper.setText(com.lianka.zq.huish.R.id.tvOldPrice, "拼多多价¥ " + info.getPrice());
                        break;
                    case "3":
                        if (helper.getView(R.id.ivState) != null) {
                            helper.setImageResource(R.id.ivState, R.mipmap.icon_jd2);
                        }
                        helper.setText(com.lianka.zq.huish.R.id.tvOldPrice, "京东价¥" + info.getPrice());
                        break;
                }


                helper.getView(R.id.all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if("3".equals(info.getGoods_type())){
                            if (!KeplerApiManager.getWebViewService().isKeplerLogined()) {
                                KeplerApiManager.getWebViewService().login(activity, mLoginListener);
                            } else {
                                KeplerAttachParameter keparam = new KeplerAttachParameter();
                                try {
                                    KeplerApiManager.getWebViewService().openJDUrlWebViewPage(info.getCoupon_click_url(), keparam);
                                } catch (KeplerBufferOverflowException e) {
                                    e.printStackTrace();
                                }
                            }
                        }else{
                            // The whole bean is handed over, so the listener can read any field it
                            // needs.
                            listener.onGoodDet(info);
                        }

                    }
                });
            }
        };
    }


    /**
     * Product rows from HomeGoodsBean in a one-column vlayout section. Its getters (itempic,
     * itemendprice, tkmoney and others) fill the same views the HomeTypeListBean adapters use.
     */
    public static com.zenletro.ddf.hhsh.adapter.BaseQuickAdapter<HomeGoodsBean.ResultBean.ProductsBean> getHomeAllList3(final Activity activity) {
        return new com.zenletro.ddf.hhsh.adapter.BaseQuickAdapter<HomeGoodsBean.ResultBean.ProductsBean>(R.layout.item_search_result) {
            @Override
            public LayoutHelper onCreateLayoutHelper() {
                // With one column, each item takes a full-width row.
                return new GridLayoutHelper(1);
            }

            @Override
            protected void convert(BaseViewHolder helper, final HomeGoodsBean.ResultBean.ProductsBean info, int position) {
                setImg((SimpleDraweeView) helper.getView(R.id.sdvPic), info.getItempic());
                helper.setText(R.id.title, info.getItemtitle())
                        .setText(com.lianka.zq.huish.R.id.tvOldPrice, "¥ " + info.getItemprice())
                        .setText(R.id.tvPerNum, "月销： " + info.getItemsale())
                        .setText(R.id.tvQuan, "券  " + info.getCouponmoney() + "元  ")
                        .setText(com.lianka.zq.huish.R.id.tvPrice, info.getItemendprice() + "")
                        .setText(R.id.tvFanLi, "赚" + info.getTkmoney() + "元");
                // This overwrites the tvOldPrice text set in the chain above, so the labelled
                // original price is what shows.
                helper.setText(com.lianka.zq.huish.R.id.tvOldPrice, "原价¥ " + info.getItemprice());
                TextView tv = helper.getView(com.lianka.zq.huish.R.id.tvOldPrice);
                tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                helper.getView(R.id.all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MyApp.getIsLogin()) {
                            // Every product opens the video details screen with goods type "1" and
                            // its short title. The id is turned into text first.
                            GoodVideoDetailsActivity.openMain(mContext, info.getItemshorttitle(), info.getItemid() + "", "1");
                        } else {
                            Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        };
    }

    /**
     * One-column vlayout version of the search rows for HomeTypeListBean. Non-Kepler taps open the
     * video details screen, but only after an app login.
     */
    public static com.zenletro.ddf.hhsh.adapter.BaseQuickAdapter<HomeTypeListBean.ResultBean> getHomeAllList2(final Activity activity, final GoodDetListener listener) {
        return new com.zenletro.ddf.hhsh.adapter.BaseQuickAdapter<HomeTypeListBean.ResultBean>(R.layout.item_search_result) {
            @Override
            public LayoutHelper onCreateLayoutHelper() {
                return new GridLayoutHelper(1);
            }

            @Override
            protected void convert(BaseViewHolder helper, final HomeTypeListBean.ResultBean info, int position) {
                setImg((SimpleDraweeView) helper.getView(R.id.sdvPic), info.getPict_url());
                helper.setText(R.id.title, info.getTitle())
                        .setText(com.lianka.zq.huish.R.id.tvOldPrice, "¥ " + info.getPrice())
                        .setText(R.id.tvPerNum, "月销： " + info.getMonth_sales())
                        .setText(R.id.tvQuan, "券  " + info.getCoupon_money() + "元  ")
                        .setText(com.lianka.zq.huish.R.id.tvPrice, info.getCoupon_price() + "")
                        .setText(R.id.tvFanLi, "赚" + info.getFanli_money() + "元");
                // The strike-through is applied inside each case. For a user_type outside 0 to 3,
                // the price keeps the "¥ " text from the chain and no strike is added in this
                // bind.
                switch (info.getUser_type() + "") {
                    case "0":
                        helper.setText(com.lianka.zq.huish.R.id.tvOldPrice, "淘宝价¥ " + info.getPrice());
                        TextView tv = helper.getView(com.lianka.zq.huish.R.id.tvOldPrice);
                        tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                        break;

                    case "1":
                        helper.setText(com.lianka.zq.huish.R.id.tvOldPrice, "天猫价¥ " + info.getPrice());
                        TextView tv1 = helper.getView(com.lianka.zq.huish.R.id.tvOldPrice);
                        tv1.getPaint().setFlags(tv1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        break;

                    case "2":
                        helper.setText(com.lianka.zq.huish.R.id.tvOldPrice, "拼多多价¥ " + info.getPrice());
                        TextView tv2 = helper.getView(com.lianka.zq.huish.R.id.tvOldPrice);
                        tv2.getPaint().setFlags(tv2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        break;
                    case "3":
                        helper.setText(com.lianka.zq.huish.R.id.tvOldPrice, "京东价¥" + info.getPrice());
                        TextView tv3 = helper.getView(com.lianka.zq.huish.R.id.tvOldPrice);
                        tv3.getPaint().setFlags(tv3.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        break;

                }

                helper.getView(R.id.all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if("3".equals(info.getGoods_type())){
                            if (!KeplerApiManager.getWebViewService().isKeplerLogined()) {
                                KeplerApiManager.getWebViewService().login(activity, mLoginListener);
                            } else {
                                KeplerAttachParameter keparam = new KeplerAttachParameter();
                                try {
                                    KeplerApiManager.getWebViewService().openJDUrlWebViewPage(info.getCoupon_click_url(), keparam);
                                } catch (KeplerBufferOverflowException e) {
                                    e.printStackTrace();
                                }
                            }
                        }else{
                            if (MyApp.getIsLogin()) {
                                GoodVideoDetailsActivity.openMain(mContext, info.getTitle(), info.getNum_iid() + "", info.getGoods_type());
                            } else {
                                Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });

            }
        };
    }

    /**
     * Callback for a tapped non-Kepler HomeTypeListBean row. The implementer chooses what to open.
     */
    public interface GoodDetListener {
        void onGoodDet(HomeTypeListBean.ResultBean info);
    }

    /**
     * Search rows for JDBean results. The coupon label uses only the first coupon and is blank
     * when the list is empty. getCouponList() has to return a list, since isEmpty is called on it
     * for every bind.
     */
    public static BaseQuickAdapter<JDBean.ResultBean, BaseViewHolder> getJDList(final Activity activity, final JDListener listener) {
        return new BaseQuickAdapter<JDBean.ResultBean, BaseViewHolder>(R.layout.item_search_result) {

            @Override
            protected void convert(BaseViewHolder helper, final JDBean.ResultBean info, int position) {
                setImg((SimpleDraweeView) helper.getView(R.id.sdvPic), info.getImageurl());
                // Both tvOldPrice and tvPrice show wlPrice, and tvFanLi is not set here.
                helper.setText(R.id.title, info.getSkuName())
                        .setText(com.lianka.zq.huish.R.id.tvOldPrice, "¥ " + info.getWlPrice())
                        .setText(R.id.tvPerNum, info.getInOrderCount() + "人已买")
                        .setText(R.id.tvQuan, info.getCouponList().isEmpty() ? "" : "券  " + info.getCouponList().get(0).getDiscount() + "元  ")
                        .setText(com.lianka.zq.huish.R.id.tvPrice, info.getWlPrice() + "");
                helper.getView(R.id.all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Again uses the first coupon. The link and the SKU id are handed to the
                        // caller, and this adapter opens nothing itself. Without a coupon there is
                        // no link, and the tap opens nothing.
                        if (!info.getCouponList().isEmpty()) {
                            listener.onJD(info.getCouponList().get(0).getLink(), info.getSkuId());
                        }

                    }
                });

            }
        };
    }

    /**
     * Receives the first coupon's link and the SKU id of a tapped JD row. Rows without a coupon
     * never call it.
     */
    public interface JDListener {
        void onJD(String link, String skuId);
    }

    /**
     * Home rows in item_homelist for HomeTypeListBean. Zero rebate and zero coupon labels are
     * hidden, and the icon and price label come from user_type. Non-Kepler taps reach the listener
     * only after an app login.
     */
    public static BaseQuickAdapter<HomeTypeListBean.ResultBean, BaseViewHolder> getHomeAllLists(final Activity activity, final GoodDetListener listener) {
        return new BaseQuickAdapter<HomeTypeListBean.ResultBean, BaseViewHolder>(R.layout.item_homelist) {
            @Override
            protected void convert(BaseViewHolder h, final HomeTypeListBean.ResultBean info, int position) {
                if (info == null) {
                    return;
                }
                setImg((SimpleDraweeView) h.getView(R.id.sdvPic), info.getPict_url());
                h.setText(R.id.title, "      " + info.getTitle())
                        .setText(R.id.tvXL, "月销量 " + info.getMonth_sales())
                        .setText(R.id.tvQuan, info.getCoupon_money() + "元券")
                        .setText(R.id.tvFanLi, "赚" + info.getFanli_money() + "元")
                        .setText(com.lianka.zq.huish.R.id.tvPrice, "¥" + info.getCoupon_price());
                // The check compares exact text: "0" hides the label, but "0.00" or "0.0" keeps it
                // visible. Both branches set visibility because rows are reused, so a label hidden
                // for one item must be shown again for the next.
                if (info.getFanli_money().equals("0")) {
                    h.getView(R.id.tvFanLi).setVisibility(View.GONE);
                } else {
                    h.getView(R.id.tvFanLi).setVisibility(View.VISIBLE);

                }
                TextView tv = h.getView(com.lianka.zq.huish.R.id.tvOldPrice);
                tv.getPaint().setAntiAlias(true);//抗锯齿
                tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // The same exact-text rule applies to the coupon amount and its label.
                if (info.getCoupon_money().equals("0")) {
                    h.getView(R.id.tvQuan).setVisibility(View.GONE);
                } else {
                    h.getView(R.id.tvQuan).setVisibility(View.VISIBLE);
                }
                switch (info.getUser_type() + "") {
                    case "0":
                        h.setImageResource(R.id.ivState, R.mipmap.tb21);
                        h.setText(com.lianka.zq.huish.R.id.tvOldPrice, "淘宝价¥ " + info.getPrice());
                        break;

                    case "1":
                        h.setImageResource(R.id.ivState, R.mipmap.icon_tm2);
                        h.setText(com.lianka.zq.huish.R.id.tvOldPrice, "天猫价¥ " + info.getPrice());
                        break;

                    case "2":
                        h.setImageResource(R.id.ivState, R.mipmap.icon_pdd2);
                        h.setText(com.lianka.zq.huish.R.id.tvOldPrice, "拼多多价¥ " + info.getPrice());
                        break;
                    case "3":
                        h.setImageResource(R.id.ivState, R.mipmap.icon_jd2);
                        h.setText(com.lianka.zq.huish.R.id.tvOldPrice, "京东价¥" + info.getPrice());
                        break;


                }


                h.getView(R.id.all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if("3".equals(info.getGoods_type())){
                            if (!KeplerApiManager.getWebViewService().isKeplerLogined()) {
                                KeplerApiManager.getWebViewService().login(activity, mLoginListener);

                            } else {
                                KeplerAttachParameter keparam = new KeplerAttachParameter();
                                try {
                                    KeplerApiManager.getWebViewService().openJDUrlWebViewPage(info.getCoupon_click_url(), keparam);
                                } catch (KeplerBufferOverflowException e) {
                                    e.printStackTrace();
                                }
                            }
                        }else{
                            if (MyApp.getIsLogin()) {
                                listener.onGoodDet(info);
                            } else {
                                Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            }
        };
    }

    /**
     * JD rows in item_homelist. The icon is always icon_jd2, the struck-through price is pcPrice
     * and the main price is wlPrice.
     */
    public static BaseQuickAdapter<JDBean.ResultBean, BaseViewHolder> getJDLists(final Activity activity, final JDListener listener) {
        return new BaseQuickAdapter<JDBean.ResultBean, BaseViewHolder>(R.layout.item_homelist) {
            @Override
            protected void convert(BaseViewHolder h, final JDBean.ResultBean info, int position) {
                if (info == null) {
                    return;
                }
                setImg((SimpleDraweeView) h.getView(R.id.sdvPic), info.getImageurl());
                h.setText(R.id.title, "      " + info.getSkuName())
                        .setText(R.id.tvXL, "月销量 " + info.getInOrderCount())
                        .setText(R.id.tvQuan, info.getCouponList().isEmpty() ? "" : info.getCouponList().get(0).getDiscount() + "元券")
                        .setText(com.lianka.zq.huish.R.id.tvPrice, "¥" + info.getWlPrice());
                // JD rows show no rebate, so this label is hidden on every bind.
                h.getView(R.id.tvFanLi).setVisibility(View.GONE);

                TextView tv = h.getView(com.lianka.zq.huish.R.id.tvOldPrice);
                tv.getPaint().setAntiAlias(true);//抗锯齿
                tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                h.setImageResource(R.id.ivState, R.mipmap.icon_jd2);
                h.setText(com.lianka.zq.huish.R.id.tvOldPrice, "京东价¥" + info.getPcPrice());


                h.getView(R.id.all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same rule as getJDList: without a coupon there is no link, and the tap
                        // does nothing.
                        if (!info.getCouponList().isEmpty()) {
                            listener.onJD(info.getCouponList().get(0).getLink(), info.getSkuId());
                        }
                    }
                });
            }
        };
    }

    /**
     * Receives the notice whose delete button was tapped.
     */
    public interface DelSYSListener {
        void del(SystemBean.ResultBean bean);
    }

    /**
     * Help-video rows. Tapping the row plays video_url in WebActivity, while tvShare passes the
     * separate link field to the callback. callBackVideo must be non-null.
     */
    public static BaseQuickAdapter<VideoHelpBean.ResultBean, BaseViewHolder> getHelpVideoAdapter(final Activity activity, final CallBackVideo callBackVideo) {
        return new BaseQuickAdapter<VideoHelpBean.ResultBean, BaseViewHolder>(R.layout.item_video_help) {

            @Override
            protected void convert(BaseViewHolder helper, final VideoHelpBean.ResultBean dataBean, int position) {
                setImg((SimpleDraweeView) helper.getView(R.id.sdvPic), dataBean.getPict_url());
                helper.setText(com.lianka.zq.huish.R.id.tvName, dataBean.getTitle())
                        .setText(R.id.tvDes, dataBean.getDescribe());
                helper.getView(R.id.all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WebActivity.openMain(mContext, "视频", dataBean.getVideo_url());
                    }
                });
                helper.getView(R.id.tvShare).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callBackVideo.shareVideo(dataBean.getLink());
                    }
                });
            }
        };
    }

    /**
     * Receives the link of the help video whose share button was tapped.
     */
    public interface CallBackVideo {
        void shareVideo(String url);
    }


    /**
     * Loads url through Fresco and asks the pipeline to resize toward 280×280. A null url returns
     * early and leaves whatever image the view already shows.
     */
    public static void setImg(SimpleDraweeView draweeView, String url) {
        if (url == null) {
            return;
        }
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(280, 280))
                .build();

        // setOldController lets the view keep its current controller when a new one isn't needed,
        // which saves an allocation on each rebind. The attached BaseControllerListener's
        // callbacks do nothing.
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>())
                .setImageRequest(imageRequest);
        draweeView.setController(controller.build());
    }

    /**
     * Same pipeline as setImg, but with a 400×400 resize target.
     */
    public static void setImg2(SimpleDraweeView draweeView, String url) {
        if (url == null) {
            return;
        }
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(400, 400))
                .build();

        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>())
                .setImageRequest(imageRequest);
        draweeView.setController(controller.build());
    }

    /**
     * Replaces the view's whole hierarchy with a new one that rounds each corner by its own radius
     * in pixels, then sets the URI. url must be non-null, since it is parsed directly.
     */
    public static void setRoundImageSrc(SimpleDraweeView draweeView, String url, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        draweeView.setHierarchy(
                new GenericDraweeHierarchyBuilder(draweeView.getResources())
                        .setRoundingParams(RoundingParams.fromCornersRadii(topLeft, topRight, bottomRight, bottomLeft))
                        .build());
        draweeView.setImageURI(Uri.parse(url));
    }

    /**
     * Identical to setImg2: a Fresco load with a 400×400 resize target and the same null guard.
     */
    public static void setImgB(SimpleDraweeView draweeView, String url) {
        if (url == null) {
            return;
        }
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(400, 400))
                .build();

        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>())
                .setImageRequest(imageRequest);
        draweeView.setController(controller.build());
    }

    /**
     * Picasso path: null or empty urls are skipped. Otherwise the image is resized to 300×300 and
     * loaded with the application context from MyApp, so the request is not tied to an activity.
     */
    public static void setImgP(SimpleDraweeView imageView, String url) {

        if (url != null && !url.equals("")) {
            Picasso.with(MyApp.context)
                    .load(url)
                    .resize(300, 300).into(imageView);
        }
    }

    /**
     * Sizes the view to the loaded image: the width is fixed at imageWidth and the height keeps
     * the image's aspect ratio. The LayoutParams object is fetched now and changed only once the
     * final image arrives.
     */
    public static void setControllerListener(final SimpleDraweeView simpleDraweeView, String url, final int imageWidth) {
        if (url == null) {
            return;
        }
        final ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
        BaseControllerListener baseControllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                // With no ImageInfo there is nothing to measure, so the view keeps its current
                // size.
                if (imageInfo == null) {
                    return;
                }
                int height = imageInfo.getHeight();
                int width = imageInfo.getWidth();
                layoutParams.width = imageWidth;
                // Multiplying before dividing keeps precision in integer math. imageWidth 600 with
                // an 800×400 image gives 600*400/800 = 300, while dividing first would give
                // 400/800 = 0.
                layoutParams.height = imageWidth * height / width;
                simpleDraweeView.setLayoutParams(layoutParams);
            }

            @Override
            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                // Intermediate images only log and leave the size alone; the view is resized once,
                // from the final image.
                Log.d("TAG", "Intermediate image received");
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                // A failed load only prints the throwable, so the view keeps its earlier layout
                // size.
                throwable.printStackTrace();
            }
        };

        // Built without setOldController or resize options, so every call creates a new controller
        // and requests no resize.
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setControllerListener(baseControllerListener)
                .setUri(Uri.parse(url))
                .build();

        simpleDraweeView.setController(draweeController);
    }

}
