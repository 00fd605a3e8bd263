/*
 * Serves a fixed list of fragments to a ViewPager, position i returning fragments.get(i).
 */
package com.zenletro.ddf.hhsh.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/** The pages of a ViewPager, one fragment each, in the list's order. */
public class BaseVPFAdapter extends FragmentPagerAdapter {
    /**
     * Kept by reference, not copied; a position past its end throws from getItem.
     */
    private final ArrayList<Fragment> fragments;

    public BaseVPFAdapter(FragmentManager manager, ArrayList<Fragment> fragments) {
        super(manager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
