/*
 * Wires the call screen's views into an AppCallFragment and later detaches them. The constructor
 * looks up each view by id in the inflated source and stores it in the matching fragment field.
 * For twelve RelativeLayout keys it also installs a click listener that forwards to the fragment's
 * onViewClicked. Each of those clicked views is also kept in a field of this class so that unbind
 * can remove its listener. unbind runs once after the constructor; a second call throws.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletro.ddf.hhsh.R;

public class AppCallFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private AppCallFragment target;

  /**
   * Each ...ClickView field holds the view that received a listener, so unbind can still clear
   * that listener after it has nulled the fragment's own field.
   */
  private View p1ClickView;

  private View p2ClickView;

  private View p3ClickView;

  private View p4ClickView;

  private View p5ClickView;

  private View p6ClickView;

  private View p7ClickView;

  private View p8ClickView;

  private View p9ClickView;

  private View zhantieClickView;

  private View p0ClickView;

  private View shanchuClickView;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is absent from source, and the
   * typed form also throws if the view has another class. A layout that drops or retypes any of
   * these ids therefore fails here, not later with a null field.
   */
  @UiThread
  public AppCallFragment_ViewBinding(final AppCallFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, then cast into the fragment field and
    // given a listener, so the field and the listener always refer to the same view.
    View view;
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
    target.rv_point = Utils.findRequiredViewAsType(source, R.id.rv_point, "field 'rv_point'", RelativeLayout.class);
    target.call_num = Utils.findRequiredViewAsType(source, R.id.call_num, "field 'call_num'", TextView.class);
    // top, call_list, top_m and rl are bound as plain View, so any view class in the layout is
    // accepted for them.
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.call_list = Utils.findRequiredView(source, R.id.call_list, "field 'call_list'");
    target.top_m = Utils.findRequiredView(source, R.id.top_m, "field 'top_m'");
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.call = Utils.findRequiredViewAsType(source, R.id.call, "field 'call'", ImageView.class);
    target.rl = Utils.findRequiredView(source, R.id.rl, "field 'rl'");
    // The description string appears only in the exception message when the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.p1, "field 'p1' and method 'onViewClicked'");
    target.p1 = Utils.castView(view, R.id.p1, "field 'p1'", RelativeLayout.class);
    p1ClickView = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind removes
    // it. DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve keys share this one handler, and the view passed in is the only thing that
        // tells them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p2, "field 'p2' and method 'onViewClicked'");
    target.p2 = Utils.castView(view, R.id.p2, "field 'p2'", RelativeLayout.class);
    p2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p3, "field 'p3' and method 'onViewClicked'");
    target.p3 = Utils.castView(view, R.id.p3, "field 'p3'", RelativeLayout.class);
    p3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p4, "field 'p4' and method 'onViewClicked'");
    target.p4 = Utils.castView(view, R.id.p4, "field 'p4'", RelativeLayout.class);
    p4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p5, "field 'p5' and method 'onViewClicked'");
    target.p5 = Utils.castView(view, R.id.p5, "field 'p5'", RelativeLayout.class);
    p5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p6, "field 'p6' and method 'onViewClicked'");
    target.p6 = Utils.castView(view, R.id.p6, "field 'p6'", RelativeLayout.class);
    p6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p7, "field 'p7' and method 'onViewClicked'");
    target.p7 = Utils.castView(view, R.id.p7, "field 'p7'", RelativeLayout.class);
    p7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p8, "field 'p8' and method 'onViewClicked'");
    target.p8 = Utils.castView(view, R.id.p8, "field 'p8'", RelativeLayout.class);
    p8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p9, "field 'p9' and method 'onViewClicked'");
    target.p9 = Utils.castView(view, R.id.p9, "field 'p9'", RelativeLayout.class);
    p9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // zhantie, p0 and shanchu follow the same pattern as p1 to p9. A further key needs a field, a
    // lookup, a listener and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.zhantie, "field 'zhantie' and method 'onViewClicked'");
    target.zhantie = Utils.castView(view, R.id.zhantie, "field 'zhantie'", RelativeLayout.class);
    zhantieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p0, "field 'p0' and method 'onViewClicked'");
    target.p0 = Utils.castView(view, R.id.p0, "field 'p0'", RelativeLayout.class);
    p0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shanchu, "field 'shanchu' and method 'onViewClicked'");
    target.shanchu = Utils.castView(view, R.id.shanchu, "field 'shanchu'", RelativeLayout.class);
    shanchuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After this call the fragment no longer holds these views, and the views no longer hold the
   * fragment through their listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    AppCallFragment target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the check above catches any later call even if a step
    // below throws.
    this.target = null;

    // Every field set in the constructor is nulled here, the plain View ones included. A field
    // added to the constructor must also be added here.
    target.vpHome = null;
    target.llPoint = null;
    target.rv_point = null;
    target.call_num = null;
    target.top = null;
    target.call_list = null;
    target.top_m = null;
    target.list = null;
    target.call = null;
    target.rl = null;
    target.p1 = null;
    target.p2 = null;
    target.p3 = null;
    target.p4 = null;
    target.p5 = null;
    target.p6 = null;
    target.p7 = null;
    target.p8 = null;
    target.p9 = null;
    target.zhantie = null;
    target.p0 = null;
    target.shanchu = null;

    // Removing the listener drops the anonymous DebouncingOnClickListener and the fragment
    // reference it captured. The view field is then nulled too.
    p1ClickView.setOnClickListener(null);
    p1ClickView = null;
    p2ClickView.setOnClickListener(null);
    p2ClickView = null;
    p3ClickView.setOnClickListener(null);
    p3ClickView = null;
    p4ClickView.setOnClickListener(null);
    p4ClickView = null;
    p5ClickView.setOnClickListener(null);
    p5ClickView = null;
    p6ClickView.setOnClickListener(null);
    p6ClickView = null;
    p7ClickView.setOnClickListener(null);
    p7ClickView = null;
    p8ClickView.setOnClickListener(null);
    p8ClickView = null;
    p9ClickView.setOnClickListener(null);
    p9ClickView = null;
    zhantieClickView.setOnClickListener(null);
    zhantieClickView = null;
    p0ClickView.setOnClickListener(null);
    p0ClickView = null;
    shanchuClickView.setOnClickListener(null);
    shanchuClickView = null;
  }
}
