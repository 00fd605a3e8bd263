package com.zenletro.ddf.hhsh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridador.base.interfaces.AppListener;
import com.zenletro.ddf.hhsh.base.MyApp;

import java.util.List;

/**
 * Items shown in rows of one layout, each row filled by fill. The list given is the one shown, so
 * items added to it appear after notifyDataSetChanged. A row may report its taps by name.
 */
public abstract class RowAdapter<T> extends ArrayAdapter<T> {
    private final int layout;
    private AppListener.OnAppItemWithTypeClickListener listener;

    public RowAdapter(Context context, int layout, List<T> items) {
        super(context, layout, items);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        fill(row, getItem(position), position);
        return row;
    }

    protected abstract void fill(View row, T item, int position);

    public void setOnAppItemWithTypeClickListener(AppListener.OnAppItemWithTypeClickListener listener) {
        this.listener = listener;
    }

    /** Taps on the row go to the listener as (position, item). */
    protected void report(View row, final int position, final String item) {
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAppItemClick(position, item);
                }
            }
        });
    }

    protected static void text(View row, int id, CharSequence text) {
        ((TextView) row.findViewById(id)).setText(text);
    }

    protected void image(View row, int id, String url) {
        MyApp.setImage(getContext(), url, (ImageView) row.findViewById(id));
    }
}
