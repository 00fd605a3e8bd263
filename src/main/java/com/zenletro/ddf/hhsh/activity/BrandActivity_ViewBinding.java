/*
 * Binds five views of BrandActivity by id under a root view into the activity's fields, and clears
 * them again in unbind. Unlike the other binders here, it registers no listeners, so unbind only
 * has to null the fields.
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

public class BrandActivity_ViewBinding implements Unbinder {
  private BrandActivity target;

  @UiThread
  public BrandActivity_ViewBinding(BrandActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandActivity_ViewBinding(BrandActivity target, View source) {
    this.target = target;

    // ivBack and tvTitle use ids from the imported com.lianka.zq.huish.R, while title, content and
    // time name com.zenletro.ddf.hhsh.R in full.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandActivity target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.title = null;
    target.content = null;
    target.time = null;
  }
}
