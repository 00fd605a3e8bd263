/*
 * Fills each grid cell with its name string only, from fixed labels the caller supplies; MyAdapter
 * reuses it unchanged.
 */
package com.zenletro.ddf.hhsh.adapter;

import android.content.Context;
import android.view.View;

import com.zenletro.ddf.hhsh.R;

import java.util.List;

/** The home tab's grid of fixed entries, by name. */
public class HomeGvAdapter extends RowAdapter<String> {
    public HomeGvAdapter(Context context, int layout, List<String> items) {
        super(context, layout, items);
    }

    @Override
    protected void fill(View row, String item, int position) {
        text(row, R.id.name, item);
    }
}
