/*
 * Fills MySyActivity's ten view fields by resource ID from a view tree and nulls all of them on
 * unbind; a second unbind is refused. IDs come from two R classes: com.lianka.zq.huish.R for the
 * title and back button, com.zenletro.ddf.hhsh.R for the rest. Each class must hold the IDs of the
 * inflated layout.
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

public class MySyActivity_ViewBinding implements Unbinder {
  private MySyActivity target;

  @UiThread
  public MySyActivity_ViewBinding(MySyActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySyActivity_ViewBinding(MySyActivity target, View source) {
    this.target = target;

    // Each call fails at once if the ID is absent or the view is not of the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'iv_back'", ImageView.class);
    target.tx = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tx, "field 'tx'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.list, "field 'list'", ListView.class);
    target.today = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.today, "field 'today'", TextView.class);
    target.ztoday = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.ztoday, "field 'ztoday'", TextView.class);
    target.zmonth = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.zmonth, "field 'zmonth'", TextView.class);
    target.month = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.month, "field 'month'", TextView.class);
    target.todz = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.todz, "field 'todz'", TextView.class);
    target.smart = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySyActivity target = this.target;
    // target is read and cleared first, so a later call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iv_back = null;
    target.tx = null;
    target.list = null;
    target.today = null;
    target.ztoday = null;
    target.zmonth = null;
    target.month = null;
    target.todz = null;
    target.smart = null;
  }
}
