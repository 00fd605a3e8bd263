/*
 * Shows each article's title and creation time, formatted by TimeUtil.TransTime with the pattern
 * yyyy-MM-dd HH:mm; HomeMsgAdapter reuses it for messages.
 */
package com.zenletro.ddf.hhsh.adapter;

import android.content.Context;
import android.view.View;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.bean.HomeMsg;
import com.zenletro.ddf.hhsh.utils.TimeUtil;

import java.util.List;

/** Articles: title and date. */
public class FondAdapter extends RowAdapter<HomeMsg.ResultBean> {
    public FondAdapter(Context context, int layout, List<HomeMsg.ResultBean> items) {
        super(context, layout, items);
    }

    @Override
    protected void fill(View row, HomeMsg.ResultBean item, int position) {
        text(row, R.id.title, item.getTitle());
        // The raw createtime is passed straight to TransTime, which decides how to read it.
        text(row, R.id.time, TimeUtil.TransTime(item.getCreatetime(), "yyyy-MM-dd HH:mm"));
    }
}
