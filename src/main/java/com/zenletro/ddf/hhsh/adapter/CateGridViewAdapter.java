/*
 * Fills each category cell with its picture and name and makes the whole cell report taps tagged
 * "cate", so one shared listener can tell this grid's taps apart.
 */
package com.zenletro.ddf.hhsh.adapter;

import android.app.Activity;
import android.view.View;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.bean.HomeGridInfo;

import java.util.List;

/** The home category grid: picture and name; a tap reports (position, "cate"). */
public class CateGridViewAdapter extends RowAdapter<HomeGridInfo> {
    public CateGridViewAdapter(Activity activity, List<HomeGridInfo> items, int layout) {
        super(activity, layout, items);
    }

    @Override
    protected void fill(View row, HomeGridInfo item, int position) {
        image(row, R.id.pic, item.getPic());
        text(row, R.id.name, item.getName());
        // The click listener is set again on every bind, so a recycled cell reports its current
        // position.
        report(row, position, "cate");
    }
}
