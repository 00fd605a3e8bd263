package com.zenletro.ddf.hhsh.adapter;

import android.content.Context;
import android.view.View;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.bean.MxBean;

import java.util.List;

/**
 * Rows of the money log: what, when, the amount and its state. Type 2 lists earnings (shown as
 * +amount), any other type withdrawals (-amount).
 */
public class MxAdapter extends RowAdapter<MxBean.ResultBean> {
    private final int type;

    public MxAdapter(Context context, int layout, List<MxBean.ResultBean> list, int type) {
        super(context, layout, list);
        this.type = type;
    }

    @Override
    protected void fill(View row, MxBean.ResultBean item, int position) {
        text(row, R.id.mxTitle, item.getTitle());
        text(row, R.id.mxTime, item.getAdd_time());
        text(row, R.id.mxMoney, (type == 2 ? "+" : "-") + item.getMoney());
        text(row, R.id.mxState, item.getState());
    }
}
