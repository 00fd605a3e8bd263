/*
 * Wires TBFragment to its layout. The constructor looks up five views in source, stores them in
 * the fragment's fields, and attaches debounced click listeners to tvSearch and ivSelect that both
 * call onViewClicked. unbind reverses this by clearing the fields and the listeners, and it may
 * run only once per binding.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletro.ddf.hhsh.R;

public class TBFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is how a second unbind is detected.
   */
  private TBFragment target;

  /**
   * Kept so that unbind can detach the listeners without going through the fragment's fields,
   * which it nulls first.
   */
  private View viewTvSearch;
  private View viewIvSelect;

  @UiThread
  public TBFragment_ViewBinding(final TBFragment target, View source) {
    this.target = target;

    target.ivTB1 = Utils.findRequiredViewAsType(source, R.id.ivTB1, "field 'ivTB1'", ImageView.class);
    target.ivSaerch1 = Utils.findRequiredViewAsType(source, R.id.ivSaerch1, "field 'ivSaerch1'", ImageView.class);
    target.etContent1 = Utils.findRequiredViewAsType(source, R.id.etContent1, "field 'etContent1'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a
    // rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = Utils.castView(view, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    viewIvSelect = view;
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
    TBFragment target = this.target;
    // A second unbind throws here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTB1 = null;
    target.ivSaerch1 = null;
    target.etContent1 = null;
    target.tvSearch = null;
    target.ivSelect = null;

    // The anonymous listeners hold target; clearing them removes the views' references back to the
    // fragment.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvSelect.setOnClickListener(null);
    viewIvSelect = null;
  }
}
