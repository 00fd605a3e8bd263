/*
 * Connects OrderActivity's views to its fields and routes taps on img_x and the back arrow to
 * OrderActivity.OnClick; unbind undoes both. The binding keeps the two tapped views itself,
 * because it needs them to remove the listeners and OrderActivity holds no fields for them.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.zenletro.ddf.hhsh.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  /**
   * Kept only so that unbind can remove the listener from img_x; viewIvBack serves the back arrow
   * the same way.
   */
  private View viewImgX;
  private View viewIvBack;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.rl_dd = Utils.findRequiredViewAsType(source, R.id.rl_dd, "field 'rl_dd'", RecyclerView.class);
    target.rl_x = Utils.findRequiredViewAsType(source, R.id.rl_x, "field 'rl_x'", RelativeLayout.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rbAll, "field 'rbAll'", RadioButton.class);
    target.rbTJ = Utils.findRequiredViewAsType(source, R.id.rbTJ, "field 'rbTJ'", RadioButton.class);
    target.rbZS = Utils.findRequiredViewAsType(source, R.id.rbZS, "field 'rbZS'", RadioButton.class);
    target.rgroup = Utils.findRequiredViewAsType(source, R.id.rgroup, "field 'rgroup'", RadioGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_x, "method 'OnClick'");
    viewImgX = view;
    // A DebouncingOnClickListener drops taps that come before the main thread re-enables it, so a
    // quick double tap reaches OnClick once; the tapped view is passed on, so OnClick receives
    // either img_x or ivBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lianka.zq.huish.R.id.ivBack, "method 'OnClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws instead of clearing twice.
    this.target = null;

    target.rl_dd = null;
    target.rl_x = null;
    target.rbAll = null;
    target.rbTJ = null;
    target.rbZS = null;
    target.rgroup = null;
    target.tvTitle = null;
    target.pullRefreshLayout = null;

    // Removing the listeners drops their references to the activity.
    viewImgX.setOnClickListener(null);
    viewImgX = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
