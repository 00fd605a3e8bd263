/*
 * Fills each subclass cell of the checked category with its picture, loaded by MyApp.setImage
 * through RowAdapter.image, and its category name.
 */
package com.zenletro.ddf.hhsh.adapter;

import android.content.Context;
import android.view.View;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.bean.HomeClassBean;

import java.util.List;

/** The subclasses of the checked category: picture and name. */
public class RightAdapter extends RowAdapter<HomeClassBean.ResultBean.SubclassBean> {
    public RightAdapter(Context context, int layout, List<HomeClassBean.ResultBean.SubclassBean> items) {
        super(context, layout, items);
    }

    @Override
    protected void fill(View row, HomeClassBean.ResultBean.SubclassBean item, int position) {
        image(row, R.id.pic, item.getPic());
        text(row, R.id.name, item.getCategory_name());
    }
}
