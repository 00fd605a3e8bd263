package com.zenletro.ddf.hhsh.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** One line of text a row, in the given row layout. */
public class DemoAdapter extends ArrayAdapter<String> {
    public DemoAdapter(Context context, int layout, List<String> items) {
        super(context, layout, items);
    }
}
