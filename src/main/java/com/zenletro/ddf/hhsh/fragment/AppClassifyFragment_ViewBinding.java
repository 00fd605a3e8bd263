/*
 * Binds the three views AppClassifyFragment uses (the left ListView, the right GridView and the
 * search bar) and nulls them again on unbind. No listeners are installed here.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenletro.ddf.hhsh.R;

public class AppClassifyFragment_ViewBinding implements Unbinder {
  private AppClassifyFragment target;

  /**
   * Each lookup throws if its id is missing from source or the view has another class.
   */
  @UiThread
  public AppClassifyFragment_ViewBinding(AppClassifyFragment target, View source) {
    this.target = target;

    target.classLeft = Utils.findRequiredViewAsType(source, R.id.class_left, "field 'classLeft'", ListView.class);
    target.classRight = Utils.findRequiredViewAsType(source, R.id.class_right, "field 'classRight'", GridView.class);
    target.lineLaySearch = Utils.findRequiredViewAsType(source, R.id.lineLaySearch, "field 'lineLaySearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppClassifyFragment target = this.target;
    // A repeated unbind throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classLeft = null;
    target.classRight = null;
    target.lineLaySearch = null;
  }
}
