/*
 * Draws each left-hand category and takes its look from the item's own check flag. The checked
 * item gets primary-coloured text on a white row, the rest dark text on grey. Nothing here tracks
 * a selected position, so moving the highlight means changing the items' check flags and
 * refreshing.
 */
package com.zenletro.ddf.hhsh.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.bean.HomeClassBean;

import java.util.List;

/** The categories on the left of the category tab; the checked one stands out. */
public class LeftClassAdapter extends RowAdapter<HomeClassBean.ResultBean> {
    public LeftClassAdapter(Context context, int layout, List<HomeClassBean.ResultBean> items) {
        super(context, layout, items);
    }

    @Override
    protected void fill(View row, HomeClassBean.ResultBean item, int position) {
        TextView name = row.findViewById(R.id.name);
        name.setText(item.getCategory_name());
        name.setSelected(item.isCheck());
        // Every case sets both the text colour and the background, so a recycled row never keeps
        // the previous item's highlight.
        name.setTextColor(ContextCompat.getColor(getContext(), item.isCheck() ? R.color.colorPrimary : R.color.text_dark));
        row.setBackgroundColor(ContextCompat.getColor(getContext(), item.isCheck() ? R.color.white : R.color.bg_grey));
    }
}
