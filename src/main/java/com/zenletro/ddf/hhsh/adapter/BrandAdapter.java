/*
 * Fills each brand-hall row from a BrandBean.ResultBean: Picasso loads the logo, and RowAdapter's
 * text helper sets the name and introduction.
 */
package com.zenletro.ddf.hhsh.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.bean.BrandBean;

import java.util.List;

/** Rows of the brand hall over the caller's list: the logo, the name and the introduction. */
public class BrandAdapter extends RowAdapter<BrandBean.ResultBean> {

    public BrandAdapter(Context context, int layout, List<BrandBean.ResultBean> brands) {
        super(context, layout, brands);
    }

    @Override
    protected void fill(View row, BrandBean.ResultBean brand, int position) {
        // Picasso.with uses the adapter's context; the load runs asynchronously and sets the image
        // when it completes.
        Picasso.with(getContext()).load(brand.getBrand_logo()).into((ImageView) row.findViewById(R.id.logo));
        text(row, R.id.title, brand.getTb_brand_name());
        text(row, R.id.content, brand.getIntroduce());
    }
}
