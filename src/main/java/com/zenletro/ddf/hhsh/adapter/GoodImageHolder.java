/*
 * A ConvenientBanner holder that makes one center-cropped ImageView per page and loads each page's
 * url into it through MyApp.setImage.
 */
package com.zenletro.ddf.hhsh.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.zenletro.ddf.hhsh.base.MyApp;

/** One picture of the goods banner, by its url. */
public class GoodImageHolder implements Holder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        // createView must run before UpdateUI, because UpdateUI draws into the view stored here.
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        MyApp.setImage(context, data, imageView);
    }
}
