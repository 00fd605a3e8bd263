package com.bigkoo.convenientbanner.holder;

/** Stand-in for ConvenientBanner's (2.0-style) holder factory: one new Holder per page. */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
