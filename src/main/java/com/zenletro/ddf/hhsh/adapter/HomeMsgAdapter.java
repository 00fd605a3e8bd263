package com.zenletro.ddf.hhsh.adapter;

import android.content.Context;

import com.zenletro.ddf.hhsh.bean.HomeMsg;

import java.util.List;

/** The user's messages: title and date, as the articles. */
public class HomeMsgAdapter extends FondAdapter {
    public HomeMsgAdapter(Context context, int layout, List<HomeMsg.ResultBean> items) {
        super(context, layout, items);
    }
}
