/*
 * Butter Knife binding for HomeFragment. The constructor finds each required view in source by id,
 * casts it to its field's type and stores it on the fragment; it throws if a view is missing or of
 * another type. tvSearch and floBtn also get debounced click listeners, and both call the
 * fragment's onViewClicked with the tapped view, so that method has to tell them apart by id.
 * unbind nulls every field and detaches both listeners; a second call throws.
 */
package com.zenletro.ddf.hhsh.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bridador.base.widget.CustomGridView;
import com.bridador.base.widget.CustomListView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.view.UnSlideGridView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so unbind can still reach the tvSearch view and detach its listener after the fragment's
   * field is nulled.
   */
  private View viewTvSearch;

  private View viewFloBtn;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.GGoods = Utils.findRequiredViewAsType(source, R.id.gv, "field 'GGoods'", UnSlideGridView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", LinearLayout.class);
    target.sBanner = Utils.findRequiredViewAsType(source, R.id.sBanner, "field 'sBanner'", ConvenientBanner.class);
    target.sGridView = Utils.findRequiredViewAsType(source, R.id.sGridView, "field 'sGridView'", CustomGridView.class);
    // Found as a plain View first, so one instance serves both the cast field and the listener;
    // the message names the field and the method in the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    // After one tap, DebouncingOnClickListener ignores further taps until its posted reset runs,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sList = Utils.findRequiredViewAsType(source, R.id.sList, "field 'sList'", CustomListView.class);
    target.sRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sRefreshLayout, "field 'sRefreshLayout'", SmartRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.floBtn, "field 'floBtn' and method 'onViewClicked'");
    target.floBtn = Utils.castView(view, R.id.floBtn, "field 'floBtn'", ImageView.class);
    viewFloBtn = view;
    // Same debounced routing as tvSearch, into the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.msgName1 = Utils.findRequiredViewAsType(source, R.id.msgName1, "field 'msgName1'", TextView.class);
    target.msgData1 = Utils.findRequiredViewAsType(source, R.id.msgData1, "field 'msgData1'", TextView.class);
    target.msgName2 = Utils.findRequiredViewAsType(source, R.id.msgName2, "field 'msgName2'", TextView.class);
    target.msgData2 = Utils.findRequiredViewAsType(source, R.id.msgData2, "field 'msgData2'", TextView.class);
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContent'", LinearLayout.class);
    target.oneIv = Utils.findRequiredViewAsType(source, R.id.oneIv, "field 'oneIv'", SimpleDraweeView.class);
    target.twoIv = Utils.findRequiredViewAsType(source, R.id.twoIv, "field 'twoIv'", SimpleDraweeView.class);
    target.threeIv = Utils.findRequiredViewAsType(source, R.id.threeIv, "field 'threeIv'", SimpleDraweeView.class);
    target.fuorIv = Utils.findRequiredViewAsType(source, R.id.fuorIv, "field 'fuorIv'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails the null check above instead
    // of running twice.
    this.target = null;

    target.GGoods = null;
    target.all = null;
    target.sBanner = null;
    target.sGridView = null;
    target.tvSearch = null;
    target.sList = null;
    target.sRefreshLayout = null;
    target.mScrollView = null;
    target.floBtn = null;
    target.llTop = null;
    target.msgName1 = null;
    target.msgData1 = null;
    target.msgName2 = null;
    target.msgData2 = null;
    target.msgContent = null;
    target.oneIv = null;
    target.twoIv = null;
    target.threeIv = null;
    target.fuorIv = null;

    // The fragment's fields are already null, so the listeners are removed through the views kept
    // here; this drops the listeners' hold on the fragment.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewFloBtn.setOnClickListener(null);
    viewFloBtn = null;
  }
}
