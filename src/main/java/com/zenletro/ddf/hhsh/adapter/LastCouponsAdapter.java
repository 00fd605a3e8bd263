/*
 * Fills each goods row: AdapterUtil.setImg loads the image into a Fresco view, the title and price
 * texts are built by string concatenation, and the row reports taps tagged "list".
 */
package com.zenletro.ddf.hhsh.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.bean.HomeGoodsBean;

import java.util.List;

/** The home goods list: price after coupon, old price, coupon, earning, sales; a tap reports (position, "list"). */
public class LastCouponsAdapter extends RowAdapter<HomeGoodsBean.ResultBean.ProductsBean> {
    public LastCouponsAdapter(Activity activity, List<HomeGoodsBean.ResultBean.ProductsBean> items, int layout) {
        super(activity, layout, items);
    }

    @Override
    protected void fill(View row, HomeGoodsBean.ResultBean.ProductsBean info, int position) {
        AdapterUtil.setImg((SimpleDraweeView) row.findViewById(R.id.sdvPic), info.getItempic());
        text(row, R.id.title, info.getItemtitle());
        text(row, R.id.tvPrice, "¥" + info.getItemendprice());
        text(row, R.id.tvOldPrice, "原价¥" + info.getItemprice());
        // The old price is struck through by ORing the flag into the paint's current flags, so
        // flags already set, such as anti-aliasing, are kept.
        TextView oldPrice = row.findViewById(R.id.tvOldPrice);
        oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Values are shown as they are: couponmoney 5 and tkmoney 1.2 read 券5元 and 赚1.2元.
        text(row, R.id.tvQuan, "券" + info.getCouponmoney() + "元");
        text(row, R.id.tvFanLi, "赚" + info.getTkmoney() + "元");
        text(row, R.id.tvPerNum, "月销" + info.getItemsale());
        report(row, position, "list");
    }
}
