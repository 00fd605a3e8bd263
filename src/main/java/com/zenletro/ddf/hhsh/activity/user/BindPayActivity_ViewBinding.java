/*
 * Connects BindPayActivity's view fields and click handling to views found under a source view,
 * and reverses this in unbind. The one-argument constructor uses the activity window's decor view
 * as that source. Every lookup is required, so a missing id throws while binding. Five clickable
 * views get a DebouncingOnClickListener that passes the click to onViewClicked. Their references
 * are kept in fields so that unbind can remove the listeners later.
 */
package com.zenletro.ddf.hhsh.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletro.ddf.hhsh.R;

public class BindPayActivity_ViewBinding implements Unbinder {
  private BindPayActivity target;

  /**
   * These fields exist only so that unbind can detach click listeners. Binding must have completed
   * before unbind reads them.
   */
  private View ivBackView;
  private View tvCodeView;
  private View tvConfirmView;
  private View resign_buttonView;
  private View tvZcView;

  @UiThread
  public BindPayActivity_ViewBinding(BindPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPayActivity_ViewBinding(final BindPayActivity target, View source) {
    this.target = target;

    View view;
    // The ids come from two R classes. A click reaches its case in onViewClicked only if the id
    // bound here has the same value as the one in that switch.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, com.lianka.zq.huish.R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.lianka.zq.huish.R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each listener holds target, and onViewClicked picks its branch from the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, com.lianka.zq.huish.R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, com.lianka.zq.huish.R.id.tvCode, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etZhang = Utils.findRequiredViewAsType(source, R.id.etZhang, "field 'etZhang'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resign_button, "field 'resign_button' and method 'onViewClicked'");
    target.resign_button = Utils.castView(view, R.id.resign_button, "field 'resign_button'", TextView.class);
    resign_buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_zc is found only to attach a click listener, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_zc, "method 'onViewClicked'");
    tvZcView = view;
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
    BindPayActivity target = this.target;
    // target is cleared before the fields are, so a second call to unbind is caught here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.etName = null;
    target.etZhang = null;
    target.tvConfirm = null;
    target.resign_button = null;

    // Removing the listeners lets the views drop their references to the activity through the
    // anonymous listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    resign_buttonView.setOnClickListener(null);
    resign_buttonView = null;
    tvZcView.setOnClickListener(null);
    tvZcView = null;
  }
}
