/*
 * Binds the views of the goods video details screen into a GoodVideoDetailsActivity and wires five
 * of them to its onViewClicked handler. The constructor looks up each required id under a root
 * view, checks its type and stores it in the activity's field. The five clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners. unbind then clears
 * the activity's fields, and a second call fails because the target is already gone.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lianka.zq.huish.R;
import com.zenletro.ddf.hhsh.view.MyScrollView;

public class GoodVideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private GoodVideoDetailsActivity target;

  /**
   * Holds the ivBack view so unbind can remove the listener set on it; the next four fields do the
   * same for tvShare, tvBuy, tvSharePrice and rlQuan.
   */
  private View view2131296548;

  private View view2131297068;

  private View view2131297014;

  private View view2131297069;

  private View view2131296837;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * layout; this only works once setContentView has run.
   */
  @UiThread
  public GoodVideoDetailsActivity_ViewBinding(GoodVideoDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodVideoDetailsActivity_ViewBinding(final GoodVideoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws if the id is absent, using the description string in
    // the message, so a layout without this view fails at bind time rather than later with a null
    // field.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before it is stored, failing with
    // the field description otherwise.
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131296548 = view;
    // The debouncing listener drops rapid repeated clicks and passes the clicked view to
    // onViewClicked, which can tell the sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and type check in one step for views that need no
    // listener.
    target.tvState = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tvState, "field 'tvState'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.ivState, "field 'ivState'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tv1, "field 'tv1'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice, "field 'tvOldPrice'", TextView.class);
    target.tvQuan = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tvQuan, "field 'tvQuan'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tvDes, "field 'tvDes'", TextView.class);
    target.recycLike = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.recycLike, "field 'recycLike'", RecyclerView.class);
    target.recycPic = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.recycPic, "field 'recycPic'", RecyclerView.class);
    // line and viewState are bound as plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, com.zenletro.ddf.hhsh.R.id.line, "field 'line'");
    target.scrollView = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.viewState = Utils.findRequiredView(source, com.zenletro.ddf.hhsh.R.id.viewState, "field 'viewState'");
    target.tv_xl = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tv_xl, "field 'tv_xl'", TextView.class);
    target.tv_yf = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tv_yf, "field 'tv_yf'", TextView.class);
    target.tv_yhq = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tv_yhq, "field 'tv_yhq'", TextView.class);
    target.tv_datatime = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tv_datatime, "field 'tv_datatime'", TextView.class);
    target.tv_dz = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tv_dz, "field 'tv_dz'", TextView.class);
    target.tv_sharezhuan = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tv_sharezhuan, "field 'tv_sharezhuan'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tvCollect, "field 'tvCollect'", TextView.class);
    // tvShare, tvBuy, tvSharePrice and rlQuan follow the same find, cast, remember and listen
    // steps as ivBack, and all four share the single onViewClicked handler.
    view = Utils.findRequiredView(source, com.zenletro.ddf.hhsh.R.id.tvShare, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, com.zenletro.ddf.hhsh.R.id.tvShare, "field 'tvShare'", TextView.class);
    view2131297068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenletro.ddf.hhsh.R.id.tvBuy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, com.zenletro.ddf.hhsh.R.id.tvBuy, "field 'tvBuy'", TextView.class);
    view2131297014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenletro.ddf.hhsh.R.id.tvSharePrice, "field 'tvSharePrice' and method 'onViewClicked'");
    target.tvSharePrice = Utils.castView(view, com.zenletro.ddf.hhsh.R.id.tvSharePrice, "field 'tvSharePrice'", TextView.class);
    view2131297069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAll = Utils.findRequiredViewAsType(source, R.id.llAll, "field 'llAll'", LinearLayout.class);
    target.tv_qjd = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tv_qjd, "field 'tv_qjd'", TextView.class);
    target.tv_qjd1 = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tv_qjd1, "field 'tv_qjd1'", TextView.class);
    target.tv_dpdetails1 = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tv_dpdetails1, "field 'tv_dpdetails1'", TextView.class);
    target.tv_dpdetails2 = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tv_dpdetails2, "field 'tv_dpdetails2'", TextView.class);
    target.tv_dpdetails3 = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tv_dpdetails3, "field 'tv_dpdetails3'", TextView.class);
    target.img_dp = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.img_dp, "field 'img_dp'", SimpleDraweeView.class);
    target.shi = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.shi, "field 'shi'", TextView.class);
    target.rlState = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.rlState, "field 'rlState'", RelativeLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.vp, "field 'vp'", ViewPager.class);
    target.tu = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tu, "field 'tu'", TextView.class);
    // rlQuan is a RelativeLayout, so clicks anywhere inside it that no child consumes reach
    // onViewClicked.
    view = Utils.findRequiredView(source, com.zenletro.ddf.hhsh.R.id.rlQuan, "field 'rlQuan' and method 'onViewClicked'");
    target.rlQuan = Utils.castView(view, com.zenletro.ddf.hhsh.R.id.rlQuan, "field 'rlQuan'", RelativeLayout.class);
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and cleared first, so the field nulling below still works
    // while any later unbind call throws.
    GoodVideoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the activity stop holding onto its view tree after
    // unbinding.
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
    target.scrollView = null;
    target.viewState = null;
    target.tv_xl = null;
    target.tv_yf = null;
    target.tv_yhq = null;
    target.tv_datatime = null;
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
    target.shi = null;
    target.rlState = null;
    target.vp = null;
    target.tu = null;
    target.rlQuan = null;

    // Removing each listener stops the captured activity from receiving clicks after unbind; the
    // view is nulled only afterwards because it is needed for that call.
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
