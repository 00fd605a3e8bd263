/*
 * Binds the views of a SearchTBResultActivity layout to the activity's fields and sends clicks on
 * six of them to the activity's onViewClicked. The constructor looks up each view by id under a
 * root view and casts it where the field needs a specific type. It also keeps the six clickable
 * views in its own fields, so unbind can detach their listeners later. unbind clears the target's
 * fields and those listeners, and a second call throws.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.zenletro.ddf.hhsh.R;

public class SearchTBResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses a null here to reject a second call.
   */
  private SearchTBResultActivity target;

  /**
   * Holds the back button so unbind can remove its listener; the other five view fields do the
   * same for their own clickable views.
   */
  private View view2131296548;

  private View view2131296333;

  private View view2131296327;

  private View view2131296332;

  private View view2131296565;

  private View view2131296467;

  @UiThread
  public SearchTBResultActivity_ViewBinding(SearchTBResultActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTBResultActivity_ViewBinding(final SearchTBResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the quoted text names the field
    // in that error.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // The back button and title ids come from the com.lianka.zq.huish resources
    view = Utils.findRequiredView(source, com.lianka.zq.huish.R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the view's class, so a layout with a different widget under this id fails
    // during binding, not at first use.
    target.ivBack = Utils.castView(view, com.lianka.zq.huish.R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131296548 = view;
    // A debouncing listener ignores a click that arrives while an earlier debounced click is still
    // being handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same onViewClicked, which must tell the views apart by the
        // clicked view.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnZH, "field 'btnZH' and method 'onViewClicked'");
    target.btnZH = Utils.castView(view, R.id.btnZH, "field 'btnZH'", RadioButton.class);
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrice, "field 'btnPrice' and method 'onViewClicked'");
    target.btnPrice = Utils.castView(view, R.id.btnPrice, "field 'btnPrice'", RadioButton.class);
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnXL, "field 'btnXL' and method 'onViewClicked'");
    target.btnXL = Utils.castView(view, R.id.btnXL, "field 'btnXL'", RadioButton.class);
    view2131296332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the three buttons above get click listeners; the group itself is bound only as a field.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ivState, "field 'ivState' and method 'onViewClicked'");
    target.ivState = Utils.castView(view, R.id.ivState, "field 'ivState'", ImageView.class);
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.floBtn, "field 'floBtn' and method 'onViewClicked'");
    target.floBtn = Utils.castView(view, R.id.floBtn, "field 'floBtn'", ImageView.class);
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two are bound as plain Views with no cast, so any widget class is accepted for these
    // ids.
    target.rlTypeAll = Utils.findRequiredView(source, R.id.rlTypeAll, "field 'rlTypeAll'");
    target.viewbg = Utils.findRequiredView(source, R.id.viewbg, "field 'viewbg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTBResultActivity target = this.target;
    // A second unbind, or unbind before construction finishes, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.btnZH = null;
    target.btnPrice = null;
    target.btnXL = null;
    target.radioGroup = null;
    target.ivState = null;
    target.recyc = null;
    target.pullRefreshLayout = null;
    target.floBtn = null;
    target.rlTypeAll = null;
    target.viewbg = null;

    // Uses the saved views, since the target's fields are already null; the listeners capture the
    // activity, and removing them keeps the views from holding it.
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
  }
}
