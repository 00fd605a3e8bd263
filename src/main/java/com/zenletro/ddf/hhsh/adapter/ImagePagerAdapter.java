/*
 * A PagerAdapter over image resource ids: each page is a new center-cropped ImageView added to the
 * container, and that view is also the page's key object.
 */
package com.zenletro.ddf.hhsh.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/** Pages of pictures, one per image resource, filling the pager. */
public class ImagePagerAdapter extends PagerAdapter {
    private final int[] pages;

    public ImagePagerAdapter(int[] pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity test works because instantiateItem returns the very view it added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(container.getContext());
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.setImageResource(pages[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages scrolled out of range must be removed here, or their views would stay in the
        // container.
        container.removeView((View) object);
    }
}
