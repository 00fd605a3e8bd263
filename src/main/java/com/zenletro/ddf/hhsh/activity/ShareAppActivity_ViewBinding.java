/*
 * Binds ShareAppActivity's layout views onto its fields and routes clicks on the back button, both
 * copy views and the download view to its onViewClicked method. The two-argument constructor looks
 * everything up under a root view, while the one-argument form uses the activity window's decor
 * view. The four clickable views are kept so unbind can remove their listeners after nulling every
 * field. Every lookup is required, so a layout missing any of these ids fails at construction, and
 * unbind can run once only.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zenletro.ddf.hhsh.R;

public class ShareAppActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind clears it, which marks the binding as already released.
   */
  private ShareAppActivity target;

  /**
   * Kept only for unbind: view2131296548 holds ivBack, view2131297025 tvCopy, view2131297026
   * tvCopy2 and view2131297028 tvDownApp.
   */
  private View view2131296548;
  private View view2131297028;
  private View view2131297026;
  private View view2131297025;

  @UiThread
  public ShareAppActivity_ViewBinding(ShareAppActivity target) {
    // The decor view covers the whole window, so lookups find any view the activity's content view
    // has set into it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareAppActivity_ViewBinding(final ShareAppActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException naming the field, so a wrong layout fails at bind
    // time instead of leaving a null field.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, com.lianka.zq.huish.R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.lianka.zq.huish.R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131296548 = view;
    // All four listeners call the same onViewClicked, which branches on the clicked view's id;
    // debouncing drops repeat clicks that come in before the current one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    // The banner must be a ConvenientBanner, otherwise the cast throws IllegalStateException
    // naming the field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.tvCode = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.tvCode, "field 'tvCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCopy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lianka.zq.huish.R.id.tvCopy2, "field 'tvCopy2' and method 'onViewClicked'");
    target.tvCopy2 = Utils.castView(view, com.lianka.zq.huish.R.id.tvCopy2, "field 'tvCopy2'", TextView.class);
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDownApp, "field 'tvDownApp' and method 'onViewClicked'");
    target.tvDownApp = Utils.castView(view, R.id.tvDownApp, "field 'tvDownApp'", TextView.class);
    view2131297028 = view;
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
    ShareAppActivity target = this.target;
    // Calling unbind twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to the views.
    target.view = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.banner = null;
    target.tvCode = null;
    target.tvCopy = null;
    target.tvCopy2 = null;
    target.tvDownApp = null;

    // Removing the listeners cuts the path from each view back to the activity through the
    // anonymous listeners.
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
  }
}
