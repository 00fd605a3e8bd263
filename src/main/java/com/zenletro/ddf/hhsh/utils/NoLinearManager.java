package com.zenletro.ddf.hhsh.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** A vertical list that does not scroll itself, for lists inside a scrolling screen. */
public class NoLinearManager extends LinearLayoutManager {
    public NoLinearManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
