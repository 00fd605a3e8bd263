package com.zenletro.ddf.hhsh.activity;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.bean.HomeTypeListBean;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;

import rx.Observable;

/**
 * SearchTBResultActivity's goods list, sort bar and list/grid switch over a list of the app's
 * server (the extra "url"; the keyword is then only the title) or a keyword search, with the
 * platform tabs in rgroup. goods_type picks the first tab: "3" JD, "4" Pinduoduo (as the home
 * categories send them), any other Taobao.
 */
public class SearchResultActivity extends SearchTBResultActivity {
    @BindView(R.id.llRG)
    LinearLayout llRG;
    @BindView(R.id.rbTB)
    RadioButton rbTB;
    @BindView(R.id.rbQuan)
    RadioButton rbQuan;
    @BindView(R.id.rbJD)
    RadioButton rbJD;
    @BindView(R.id.rbQW)
    RadioButton rbQW;
    @BindView(R.id.rbPDD)
    RadioButton rbPDD;
    @BindView(R.id.rgroup)
    RadioGroup rgroup;
    private String url;

    @Override
    public void initView() {
        setContentView(R.layout.activity_search_tabs);
        keyword = getIntent().getStringExtra("keyword");
        goods_type = getIntent().getStringExtra("goods_type");
        url = getIntent().getStringExtra("url");
    }

    @Override
    public void initData() {
        rgroup.check("3".equals(goods_type) ? R.id.rbJD : "4".equals(goods_type) ? R.id.rbPDD : R.id.rbTB);
        rgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                page = 1;
                getNet(true);
            }
        });
        super.initData();
    }

    @Override
    Observable<HomeTypeListBean> getList(BaseParameter maps) {
        return TextUtils.isEmpty(url) ? super.getList(maps) : RtRxOkHttp.getApiService().getGoodsUrlNet(url, maps);
    }

    /** The platform of the tab: Taobao, goods with a coupon, JD, all, Pinduoduo. */
    @Override
    String shoptype() {
        switch (rgroup.getCheckedRadioButtonId()) {
            case R.id.rbQuan:
                return "coupon";
            case R.id.rbJD:
                return "jd";
            case R.id.rbQW:
                return "all";
            case R.id.rbPDD:
                return "pinduoduo";
            default:
                return "taobao";
        }
    }
}
