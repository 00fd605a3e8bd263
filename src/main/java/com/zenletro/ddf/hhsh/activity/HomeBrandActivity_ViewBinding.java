/*
 * Binds the back button, title, brand list and refresh layout of a HomeBrandActivity by id and
 * clears them again on unbind; no listeners are set here.
 */
package com.zenletro.ddf.hhsh.activity;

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

public class HomeBrandActivity_ViewBinding implements Unbinder {
  private HomeBrandActivity target;

  @UiThread
  public HomeBrandActivity_ViewBinding(HomeBrandActivity target) {
    // The decor view serves as the root, so the lookup needs setContentView to have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeBrandActivity_ViewBinding(HomeBrandActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, naming the field in
    // the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.list, "field 'list'", ListView.class);
    target.smart = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBrandActivity target = this.target;
    // Clearing the target before the fields means any second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.list = null;
    target.smart = null;
  }
}
