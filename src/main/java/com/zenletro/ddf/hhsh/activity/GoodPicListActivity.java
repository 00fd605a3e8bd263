/*
 * Shows the strings from the content list of a GoodDesInfo.ResultBean, passed in the launching
 * intent, in a vertical RecyclerView under a fixed Chinese title, with a back button that closes
 * the screen.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lianka.zq.huish.R;
import com.zenletro.ddf.hhsh.adapter.AdapterUtil;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.bean.GoodDesInfo;

public class GoodPicListActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.zenletro.ddf.hhsh.R.id.recy)
    RecyclerView recy;
    @BindView(com.zenletro.ddf.hhsh.R.id.view)
    View view;
    @BindView(com.zenletro.ddf.hhsh.R.id.llTitle)
    LinearLayout llTitle;

    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    private GoodDesInfo.ResultBean info;

    @Override
    public void initView() {
        setContentView(com.zenletro.ddf.hhsh.R.layout.activity_good_pic_list);
        // The extra under key "info" must be a serializable GoodDesInfo.ResultBean; initData reads
        // it, so it has to be stored here before initData runs.
        info = (GoodDesInfo.ResultBean) getIntent().getSerializableExtra("info");
    }

    @Override
    public void initData() {
        tvTitle.setText("商品详情");
        ivBack.setVisibility(View.VISIBLE);
        adapter = AdapterUtil.getGoodPicListAdapter(this);
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(adapter);
        // setNewData replaces whatever the adapter held with the content list, one row per string.
        adapter.setNewData(info.getContent());

    }

    @Override
    public void addActivity() {
        // Registers this screen with the app-wide activity list kept by MyApp.
        MyApp.getInstance().addActivity(this);
    }


    /**
     * The back button only closes this screen.
     */
    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }
}
