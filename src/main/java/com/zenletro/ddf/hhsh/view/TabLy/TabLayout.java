package com.zenletro.ddf.hhsh.view.TabLy;

import android.content.Context;
import android.util.AttributeSet;

/** The app's tab row: the design library's TabLayout (tabs, their texts, selection listeners). */
public class TabLayout extends android.support.design.widget.TabLayout {

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
