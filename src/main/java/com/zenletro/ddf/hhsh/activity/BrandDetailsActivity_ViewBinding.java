/*
 * Binds eleven views of BrandDetailsActivity by id under a root view into the activity's fields,
 * and unbind nulls each of them again. No listeners are attached here; the activity wires its own
 * clicks, grid taps and refresh callbacks in initData. The constructor must run after the layout
 * is set, because every lookup is required and throws when an id is missing. unbind is meant to
 * run once, after which the binder refuses further use.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lianka.zq.huish.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandDetailsActivity_ViewBinding implements Unbinder {
  private BrandDetailsActivity target;

  @UiThread
  public BrandDetailsActivity_ViewBinding(BrandDetailsActivity target) {
    // The window's decor view is the search root, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandDetailsActivity_ViewBinding(BrandDetailsActivity target, View source) {
    this.target = target;

    // ivBack and tvTitle resolve through the imported com.lianka.zq.huish.R, while the remaining
    // nine ids name com.zenletro.ddf.hhsh.R in full.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.bg, "field 'bg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.content, "field 'content'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.desc, "field 'desc'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.more, "field 'more'", RelativeLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.logo, "field 'logo'", ImageView.class);
    target.gv = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.gv, "field 'gv'", GridView.class);
    target.gv2 = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.gv2, "field 'gv2'", GridView.class);
    target.smart = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandDetailsActivity target = this.target;
    // Calling unbind a second time throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any later use of them in the
    // activity would throw NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.bg = null;
    target.title = null;
    target.content = null;
    target.desc = null;
    target.more = null;
    target.logo = null;
    target.gv = null;
    target.gv2 = null;
    target.smart = null;
  }
}
