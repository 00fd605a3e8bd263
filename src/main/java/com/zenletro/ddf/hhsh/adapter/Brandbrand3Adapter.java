package com.zenletro.ddf.hhsh.adapter;

import android.content.Context;

import com.zenletro.ddf.hhsh.bean.BrandProduct;

import java.util.List;

/** The grid of a brand's goods page by page, drawn as the brand's featured goods are. */
public class Brandbrand3Adapter extends Brandbrand2Adapter<BrandProduct.ResultBean.ProductsBean> {

    public Brandbrand3Adapter(Context context, int layout, List<BrandProduct.ResultBean.ProductsBean> goods) {
        super(context, layout, goods);
    }
}
