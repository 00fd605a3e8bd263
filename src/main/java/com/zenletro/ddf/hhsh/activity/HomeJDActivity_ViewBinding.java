/*
 * Looks up the views of HomeJDActivity's layout, stores them in the activity's fields, and sends
 * clicks on seven of them to the activity's single onViewClicked method. The constructor does all
 * the binding at once. The view fields here keep each view that got a click listener so that
 * unbind can remove those listeners later. unbind is meant to run once after construction; it
 * empties the activity's fields and detaches the listeners, and a second call throws.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenletro.ddf.hhsh.R;

public class HomeJDActivity_ViewBinding implements Unbinder {
  private HomeJDActivity target;

  /**
   * Each of these seven fields holds a view that received a click listener in the constructor;
   * views bound without a listener are stored only on the target.
   */
  private View view2131296548;

  private View view2131296779;

  private View view2131296467;

  private View view2131296568;

  private View view2131296446;

  private View view2131296559;

  private View view2131297067;

  @UiThread
  public HomeJDActivity_ViewBinding(HomeJDActivity target) {
    // Binding against the window's decor view searches the whole window for every id, so the
    // layout must already be set on the activity, for example by setContentView, before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeJDActivity_ViewBinding(final HomeJDActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws when the id is not under source, and the quoted text names the
    // field in the message. Every lookup below behaves the same way, so the layout must contain
    // all of these ids or construction fails partway.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // Each clickable view is fetched once as a plain View, then cast for the typed field and kept
    // in a field here so unbind can detach its listener.
    view = Utils.findRequiredView(source, com.lianka.zq.huish.R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.lianka.zq.huish.R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131296548 = view;
    // DebouncingOnClickListener drops a click that comes while another debounced click is still
    // pending in the same frame, so a fast double tap reaches onViewClicked only once. All seven
    // listeners call the same method, which must tell the views apart by the View it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", RecyclerView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.floBtn, "field 'floBtn' and method 'onViewClicked'");
    target.floBtn = Utils.castView(view, R.id.floBtn, "field 'floBtn'", ImageView.class);
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbAll, "field 'rbAll' and method 'onViewClicked'");
    target.rbAll = Utils.castView(view, R.id.rbAll, "field 'rbAll'", RadioButton.class);
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step and throws if the view found
    // is not of the given class.
    target.sdvPic = Utils.findRequiredViewAsType(source, R.id.sdvPic, "field 'sdvPic'", SimpleDraweeView.class);
    target.btnTB = Utils.findRequiredViewAsType(source, R.id.btnTB, "field 'btnTB'", RadioButton.class);
    target.btnPDD = Utils.findRequiredViewAsType(source, R.id.btnPDD, "field 'btnPDD'", RadioButton.class);
    target.btnJD = Utils.findRequiredViewAsType(source, R.id.btnJD, "field 'btnJD'", RadioButton.class);
    target.btnKF = Utils.findRequiredViewAsType(source, R.id.btnKF, "field 'btnKF'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycTab = Utils.findRequiredViewAsType(source, R.id.recycTab, "field 'recycTab'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivType, "field 'ivType' and method 'onViewClicked'");
    target.ivType = Utils.castView(view, R.id.ivType, "field 'ivType'", ImageView.class);
    view2131296568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.viewbg = Utils.findRequiredView(source, R.id.viewbg, "field 'viewbg'");
    target.llTitle = Utils.findRequiredView(source, R.id.llTitle, "field 'llTitle'");
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    view2131297067 = view;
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
    // The field is copied to a local and then set to null before any clearing. A second call
    // therefore hits the null check and throws instead of clearing twice.
    HomeJDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's view fields to null stops the activity from holding the views once
    // they are unbound.
    target.view = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.review = null;
    target.pullRefreshLayout = null;
    target.floBtn = null;
    target.rbAll = null;
    target.sdvPic = null;
    target.btnTB = null;
    target.btnPDD = null;
    target.btnJD = null;
    target.btnKF = null;
    target.radioGroup = null;
    target.etSearch = null;
    target.recycTab = null;
    target.ivType = null;
    target.ivMore = null;
    target.appbar = null;
    target.mainContent = null;
    target.viewbg = null;
    target.llTitle = null;
    target.tvSearch = null;

    // Removing the listener drops the anonymous listener object, which holds a reference to the
    // target activity. Setting the field to null afterwards releases the view. Each field is
    // non-null here because the constructor either set it or threw.
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
  }
}
