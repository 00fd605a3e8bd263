/*
 * Attaches the title, back and text views of MyXyActivity from the window's decor view and clears
 * them in unbind, which may run once before it throws IllegalStateException.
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

public class MyXyActivity_ViewBinding implements Unbinder {
  private MyXyActivity target;

  @UiThread
  public MyXyActivity_ViewBinding(MyXyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyXyActivity_ViewBinding(MyXyActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'iv_back'", ImageView.class);
    // The layout id is tvs while the field is tv; if that id is missing, the lookup throws with an
    // error naming field 'tv'.
    target.tv = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tvs, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyXyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iv_back = null;
    target.tv = null;
  }
}
