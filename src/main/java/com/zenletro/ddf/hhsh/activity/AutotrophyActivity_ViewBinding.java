/*
 * Looks up AutotrophyActivity's views by resource id under a root view, stores them in the
 * activity's fields, and sends clicks on six of them (ivBack, btnZH, btnPrice, btnXL, ivState,
 * floBtn) to the activity's onViewClicked. Each clickable view is also kept in a private field of
 * this binder so that unbind can detach its listener. Every lookup happens once, in the
 * constructor, so the layout must already be in place. unbind then nulls the activity's fields and
 * listeners, and it may run only once.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.zenletro.ddf.hhsh.R;

public class AutotrophyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private AutotrophyActivity target;

  /**
   * Holds the ivBack view so unbind can remove its click listener; the five view fields below do
   * the same for btnZH, btnPrice, btnXL, ivState and floBtn, in that order.
   */
  private View view2131296548;

  private View view2131296333;

  private View view2131296327;

  private View view2131296332;

  private View view2131296565;

  private View view2131296467;

  @UiThread
  public AutotrophyActivity_ViewBinding(AutotrophyActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the window;
    // the activity must have called setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutotrophyActivity_ViewBinding(final AutotrophyActivity target, View source) {
    this.target = target;

    View view;
    // view, btnZH and the later ids resolve through this package's imported R, while ivBack and
    // tvTitle are taken from com.lianka.zq.huish.R.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // findRequiredView throws IllegalStateException, naming the quoted field, when the id is
    // absent; castView throws when the view found is not the requested class.
    view = Utils.findRequiredView(source, com.lianka.zq.huish.R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.lianka.zq.huish.R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131296548 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click
    // from any such listener is still pending, so a rapid double tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share this one handler and pass themselves in, so the activity
        // has to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnZH, "field 'btnZH' and method 'onViewClicked'");
    target.btnZH = Utils.castView(view, R.id.btnZH, "field 'btnZH'", RadioButton.class);
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrice, "field 'btnPrice' and method 'onViewClicked'");
    target.btnPrice = Utils.castView(view, R.id.btnPrice, "field 'btnPrice'", RadioButton.class);
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnXL, "field 'btnXL' and method 'onViewClicked'");
    target.btnXL = Utils.castView(view, R.id.btnXL, "field 'btnXL'", RadioButton.class);
    view2131296332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ivState, "field 'ivState' and method 'onViewClicked'");
    target.ivState = Utils.castView(view, R.id.ivState, "field 'ivState'", ImageView.class);
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.floBtn, "field 'floBtn' and method 'onViewClicked'");
    target.floBtn = Utils.castView(view, R.id.floBtn, "field 'floBtn'", ImageView.class);
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlTypeAll and viewbg are bound as plain View with no type check, unlike rban and img_au
    // below.
    target.rlTypeAll = Utils.findRequiredView(source, R.id.rlTypeAll, "field 'rlTypeAll'");
    target.rban = Utils.findRequiredViewAsType(source, R.id.rban, "field 'rban'", RelativeLayout.class);
    target.img_au = Utils.findRequiredViewAsType(source, R.id.img_au, "field 'img_au'", ImageView.class);
    target.viewbg = Utils.findRequiredView(source, R.id.viewbg, "field 'viewbg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AutotrophyActivity target = this.target;
    // A second unbind call fails here instead of touching the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.btnZH = null;
    target.btnPrice = null;
    target.btnXL = null;
    target.radioGroup = null;
    target.ivState = null;
    target.recyc = null;
    target.pullRefreshLayout = null;
    target.floBtn = null;
    target.rlTypeAll = null;
    target.rban = null;
    target.img_au = null;
    target.viewbg = null;

    // Removing the listeners matters because each anonymous listener captures target, which would
    // otherwise keep the activity reachable from these views.
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
  }
}
