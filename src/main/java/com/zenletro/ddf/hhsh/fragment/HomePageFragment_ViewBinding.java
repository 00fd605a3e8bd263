/*
 * Butter Knife binding for HomePageFragment: the constructor finds six required views in the
 * inflated layout and assigns them to the fragment's fields, and unbind nulls the same six fields.
 * Two of the ids come from another package's R class, so the layout must contain views with those
 * ids as well.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.view.UnSlideGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  @UiThread
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, so a layout that loses any of these ids fails
    // at bind time rather than later.
    target.view = Utils.findRequiredView(source, R.id.view_2, "field 'view'");
    target.top_2 = Utils.findRequiredViewAsType(source, R.id.top_2, "field 'top_2'", RelativeLayout.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", UnSlideGridView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredView(source, com.lianka.zq.huish.R.id.ivBack, "field 'ivBack'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // The first call clears target, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.top_2 = null;
    target.gv = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.refreshLayout = null;
  }
}
