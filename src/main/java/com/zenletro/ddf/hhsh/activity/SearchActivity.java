package com.zenletro.ddf.hhsh.activity;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.fragment.TBFragment;

/** The search screen: it holds TBFragment, where a keyword and Taobao or Pinduoduo are picked. */
public class SearchActivity extends BaseActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_search);
    }

    @Override
    public void initData() {
        getSupportFragmentManager().beginTransaction().add(R.id.frame, new TBFragment()).commit();
    }

    @Override
    public void addActivity() {
        MyApp.getInstance().addActivity(this);
    }
}
