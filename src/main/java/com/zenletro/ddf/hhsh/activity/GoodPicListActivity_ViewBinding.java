/*
 * Binds GoodPicListActivity's plain view, back button, title, title bar and list from the window's
 * decor view into the activity's fields. Back-button clicks are routed to the activity's
 * no-argument onViewClicked. The constructor stores the activity and the back button so that
 * unbind(), which may run only once, can null every field and detach the listener.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletro.ddf.hhsh.R;

public class GoodPicListActivity_ViewBinding implements Unbinder {
    private GoodPicListActivity target;

    /**
     * The only clickable view, kept so unbind() can remove its listener.
     */
    private View view2131296548;

    @UiThread
    public GoodPicListActivity_ViewBinding(GoodPicListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodPicListActivity_ViewBinding(final GoodPicListActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes these lookups throw IllegalStateException naming the quoted field.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        view = Utils.findRequiredView(source, com.lianka.zq.huish.R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, com.lianka.zq.huish.R.id.ivBack, "field 'ivBack'", ImageView.class);
        view2131296548 = view;
        // The debounced listener ignores repeat clicks until the main looper re-enables them, so
        // one quick double tap finishes the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodPicListActivity target = this.target;
        // target is null only after an earlier unbind(), so a second call fails here instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.llTitle = null;
        target.recy = null;

        view2131296548.setOnClickListener(null);
        view2131296548 = null;
    }
}
