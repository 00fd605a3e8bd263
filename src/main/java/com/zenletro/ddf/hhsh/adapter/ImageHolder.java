/*
 * Adapts home banner items to the url-based holder by handing view creation to a GoodImageHolder
 * and passing it only each item's pic url.
 */
package com.zenletro.ddf.hhsh.adapter;

import android.content.Context;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.zenletro.ddf.hhsh.bean.HomeBanner;

/** One page of the home banner: its picture. */
public class ImageHolder implements Holder<HomeBanner.DataBean> {
    /**
     * Each ImageHolder owns one inner holder, so each banner page keeps its own ImageView.
     */
    private final GoodImageHolder picture = new GoodImageHolder();

    @Override
    public View createView(Context context) {
        return picture.createView(context);
    }

    @Override
    public void UpdateUI(Context context, int position, HomeBanner.DataBean data) {
        picture.UpdateUI(context, position, data.getPic());
    }
}
