/*
 * Fills a grid cell for any ItemBean subtype with its picture via Picasso, its short title and its
 * final price after a yuan sign. The type parameter lets Brandbrand3Adapter reuse it for
 * ProductsBean.
 */
package com.zenletro.ddf.hhsh.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.bean.BrandBean;

import java.util.List;

/** A grid of a brand's goods over the caller's list: the picture, short title and price. */
public class Brandbrand2Adapter<T extends BrandBean.ResultBean.ItemBean> extends RowAdapter<T> {

    public Brandbrand2Adapter(Context context, int layout, List<T> goods) {
        super(context, layout, goods);
    }

    @Override
    protected void fill(View row, T good, int position) {
        Picasso.with(getContext()).load(good.getItempic()).into((ImageView) row.findViewById(R.id.ivPic));
        text(row, R.id.title, good.getItemshorttitle());
        // The price is concatenated in its string form with no formatting, so 12.5 shows as ¥12.5.
        text(row, com.lianka.zq.huish.R.id.tvPrice, "¥" + good.getItemendprice());
    }
}
