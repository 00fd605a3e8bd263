/*
 * Finds the five views MyCallActivity uses in a source view and assigns them to its fields.
 * Binding fails with IllegalStateException if any id is missing or a view has the wrong type. No
 * click listeners are attached here, because MyCallActivity sets its own in initData. So unbind
 * only clears the fields, and it throws on a second call.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lianka.zq.huish.R;

/**
 * This file imports com.lianka.zq.huish.R, so tvTitle and ivBack resolve there. The other three
 * ids are written out with com.zenletro.ddf.hhsh.R.
 */
public class MyCallActivity_ViewBinding implements Unbinder {
  private MyCallActivity target;

  @UiThread
  public MyCallActivity_ViewBinding(MyCallActivity target) {
    // Searches the whole window, so the views may sit anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCallActivity_ViewBinding(MyCallActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The field iv_back is bound to the ivBack id; the error message names the field, not the id.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'iv_back'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tvs, "field 'tv'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.phone, "field 'phone'", TextView.class);
    target.goCall = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.goCall, "field 'goCall'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iv_back = null;
    target.tv = null;
    target.phone = null;
    target.goCall = null;
  }
}
