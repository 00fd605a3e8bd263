/*
 * Butter Knife binding for HomeCallFragment. The constructor finds the viewpager and tabLayout
 * views in source and stores them in the fragment's pager and tabLayout fields; it throws if
 * either view is missing or of the wrong type. unbind clears both fields and may run only once.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.view.TabLy.TabLayout;

public class HomeCallFragment_ViewBinding implements Unbinder {
  private HomeCallFragment target;

  @UiThread
  public HomeCallFragment_ViewBinding(HomeCallFragment target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabLayout = null;
  }
}
