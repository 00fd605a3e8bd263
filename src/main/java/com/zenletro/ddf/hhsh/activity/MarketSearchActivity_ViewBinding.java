/*
 * Connects MarketSearchActivity's three view fields to the layout and sends taps on the back image
 * and the search text to onViewClicked. The activity does not store the back and search views, so
 * this class keeps them itself. unbind detaches their listeners and clears the fields, and after
 * that the binding cannot be reused.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.zenletro.ddf.hhsh.R;

public class MarketSearchActivity_ViewBinding implements Unbinder {
  private MarketSearchActivity target;

  /**
   * Holds the back view only so unbind can remove its listener; the next field does the same for
   * the search text.
   */
  private View view2131296549;

  private View view2131297122;

  @UiThread
  public MarketSearchActivity_ViewBinding(MarketSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketSearchActivity_ViewBinding(final MarketSearchActivity target, View source) {
    this.target = target;

    View view;
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // The message names only the method because no activity field is bound to this id; a missing
    // view still throws at bind time.
    view = Utils.findRequiredView(source, R.id.ivBack1, "method 'onViewClicked'");
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_custom, "method 'onViewClicked'");
    view2131297122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketSearchActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshLayout = null;
    target.recy = null;
    target.et_search = null;

    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131297122.setOnClickListener(null);
    view2131297122 = null;
  }
}
