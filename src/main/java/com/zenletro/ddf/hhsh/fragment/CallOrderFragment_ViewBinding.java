/*
 * Binds CallOrderFragment's list field to the ListView with id list in the given root and sets it
 * back to null on unbind.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenletro.ddf.hhsh.R;

public class CallOrderFragment_ViewBinding implements Unbinder {
    private CallOrderFragment target;

    @UiThread
    public CallOrderFragment_ViewBinding(CallOrderFragment target, View source) {
        this.target = target;

        // Throws if no view with this id exists under source or the view is not a ListView.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a repeated unbind fail with IllegalStateException.
        CallOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
    }
}
