package com.bigkoo.convenientbanner.listener;

/** Stand-in for ConvenientBanner's page tap listener: the index of the tapped page. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
