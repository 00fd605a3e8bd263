/*
 * Binds and releases the views of MyTxActivity. The constructors look up each annotated view by id
 * and store it in the activity's field, and unbind clears those fields again. The title and back
 * views use the R class imported here, and the other ten use com.zenletro.ddf.hhsh.R, matching the
 * ids in the activity's annotations. unbind can run once; clearing the stored target is what lets
 * it detect a second call.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lianka.zq.huish.R;

public class MyTxActivity_ViewBinding implements Unbinder {
  private MyTxActivity target;

  @UiThread
  public MyTxActivity_ViewBinding(MyTxActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTxActivity_ViewBinding(MyTxActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'iv_back'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.iv, "field 'iv'", ImageView.class);
    target.right_txt = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.right_txt, "field 'right_txt'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.name, "field 'name'", TextView.class);
    target.riht = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.riht, "field 'riht'", TextView.class);
    target.ctop = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.ctop, "field 'ctop'", LinearLayout.class);
    target.change2 = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.change2, "field 'change2'", LinearLayout.class);
    target.txMoney = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tx_money, "field 'txMoney'", EditText.class);
    target.myBalance = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.my_balace, "field 'myBalance'", TextView.class);
    target.allTx = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.all_tx, "field 'allTx'", TextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.btnSure, "field 'btnSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the exception above.
    this.target = null;

    target.tvTitle = null;
    target.iv_back = null;
    target.iv = null;
    target.right_txt = null;
    target.name = null;
    target.riht = null;
    target.ctop = null;
    target.change2 = null;
    target.txMoney = null;
    target.myBalance = null;
    target.allTx = null;
    target.btnSure = null;
  }
}
