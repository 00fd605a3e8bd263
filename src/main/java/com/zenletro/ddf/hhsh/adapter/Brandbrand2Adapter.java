package com.zenletro.ddf.hhsh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.bean.BrandBean;

import java.util.List;

/** A grid of a brand's goods over the caller's list: the picture, short title and price. */
public class Brandbrand2Adapter<T extends BrandBean.ResultBean.ItemBean> extends ArrayAdapter<T> {
    private final int layout;

    public Brandbrand2Adapter(Context context, int layout, List<T> goods) {
        super(context, layout, goods);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        T good = getItem(position);
        Picasso.with(getContext()).load(good.getItempic()).into((ImageView) view.findViewById(R.id.ivPic));
        ((TextView) view.findViewById(R.id.title)).setText(good.getItemshorttitle());
        ((TextView) view.findViewById(com.lianka.zq.huish.R.id.tvPrice)).setText("¥" + good.getItemendprice());
        return view;
    }
}
