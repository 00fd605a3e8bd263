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

/** Rows of the brand hall over the caller's list: the logo, the name and the introduction. */
public class BrandAdapter extends ArrayAdapter<BrandBean.ResultBean> {
    private final int layout;

    public BrandAdapter(Context context, int layout, List<BrandBean.ResultBean> brands) {
        super(context, layout, brands);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        BrandBean.ResultBean brand = getItem(position);
        Picasso.with(getContext()).load(brand.getBrand_logo()).into((ImageView) view.findViewById(R.id.logo));
        ((TextView) view.findViewById(R.id.title)).setText(brand.getTb_brand_name());
        ((TextView) view.findViewById(R.id.content)).setText(brand.getIntroduce());
        return view;
    }
}
