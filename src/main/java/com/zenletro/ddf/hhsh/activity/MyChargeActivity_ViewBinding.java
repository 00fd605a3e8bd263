/*
 * Fills a MyChargeActivity's view fields by resource ID from a view tree and clears them again on
 * unbind. Each lookup requires the view to exist with the given type, so a missing or mismatched
 * ID fails during binding rather than later.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenletro.ddf.hhsh.R;

public class MyChargeActivity_ViewBinding implements Unbinder {
  private MyChargeActivity target;

  @UiThread
  public MyChargeActivity_ViewBinding(MyChargeActivity target) {
    // With only the activity given, the lookups search its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyChargeActivity_ViewBinding(MyChargeActivity target, View source) {
    this.target = target;

    target.edtCard = Utils.findRequiredViewAsType(source, R.id.edt_card, "field 'edtCard'", EditText.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btnSure, "field 'btnSure'", TextView.class);
    target.juanNum = Utils.findRequiredViewAsType(source, R.id.juanNum, "field 'juanNum'", TextView.class);
    // The title and back button take their IDs from com.lianka.zq.huish.R, the other fields from
    // this package's R.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.ivBack, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChargeActivity target = this.target;
    // A second unbind finds target already null and throws. Clearing target before the fields is
    // what makes this hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCard = null;
    target.edtPwd = null;
    target.btnSure = null;
    target.juanNum = null;
    target.tvTitle = null;
    target.iv_back = null;
  }
}
