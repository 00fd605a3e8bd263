/*
 * A plain spinner, unlike the library's animated water-drop header.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** Stand-in for SmartRefreshLayout's water-drop header: a spinner. */
public class WaterDropHeader extends ProgressBar implements RefreshHeader {
    public WaterDropHeader(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }
}
