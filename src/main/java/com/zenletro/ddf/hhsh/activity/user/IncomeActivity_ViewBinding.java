/*
 * Binds IncomeActivity's views for Butterknife. The constructor looks up every annotated field by
 * id in a source view, assigns it to the activity and wires the back image to onViewClicked.
 * unbind undoes this once, nulling every field and removing the click listener. The target
 * reference tells the two states apart, and a second unbind throws.
 */
package com.zenletro.ddf.hhsh.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletro.ddf.hhsh.R;

public class IncomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats the null as the already-unbound
   * marker.
   */
  private IncomeActivity target;

  /**
   * Kept so that unbind can clear the back image's click listener after target.ivBack has already
   * been nulled.
   */
  private View ivBackView;

  @UiThread
  public IncomeActivity_ViewBinding(IncomeActivity target) {
    // The window's decor view serves as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeActivity_ViewBinding(final IncomeActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws IllegalStateException naming the quoted field when the id is
    // not found, so a layout missing one of these views fails at binding time rather than later.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // Looked up as a plain View first because the same instance needs both the ImageView cast and
    // the click listener.
    view = Utils.findRequiredView(source, com.lianka.zq.huish.R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.lianka.zq.huish.R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // being handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType also checks the view's class and throws, naming the field, when it
    // does not match.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tvAllPrice, "field 'tvAllPrice'", TextView.class);
    target.rbToday = Utils.findRequiredViewAsType(source, R.id.rbToday, "field 'rbToday'", RadioButton.class);
    target.rbYesterday = Utils.findRequiredViewAsType(source, R.id.rbYesterday, "field 'rbYesterday'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rbMonth, "field 'rbMonth'", RadioButton.class);
    target.rblastMonth = Utils.findRequiredViewAsType(source, R.id.rblastMonth, "field 'rblastMonth'", RadioButton.class);
    target.rgroup = Utils.findRequiredViewAsType(source, R.id.rgroup, "field 'rgroup'", RadioGroup.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tvTBPrice = Utils.findRequiredViewAsType(source, R.id.tvTBPrice, "field 'tvTBPrice'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tvPDDPrice = Utils.findRequiredViewAsType(source, R.id.tvPDDPrice, "field 'tvPDDPrice'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tvJDPrice = Utils.findRequiredViewAsType(source, R.id.tvJDPrice, "field 'tvJDPrice'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tvTB = Utils.findRequiredViewAsType(source, R.id.tvTB, "field 'tvTB'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tvPDD = Utils.findRequiredViewAsType(source, R.id.tvPDD, "field 'tvPDD'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tvJD = Utils.findRequiredViewAsType(source, R.id.tvJD, "field 'tvJD'", TextView.class);
    target.tvTeam1 = Utils.findRequiredViewAsType(source, R.id.tvTeam1, "field 'tvTeam1'", TextView.class);
    target.tvTeamTBPrice = Utils.findRequiredViewAsType(source, R.id.tvTeamTBPrice, "field 'tvTeamTBPrice'", TextView.class);
    target.tvTeam2 = Utils.findRequiredViewAsType(source, R.id.tvTeam2, "field 'tvTeam2'", TextView.class);
    target.tvTeamPDDPrice = Utils.findRequiredViewAsType(source, R.id.tvTeamPDDPrice, "field 'tvTeamPDDPrice'", TextView.class);
    target.tvTeam3 = Utils.findRequiredViewAsType(source, R.id.tvTeam3, "field 'tvTeam3'", TextView.class);
    target.tvTeamJDPrice = Utils.findRequiredViewAsType(source, R.id.tvTeamJDPrice, "field 'tvTeamJDPrice'", TextView.class);
    target.tvTeam4 = Utils.findRequiredViewAsType(source, R.id.tvTeam4, "field 'tvTeam4'", TextView.class);
    target.tvTeamTB = Utils.findRequiredViewAsType(source, R.id.tvTeamTB, "field 'tvTeamTB'", TextView.class);
    target.tvTeam5 = Utils.findRequiredViewAsType(source, R.id.tvTeam5, "field 'tvTeam5'", TextView.class);
    target.tvTeamPDD = Utils.findRequiredViewAsType(source, R.id.tvTeamPDD, "field 'tvTeamPDD'", TextView.class);
    target.tvTeam6 = Utils.findRequiredViewAsType(source, R.id.tvTeam6, "field 'tvTeam6'", TextView.class);
    target.tvTeamJD = Utils.findRequiredViewAsType(source, R.id.tvTeamJD, "field 'tvTeamJD'", TextView.class);
    target.tvTeam7 = Utils.findRequiredViewAsType(source, R.id.tvTeam7, "field 'tvTeam7'", TextView.class);
    target.tvSharePrice = Utils.findRequiredViewAsType(source, R.id.tvSharePrice, "field 'tvSharePrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above catches every later call.
    this.target = null;

    // Nulling each field lets the views be released with their layout even while the activity
    // object stays reachable.
    target.view = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tv1 = null;
    target.tvAllPrice = null;
    target.rbToday = null;
    target.rbYesterday = null;
    target.rbMonth = null;
    target.rblastMonth = null;
    target.rgroup = null;
    target.tv6 = null;
    target.tvTBPrice = null;
    target.tv5 = null;
    target.tvPDDPrice = null;
    target.tv4 = null;
    target.tvJDPrice = null;
    target.tv7 = null;
    target.tvTB = null;
    target.tv8 = null;
    target.tvPDD = null;
    target.tv9 = null;
    target.tvJD = null;
    target.tvTeam1 = null;
    target.tvTeamTBPrice = null;
    target.tvTeam2 = null;
    target.tvTeamPDDPrice = null;
    target.tvTeam3 = null;
    target.tvTeamJDPrice = null;
    target.tvTeam4 = null;
    target.tvTeamTB = null;
    target.tvTeam5 = null;
    target.tvTeamPDD = null;
    target.tvTeam6 = null;
    target.tvTeamJD = null;
    target.tvTeam7 = null;
    target.tvSharePrice = null;
    target.tvPrice = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
