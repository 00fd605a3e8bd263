package com.zenletro.ddf.hhsh.adapter;

import android.content.Context;

import java.util.List;

/** The mine tab's grid of fixed entries, by name (as the home tab's). */
public class MyAdapter extends HomeGvAdapter {
    public MyAdapter(Context context, int layout, List<String> items) {
        super(context, layout, items);
    }
}
