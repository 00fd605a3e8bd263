/*
 * Connects BindPhoneActivity's annotated fields to the views in its layout and routes clicks on
 * the code, confirm, tv_zc, register and back views to onViewClicked. The constructor looks up
 * each view by id under the given root, and Utils raises an error if a required view is missing.
 * It also keeps references to the clickable views. unbind later nulls the fields and detaches
 * those listeners, and it may run only once.
 */
package com.zenletro.ddf.hhsh.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletro.ddf.hhsh.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which then treats null as the sign that unbinding
   * already happened.
   */
  private BindPhoneActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners; ivBack1 has no field on the
   * activity, so this class holds its only reference.
   */
  private View tvCodeView;
  private View tvConfirmView;
  private View tvZcView;
  private View resignButtonView;
  private View ivBack1View;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivBack = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.etCode, "field 'etCode'", EditText.class);
    // tvCode is both a field and a click source, so it is found once, cast for the field, stored
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, com.lianka.zq.huish.R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, com.lianka.zq.huish.R.id.tvCode, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched, so a quick double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.etPwd2, "field 'etPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Divider lines are plain Views, so no type cast is needed.
    target.linePwd = Utils.findRequiredView(source, R.id.linePwd, "field 'linePwd'");
    target.linePwd2 = Utils.findRequiredView(source, R.id.linePwd2, "field 'linePwd2'");
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.tv_zc, "field 'tv_zc' and method 'onViewClicked'");
    target.tv_zc = Utils.castView(view, R.id.tv_zc, "field 'tv_zc'", TextView.class);
    tvZcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.resign_button, "field 'resign_button' and method 'onViewClicked'");
    target.resign_button = Utils.castView(view, R.id.resign_button, "field 'resign_button'", TextView.class);
    resignButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.what = Utils.findRequiredViewAsType(source, R.id.what, "field 'what'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.click_box, "field 'cb'", CheckBox.class);
    target.xy = Utils.findRequiredViewAsType(source, R.id.xy, "field 'xy'", TextView.class);
    target.tvLogin2 = Utils.findRequiredViewAsType(source, R.id.tvLogin2, "field 'tvLogin2'", TextView.class);
    // ivBack1 has only a method binding, so it is found and wired but never cast or assigned to
    // the activity.
    view = Utils.findRequiredView(source, R.id.ivBack1, "method 'onViewClicked'");
    ivBack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.etPwd = null;
    target.etPwd2 = null;
    target.tvConfirm = null;
    target.linePwd = null;
    target.linePwd2 = null;
    target.line1 = null;
    target.llCode = null;
    target.line2 = null;
    target.tv_zc = null;
    target.resign_button = null;
    target.what = null;
    target.cb = null;
    target.xy = null;
    target.tvLogin2 = null;

    // Removing the listeners stops later clicks from reaching an activity whose fields are now
    // null.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvZcView.setOnClickListener(null);
    tvZcView = null;
    resignButtonView.setOnClickListener(null);
    resignButtonView = null;
    ivBack1View.setOnClickListener(null);
    ivBack1View = null;
  }
}
