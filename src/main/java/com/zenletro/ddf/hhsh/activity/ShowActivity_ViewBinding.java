/*
 * Binds ShowActivity's ViewPager and two clickable views onto its fields, and routes clicks on
 * liner and btn to onViewClicked. The two-argument constructor does the lookups under a root view,
 * and the one-argument form uses the window's decor view. Unbind nulls the fields and removes both
 * listeners, and works only once.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletro.ddf.hhsh.R;

public class ShowActivity_ViewBinding implements Unbinder {
  private ShowActivity target;

  /**
   * view2131296603 keeps liner and view2131296322 keeps btn, so unbind can remove their listeners.
   */
  private View view2131296603;
  private View view2131296322;

  @UiThread
  public ShowActivity_ViewBinding(ShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowActivity_ViewBinding(final ShowActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws IllegalStateException naming the field.
    target.showVp = Utils.findRequiredViewAsType(source, R.id.show_vp, "field 'showVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.liner, "field 'liner' and method 'onViewClicked'");
    target.liner = Utils.castView(view, R.id.liner, "field 'liner'", LinearLayout.class);
    view2131296603 = view;
    // Both listeners call the same onViewClicked, so the activity tells the two views apart by id;
    // debouncing drops repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    view2131296322 = view;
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
    ShowActivity target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showVp = null;
    target.liner = null;
    target.btn = null;

    // Removing the listeners breaks the link from the views back to the activity held by the
    // anonymous listeners.
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
  }
}
