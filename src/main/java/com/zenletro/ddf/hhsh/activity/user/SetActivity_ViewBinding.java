/*
 * Connects SetActivity's view fields to views in its layout and sends clicks on the clickable ones
 * to the activity's single onViewClicked method. The constructor looks up each view by id and
 * casts it to the field's type, and it also keeps each clickable view in this object's own fields.
 * unbind undoes all of this once: it nulls the target's view fields, removes the click listeners
 * and drops its own references.
 */
package com.zenletro.ddf.hhsh.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lianka.zq.huish.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private SetActivity target;

  /**
   * References to each view that got a click listener, held only so unbind can remove the listener
   * again.
   */
  private View ivBackView;
  private View tvShareView;
  private View llCaCheView;
  private View ivOnOffView;
  private View tvAboutView;
  private View llAlipayView;
  private View tvExitView;
  private View llCopyView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Binds against the window's decor view, so every id is searched for across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method from the description string, if the id
    // is absent; castView likewise fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click on any such
    // listener is still being handled, so rapid taps don't run onViewClicked twice; the clicked
    // view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which looks up and casts in one
    // call and keeps no extra reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.zenletro.ddf.hhsh.R.id.tvShare, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, com.zenletro.ddf.hhsh.R.id.tvShare, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenletro.ddf.hhsh.R.id.llCaChe, "field 'llCaChe' and method 'onViewClicked'");
    target.llCaChe = Utils.castView(view, com.zenletro.ddf.hhsh.R.id.llCaChe, "field 'llCaChe'", LinearLayout.class);
    llCaCheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenletro.ddf.hhsh.R.id.ivOnOff, "field 'ivOnOff' and method 'onViewClicked'");
    target.ivOnOff = Utils.castView(view, com.zenletro.ddf.hhsh.R.id.ivOnOff, "field 'ivOnOff'", ImageView.class);
    ivOnOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenletro.ddf.hhsh.R.id.tvAbout, "field 'tvAbout' and method 'onViewClicked'");
    target.tvAbout = Utils.castView(view, com.zenletro.ddf.hhsh.R.id.tvAbout, "field 'tvAbout'", TextView.class);
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenletro.ddf.hhsh.R.id.llAlipay, "field 'llAlipay' and method 'onViewClicked'");
    // Cast to TextView, the type the field is declared with.
    target.llAlipay = Utils.castView(view, com.zenletro.ddf.hhsh.R.id.llAlipay, "field 'llAlipay'", TextView.class);
    llAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tvExit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tvCache, "field 'tvCache'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, com.zenletro.ddf.hhsh.R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.llAll, "field 'llAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.zenletro.ddf.hhsh.R.id.llCopy, "field 'llCopy' and method 'onViewClicked'");
    target.llCopy = Utils.castView(view, com.zenletro.ddf.hhsh.R.id.llCopy, "field 'llCopy'", LinearLayout.class);
    llCopyView = view;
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
    SetActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so the activity must not use
    // them once unbound.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvShare = null;
    target.llCaChe = null;
    target.ivOnOff = null;
    target.tvAbout = null;
    target.llAlipay = null;
    target.tvExit = null;
    target.tvNum = null;
    target.tvCache = null;
    target.tvVersion = null;
    target.llAll = null;
    target.llCopy = null;

    // Each stored view has its listener removed before the reference is dropped, so these views no
    // longer call back into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    llCaCheView.setOnClickListener(null);
    llCaCheView = null;
    ivOnOffView.setOnClickListener(null);
    ivOnOffView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    llCopyView.setOnClickListener(null);
    llCopyView = null;
  }
}
