/*
 * Connects AppMainActivity's tabs field to the R.id.tabs view and clears it again on unbind.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenletro.ddf.hhsh.R;

public class AppMainActivity_ViewBinding implements Unbinder {
  private AppMainActivity target;

  @UiThread
  public AppMainActivity_ViewBinding(AppMainActivity target) {
    // Without a given root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppMainActivity_ViewBinding(AppMainActivity target, View source) {
    this.target = target;

    // Looks up and casts the view; the string names the field in the error raised when the view is
    // missing.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
  }
}
