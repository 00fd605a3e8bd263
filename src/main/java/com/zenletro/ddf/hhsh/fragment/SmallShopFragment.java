/*
 * Fills a list from TempSourceSupply's home class data through DemoAdapter, using the
 * home_bottom_list_item row layout.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.adapter.DemoAdapter;
import com.zenletro.ddf.hhsh.base.BaseFragment;
import com.zenletro.ddf.hhsh.base.TempSourceSupply;

public class SmallShopFragment extends BaseFragment {

    @BindView(R.id.dw)
    SimpleDraweeView dw;
    @BindView(R.id.list)
    ListView list;

    @Override
    public View initView() {
        return View.inflate(getActivity(), R.layout.small_shop, null);
    }

    @Override
    public void initData() {


        // A new adapter is built on each initData call and replaces any earlier adapter on the
        // list.
        DemoAdapter shop = new DemoAdapter(getActivity(), R.layout.home_bottom_list_item, TempSourceSupply.getHomeClazz());
        list.setAdapter(shop);
    }

}
