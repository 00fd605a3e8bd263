/*
 * Connects the views of SearchResultActivity's layout to its fields and sends clicks on six of
 * them to its onViewClicked method. The constructor looks up each required view by id and casts
 * those that have a declared type. It keeps the six clickable views in fields of its own as it
 * gives each one a debouncing click listener. unbind later clears every activity field and removes
 * those six listeners, so the binding holds the activity only between construction and unbind.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.zenletro.ddf.hhsh.R;

/**
 * Holds the activity it filled so that unbind can clear it; a null target marks the binding as
 * already released, and a second unbind call throws.
 */
public class SearchResultActivity_ViewBinding implements Unbinder {
    private SearchResultActivity target;

    /**
     * Each of these six fields keeps one clickable view, so unbind can remove its listener after
     * the activity's own fields have been cleared.
     */
    private View view7f090124;
    private View view7f09004d;
    private View view7f090047;
    private View view7f09004c;
    private View view7f090135;
    private View view7f0900d3;

    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        // Uses the window's decor view as the root for every id lookup, so the activity must
        // already have its content view set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
        // Each findRequiredView call throws if the id is missing under source, and castView throws
        // if the view has the wrong type. The quoted description is the text that names the field
        // in that error.
        this.target = target;

        View view;
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        // ivBack and tvTitle are looked up through the R class of another package, while the rest
        // use this app's R.
        view = Utils.findRequiredView(source, com.lianka.zq.huish.R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, com.lianka.zq.huish.R.id.ivBack, "field 'ivBack'", ImageView.class);
        view7f090124 = view;
        // DebouncingOnClickListener ignores clicks that arrive before its re-enable step has run
        // on the main thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // The three sort buttons share one handler, and onViewClicked tells them apart by the id
        // of the clicked view.
        view = Utils.findRequiredView(source, R.id.btnZH, "field 'btnZH' and method 'onViewClicked'");
        target.btnZH = Utils.castView(view, R.id.btnZH, "field 'btnZH'", RadioButton.class);
        view7f09004d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPrice, "field 'btnPrice' and method 'onViewClicked'");
        target.btnPrice = Utils.castView(view, R.id.btnPrice, "field 'btnPrice'", RadioButton.class);
        view7f090047 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnXL, "field 'btnXL' and method 'onViewClicked'");
        target.btnXL = Utils.castView(view, R.id.btnXL, "field 'btnXL'", RadioButton.class);
        view7f09004c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.ivState, "field 'ivState' and method 'onViewClicked'");
        target.ivState = Utils.castView(view, R.id.ivState, "field 'ivState'", ImageView.class);
        view7f090135 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.floBtn, "field 'floBtn' and method 'onViewClicked'");
        target.floBtn = Utils.castView(view, R.id.floBtn, "field 'floBtn'", ImageView.class);
        view7f0900d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views only get fields, with no listeners; rlTypeAll and viewbg are not
        // cast, so any view type is accepted for them.
        target.rlTypeAll = Utils.findRequiredView(source, R.id.rlTypeAll, "field 'rlTypeAll'");
        target.viewbg = Utils.findRequiredView(source, R.id.viewbg, "field 'viewbg'");
        target.llRG = Utils.findRequiredViewAsType(source, R.id.llRG, "field 'llRG'", LinearLayout.class);
        target.rbTB = Utils.findRequiredViewAsType(source, R.id.rbTB, "field 'rbTB'", RadioButton.class);
        target.rbQuan = Utils.findRequiredViewAsType(source, R.id.rbQuan, "field 'rbQuan'", RadioButton.class);
        target.rbJD = Utils.findRequiredViewAsType(source, R.id.rbJD, "field 'rbJD'", RadioButton.class);
        target.rbQW = Utils.findRequiredViewAsType(source, R.id.rbQW, "field 'rbQW'", RadioButton.class);
        target.rbPDD = Utils.findRequiredViewAsType(source, R.id.rbPDD, "field 'rbPDD'", RadioButton.class);
        target.rgroup = Utils.findRequiredViewAsType(source, R.id.rgroup, "field 'rgroup'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so any later unbind call
        // hits the null check and throws instead of clearing twice.
        SearchResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields leaves the activity with no references to the bound views.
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
        target.llRG = null;
        target.rbTB = null;
        target.rbQuan = null;
        target.rbJD = null;
        target.rbQW = null;
        target.rbPDD = null;
        target.rgroup = null;

        // Listeners are removed through the stored views, not through the target fields, because
        // those fields were nulled just above. Each stored view is then dropped as well.
        view7f090124.setOnClickListener(null);
        view7f090124 = null;
        view7f09004d.setOnClickListener(null);
        view7f09004d = null;
        view7f090047.setOnClickListener(null);
        view7f090047 = null;
        view7f09004c.setOnClickListener(null);
        view7f09004c = null;
        view7f090135.setOnClickListener(null);
        view7f090135 = null;
        view7f0900d3.setOnClickListener(null);
        view7f0900d3 = null;
    }
}
