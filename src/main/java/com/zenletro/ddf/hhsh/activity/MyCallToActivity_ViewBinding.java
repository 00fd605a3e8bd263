/*
 * Binds MyCallToActivity's four TextView fields to the views with ids desc, name, phone and btn.
 * It throws IllegalStateException at bind time if one is missing or is not a TextView. unbind
 * clears the fields and refuses a second call.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenletro.ddf.hhsh.R;

public class MyCallToActivity_ViewBinding implements Unbinder {
  private MyCallToActivity target;

  @UiThread
  public MyCallToActivity_ViewBinding(MyCallToActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCallToActivity_ViewBinding(MyCallToActivity target, View source) {
    this.target = target;

    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // The field tv takes the view with id name, and goCall below takes btn; field names follow the
    // activity, while ids follow the layout.
    target.tv = Utils.findRequiredViewAsType(source, R.id.name, "field 'tv'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.goCall = Utils.findRequiredViewAsType(source, R.id.btn, "field 'goCall'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCallToActivity target = this.target;
    // target is set to null on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc = null;
    target.tv = null;
    target.phone = null;
    target.goCall = null;
  }
}
