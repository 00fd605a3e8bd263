/*
 * Binds AppFindFragment's title, list, refresh layout, back icon and a plain View, and clears
 * those fields on unbind. It installs no listeners, so there is nothing else to detach.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lianka.zq.huish.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Mixes two R classes. tvTitle and ivBack come from the imported R, and the rest from
 * com.zenletro.ddf.hhsh.R.
 */
public class AppFindFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected and rejected.
   */
  private AppFindFragment target;

  /**
   * Each lookup throws if its id is missing from source. The typed lookups also throw on another
   * class, while view is bound as plain View, so its class is not checked.
   */
  @UiThread
  public AppFindFragment_ViewBinding(AppFindFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.list, "field 'list'", ListView.class);
    target.mart = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.mart, "field 'mart'", SmartRefreshLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.view = Utils.findRequiredView(source, com.zenletro.ddf.hhsh.R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AppFindFragment target = this.target;
    // A second call throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here.
    target.tvTitle = null;
    target.list = null;
    target.mart = null;
    target.ivBack = null;
    target.view = null;
  }
}
