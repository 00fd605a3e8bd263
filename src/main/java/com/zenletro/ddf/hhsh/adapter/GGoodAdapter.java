/*
 * Fills each cell of the grid with its picture, loaded by MyApp.setImage, and its name. Unlike the
 * category grid it sets up no tap reporting, so clicks are left to the list view.
 */
package com.zenletro.ddf.hhsh.adapter;

import android.app.Activity;
import android.view.View;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.bean.GGoodBean;

import java.util.List;

/** The "good things" grid: picture and name. */
public class GGoodAdapter extends RowAdapter<GGoodBean.ResultBean> {
    public GGoodAdapter(Activity activity, int layout, List<GGoodBean.ResultBean> items) {
        super(activity, layout, items);
    }

    @Override
    protected void fill(View row, GGoodBean.ResultBean item, int position) {
        image(row, R.id.pic, item.getPic());
        text(row, R.id.name, item.getName());
    }
}
