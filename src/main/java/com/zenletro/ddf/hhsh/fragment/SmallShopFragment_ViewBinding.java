/*
 * Butter Knife binding for SmallShopFragment: the constructor assigns the required list and drawee
 * views from the inflated layout to the fragment, and unbind clears both fields and its own
 * target.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenletro.ddf.hhsh.R;

public class SmallShopFragment_ViewBinding implements Unbinder {
  private SmallShopFragment target;

  @UiThread
  public SmallShopFragment_ViewBinding(SmallShopFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has a different type, so a layout
    // mismatch fails at bind time.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.dw = Utils.findRequiredViewAsType(source, R.id.dw, "field 'dw'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallShopFragment target = this.target;
    // The first unbind leaves target null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.dw = null;
  }
}
