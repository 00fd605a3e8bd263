/*
 * Binds WeAreFragment to its layout. The constructor looks up the profile views, stores them in
 * the fragment's fields, and puts a debounced listener on eight clickable views, each of which
 * forwards the click to onViewClicked. unbind clears those fields and listeners and may run only
 * once per binding.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenletro.ddf.hhsh.R;

public class WeAreFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private WeAreFragment target;

  /**
   * The clickable views are held here so that unbind can clear their listeners. This includes the
   * rows that have no field in the fragment: cache_hc, rl_share, rl_aboutwe, rl_yjzd, rl_problem
   * and kef.
   */
  private View viewRlKtx;
  private View viewSdvHeadWe;
  private View viewCacheHc;
  private View viewRlShare;
  private View viewRlAboutwe;
  private View viewRlYjzd;
  private View viewRlProblem;
  private View viewKef;

  @UiThread
  public WeAreFragment_ViewBinding(final WeAreFragment target, View source) {
    this.target = target;

    View view;
    // rl_ktx and sdvHead_we are both a field and a click target, so each is found once and then
    // cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.rl_ktx, "field 'rl_ktx' and method 'onViewClicked'");
    target.rl_ktx = Utils.castView(view, R.id.rl_ktx, "field 'rl_ktx'", RelativeLayout.class);
    viewRlKtx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdvHead_we, "field 'sdvHead_we' and method 'onViewClicked'");
    target.sdvHead_we = Utils.castView(view, R.id.sdvHead_we, "field 'sdvHead_we'", SimpleDraweeView.class);
    viewSdvHeadWe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tvName1, "field 'tvName1'", TextView.class);
    target.moneyT = Utils.findRequiredViewAsType(source, R.id.moneyT, "field 'moneyT'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", TextView.class);
    // With no field to fill, the description names only the method; it appears in the exception
    // message if the id is missing.
    view = Utils.findRequiredView(source, R.id.cache_hc, "method 'onViewClicked'");
    viewCacheHc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onViewClicked'");
    viewRlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aboutwe, "method 'onViewClicked'");
    viewRlAboutwe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yjzd, "method 'onViewClicked'");
    viewRlYjzd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_problem, "method 'onViewClicked'");
    viewRlProblem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kef, "method 'onViewClicked'");
    viewKef = view;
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
    WeAreFragment target = this.target;
    // A second call throws here rather than dereferencing views that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the bound views.
    target.rl_ktx = null;
    target.sdvHead_we = null;
    target.tvName1 = null;
    target.moneyT = null;
    target.tvName2 = null;

    // Removing each listener drops that view's reference back to target through the anonymous
    // listener class.
    viewRlKtx.setOnClickListener(null);
    viewRlKtx = null;
    viewSdvHeadWe.setOnClickListener(null);
    viewSdvHeadWe = null;
    viewCacheHc.setOnClickListener(null);
    viewCacheHc = null;
    viewRlShare.setOnClickListener(null);
    viewRlShare = null;
    viewRlAboutwe.setOnClickListener(null);
    viewRlAboutwe = null;
    viewRlYjzd.setOnClickListener(null);
    viewRlYjzd = null;
    viewRlProblem.setOnClickListener(null);
    viewRlProblem = null;
    viewKef.setOnClickListener(null);
    viewKef = null;
  }
}
