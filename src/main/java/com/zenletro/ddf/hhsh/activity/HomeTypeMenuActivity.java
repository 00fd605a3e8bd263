package com.zenletro.ddf.hhsh.activity;

import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.bean.HomeTypeListBean;

import rx.Observable;

/** The goods of one category (extras cate_id, keyword = its name, goods_type), as a search is. */
public class HomeTypeMenuActivity extends SearchResultActivity {
    private String cate_id;

    @Override
    public void initView() {
        super.initView();
        cate_id = getIntent().getStringExtra("cate_id");
    }

    @Override
    Observable<HomeTypeListBean> getList(BaseParameter maps) {
        maps.put("cate_id", cate_id);
        return super.getList(maps);
    }
}
