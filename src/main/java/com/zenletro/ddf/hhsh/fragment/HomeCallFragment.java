/*
 * Hosts three child pages in a ViewPager under a custom TabLayout with three text tabs. Two
 * listeners keep them in step: a swipe selects the tab with the same index, and a tab selection
 * moves the pager to that index. While alive, the fragment is subscribed to the default EventBus
 * and switches the tab bar's visibility on two event ids delivered on the main thread. It
 * registers in initData and unregisters in onDestroy.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.adapter.BaseVPFAdapter;
import com.zenletro.ddf.hhsh.base.BaseFragment;
import com.zenletro.ddf.hhsh.utils.EventBusUtil;
import com.zenletro.ddf.hhsh.utils.EventWhatId;
import com.zenletro.ddf.hhsh.view.TabLy.TabLayout;
import com.zenletro.ddf.hhsh.view.sortABCListView.AppContactsFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeCallFragment extends BaseFragment {
    @BindView(R.id.viewpager)
    ViewPager pager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * The child pages are created along with this fragment, and their order in fragmentList gives
     * them indexes 0, 1 and 2.
     */
    AppCallFragment call = new AppCallFragment();
    AppContactsFragment contacts = new AppContactsFragment();
    CallOrderFragment callOrder = new CallOrderFragment();

    ArrayList fragmentList = new ArrayList();

    @Override
    public View initView() {
        return View.inflate(getContext(), R.layout.fragment_homcall, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventBusUtil msg) {
        // HIDECALL makes the tab bar visible and SHOWCALL sets it to GONE; any other id leaves it
        // unchanged.
        if (msg.getMsgWhat() == EventWhatId.HIDECALL) {
            tabLayout.setVisibility(View.VISIBLE);
        }
        if (msg.getMsgWhat() == EventWhatId.SHOWCALL) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);

        // The tab order must match the order in which pages are added to fragmentList, because
        // both listeners map tabs and pages by index alone.
        tabLayout.addTab(tabLayout.newTab().setText("拨号器"));
        tabLayout.addTab(tabLayout.newTab().setText("通信录"));
        tabLayout.addTab(tabLayout.newTab().setText("通信记录"));

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // getTabAt assumes that a tab exists for every page index, so there must be as
                // many tabs as pages.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                pager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        fragmentList.add(call);
        fragmentList.add(contacts);
        fragmentList.add(callOrder);
        // With three pages and a limit of 3, every page stays attached, so switching tabs never
        // recreates a child page.
        pager.setOffscreenPageLimit(3);

        // The child fragment manager ties the pages' lifecycle to this fragment instead of to the
        // activity.
        pager.setAdapter(new BaseVPFAdapter(getChildFragmentManager(), fragmentList));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
