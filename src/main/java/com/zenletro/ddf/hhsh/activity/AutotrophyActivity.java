package com.zenletro.ddf.hhsh.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zenletro.ddf.hhsh.R;

/**
 * The self-run goods (goods_type "5", whose list entries are shown as they are) under a banner,
 * with SearchTBResultActivity's sort bar, list/grid switch, refresh and load-more.
 */
public class AutotrophyActivity extends SearchTBResultActivity {
    @BindView(R.id.rban)
    RelativeLayout rban;
    @BindView(R.id.img_au)
    ImageView img_au;

    @Override
    public void initView() {
        setContentView(R.layout.activity_autotrophy);
        keyword = "";
        goods_type = "5";
    }

    @Override
    public void initData() {
        super.initData();
        tvTitle.setText("自营商品");
    }

    @Override
    String shoptype() {
        return "self";
    }
}
