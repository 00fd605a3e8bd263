/*
 * Connects SystemNotificationActivity's fields to the views of its layout by id and sends
 * back-button clicks to its OnClick method, undoing all of it in unbind. The activity must have
 * set its content view first, since views are looked up from the window's decor view.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.lianka.zq.huish.R;

public class SystemNotificationActivity_ViewBinding implements Unbinder {
  private SystemNotificationActivity target;

  private View ivBackView;

  @UiThread
  public SystemNotificationActivity_ViewBinding(SystemNotificationActivity target) {
    // Using the decor view as the root lets lookups reach any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemNotificationActivity_ViewBinding(final SystemNotificationActivity target,
                                                View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given type, naming the
    // field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.right_txt = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.right_txt, "field 'right_txt'", TextView.class);
    target.rc_sys = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.rc_sys, "field 'rc_sys'", RecyclerView.class);
    target.rbAll = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.rbAll, "field 'rbAll'", RadioButton.class);
    target.rbZS = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.rbZS, "field 'rbZS'", RadioButton.class);
    target.rgroup = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.rgroup, "field 'rgroup'", RadioGroup.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'OnClick'");
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps before calling OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNotificationActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.right_txt = null;
    target.rc_sys = null;
    target.rbAll = null;
    target.rbZS = null;
    target.rgroup = null;
    target.pullRefreshLayout = null;

    // The listener is removed so the back view no longer holds the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
