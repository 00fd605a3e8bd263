/*
 * Binds WebActivity's view, ivBack, tvTitle and webView fields from a root view and sends ivBack
 * clicks to the no-argument onViewClicked. unbind nulls those fields, removes the listener, and
 * throws if called a second time.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletro.ddf.hhsh.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View view2131296548;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, com.lianka.zq.huish.R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.lianka.zq.huish.R.id.ivBack, "field 'ivBack'", ImageView.class);
    // Kept so unbind can remove the click listener after nulling the fields.
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because WebActivity's handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wb_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.webView = null;

    view2131296548.setOnClickListener(null);
    view2131296548 = null;
  }
}
