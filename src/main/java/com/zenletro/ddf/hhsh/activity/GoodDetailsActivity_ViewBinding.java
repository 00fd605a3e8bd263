/*
 * Looks up each view that GoodDetailsActivity's layout must contain, stores it in the activity's
 * matching field, and wires five of them (back button, tvShare, tvBuy, tvSharePrice, rlQuan) to
 * the activity's single onViewClicked(View) handler. The constructor runs once against a view
 * hierarchy. It keeps the activity in target and each clickable view in its own field, so that
 * unbind() can later detach those listeners. unbind() may be called only once; afterwards the
 * activity's view fields are null and no listener still points back at it.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.view.MyScrollView;

/**
 * Implements Butter Knife's Unbinder so the owner can release every reference with one unbind()
 * call.
 */
public class GoodDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind() and is null afterwards, which is how a second
     * unbind() is detected.
     */
    private GoodDetailsActivity target;

    /**
     * Kept only so unbind() can clear the back button's listener; the four fields below do the
     * same for tvShare, tvBuy, tvSharePrice and rlQuan in that order.
     */
    private View view2131296548;

    private View view2131297068;

    private View view2131297014;

    private View view2131297069;

    private View view2131296837;

    @UiThread
    public GoodDetailsActivity_ViewBinding(GoodDetailsActivity target) {
        // Binds against the window's decor view, so lookups search the whole activity layout; the
        // content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodDetailsActivity_ViewBinding(final GoodDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws IllegalStateException naming the quoted field if the id is
        // absent from source, so a layout missing any of these views stops construction.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
        // Clickable views are fetched as plain View first and then cast, so the same reference can
        // be both stored on the activity and given a listener.
        view = Utils.findRequiredView(source, com.lianka.zq.huish.R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, com.lianka.zq.huish.R.id.ivBack, "field 'ivBack'", ImageView.class);
        view2131296548 = view;
        // DebouncingOnClickListener drops further clicks until the main looper re-enables them, so
        // a fast double tap calls onViewClicked once; the handler receives the tapped view and
        // must branch on its id, since all five views share it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.tvName, "field 'tvName'", TextView.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.tvOldPrice, "field 'tvOldPrice'", TextView.class);
        target.tvQuan = Utils.findRequiredViewAsType(source, R.id.tvQuan, "field 'tvQuan'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
        target.recycLike = Utils.findRequiredViewAsType(source, R.id.recycLike, "field 'recycLike'", RecyclerView.class);
        target.recycPic = Utils.findRequiredViewAsType(source, R.id.recycPic, "field 'recycPic'", RecyclerView.class);
        // line, line1 and viewState are bound as plain View because no subtype is needed, so no
        // cast is checked.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
        target.viewState = Utils.findRequiredView(source, R.id.viewState, "field 'viewState'");
        target.tv_xl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tv_xl'", TextView.class);
        target.tv_yf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tv_yf'", TextView.class);
        target.tv_yhq = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "field 'tv_yhq'", TextView.class);
        target.tv_dz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tv_dz'", TextView.class);
        target.tv_sharezhuan = Utils.findRequiredViewAsType(source, R.id.tv_sharezhuan, "field 'tv_sharezhuan'", TextView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tvCollect, "field 'tvCollect'", TextView.class);
        // tvShare, tvBuy, tvSharePrice and rlQuan follow the back button's pattern: look up, cast,
        // remember, then route to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.tvShare, "field 'tvShare'", TextView.class);
        view2131297068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
        view2131297014 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSharePrice, "field 'tvSharePrice' and method 'onViewClicked'");
        target.tvSharePrice = Utils.castView(view, R.id.tvSharePrice, "field 'tvSharePrice'", TextView.class);
        view2131297069 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llAll = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.llAll, "field 'llAll'", LinearLayout.class);
        target.tv_qjd = Utils.findRequiredViewAsType(source, R.id.tv_qjd, "field 'tv_qjd'", TextView.class);
        target.tv_qjd1 = Utils.findRequiredViewAsType(source, R.id.tv_qjd1, "field 'tv_qjd1'", TextView.class);
        target.tv_dpdetails1 = Utils.findRequiredViewAsType(source, R.id.tv_dpdetails1, "field 'tv_dpdetails1'", TextView.class);
        target.tv_dpdetails2 = Utils.findRequiredViewAsType(source, R.id.tv_dpdetails2, "field 'tv_dpdetails2'", TextView.class);
        target.tv_dpdetails3 = Utils.findRequiredViewAsType(source, R.id.tv_dpdetails3, "field 'tv_dpdetails3'", TextView.class);
        target.img_dp = Utils.findRequiredViewAsType(source, R.id.img_dp, "field 'img_dp'", SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.rlQuan, "field 'rlQuan' and method 'onViewClicked'");
        target.rlQuan = Utils.castView(view, R.id.rlQuan, "field 'rlQuan'", RelativeLayout.class);
        view2131296837 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llShop = Utils.findRequiredViewAsType(source, R.id.llShop, "field 'llShop'", LinearLayout.class);
        target.picLinear = Utils.findRequiredViewAsType(source, R.id.picLinear, "field 'picLinear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local first lets this.target be nulled before the fields are
        // cleared, so any repeated call hits the check below.
        GoodDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each activity field lets the views be collected even if the activity object
        // outlives its layout.
        target.banner = null;
        target.ivBack = null;
        target.tvState = null;
        target.tvName = null;
        target.ivState = null;
        target.tvNum = null;
        target.tv1 = null;
        target.tvPrice = null;
        target.tvOldPrice = null;
        target.tvQuan = null;
        target.tvDes = null;
        target.recycLike = null;
        target.recycPic = null;
        target.line = null;
        target.line1 = null;
        target.scrollView = null;
        target.viewState = null;
        target.tv_xl = null;
        target.tv_yf = null;
        target.tv_yhq = null;
        target.tv_dz = null;
        target.tv_sharezhuan = null;
        target.tvCollect = null;
        target.tvShare = null;
        target.tvBuy = null;
        target.tvSharePrice = null;
        target.llAll = null;
        target.tv_qjd = null;
        target.tv_qjd1 = null;
        target.tv_dpdetails1 = null;
        target.tv_dpdetails2 = null;
        target.tv_dpdetails3 = null;
        target.img_dp = null;
        target.rlQuan = null;
        target.llShop = null;
        target.picLinear = null;

        // Listeners are removed before each field is nulled because the field is the only handle
        // left on that clickable view; removing them drops the anonymous listeners' hold on
        // target.
        view2131296548.setOnClickListener(null);
        view2131296548 = null;
        view2131297068.setOnClickListener(null);
        view2131297068 = null;
        view2131297014.setOnClickListener(null);
        view2131297014 = null;
        view2131297069.setOnClickListener(null);
        view2131297069 = null;
        view2131296837.setOnClickListener(null);
        view2131296837 = null;
    }
}
