/*
 * Binds the four views MyTxMxActivity annotates, looked up in the window's decor view, and nulls
 * them again in unbind. A second unbind throws IllegalStateException because the stored target is
 * cleared on the first.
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

public class MyTxMxActivity_ViewBinding implements Unbinder {
  private MyTxMxActivity target;

  @UiThread
  public MyTxMxActivity_ViewBinding(MyTxMxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTxMxActivity_ViewBinding(MyTxMxActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the title and back ids
    // come from the imported R, and the list and refresh layout ids from com.zenletro.ddf.hhsh.R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'iv_back'", ImageView.class);
    target.list = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.list, "field 'list'", ListView.class);
    target.smart = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTxMxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iv_back = null;
    target.list = null;
    target.smart = null;
  }
}
