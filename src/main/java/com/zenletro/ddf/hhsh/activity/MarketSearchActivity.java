/*
 * Search screen for market results: opening the screen, pulling to refresh or tapping search all
 * send the same request, and its single result replaces the list. initData sets up the refresh
 * control and calls initRecy, which builds the adapter and runs the first search. getNet sends the
 * token and the current keyword as request 1. httpResponse then turns the answer into list data.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.adapter.AdapterUtil;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.bean.MarketBean;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.SPUtils;
import com.zenletro.ddf.hhsh.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MarketSearchActivity extends BaseActivity implements HttpRxListener, PullRefreshLayout.OnRefreshListener {


    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.et_search)
    EditText et_search;

    @Override
    public void initView() {
        setContentView(R.layout.activity_market_search);
    }

    /**
     * Starts at 1 and is set to 1 again on each refresh; nothing in this class raises it, so the
     * spinner check in httpResponse always passes.
     */
    private int page = 1;
    private String type = "1";

    @Override
    public void initData() {
        pullRefreshLayout.setRefreshStyle(PullRefreshLayout.STYLE_SMARTISAN);
        pullRefreshLayout.setOnRefreshListener(this);
        initRecy();
    }

    public void initRecy() {
        pullRefreshLayout.setRefreshStyle(PullRefreshLayout.STYLE_SMARTISAN);
        pullRefreshLayout.setOnRefreshListener(this);
        adapter = AdapterUtil.getMarketSearchAdapter(this);
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(adapter);
        // The first search runs with whatever text the box holds when the screen opens.
        getNet();
    }

    private void getNet() {


        BaseParameter hashMap = BaseParameter.getHashMap();
        Observable<MarketBean> net = RtRxOkHttp.getApiService().getMarketNet(hashMap);
        hashMap.put("token", SPUtils.getToken());
        // The keyword is read when the request is sent, so each search uses the text currently in
        // the box.
        hashMap.put("keyword", StringUtils.getText(et_search));
        // Request code 1 is the value httpResponse switches on to recognise a market answer.
        RtRxOkHttp.getInstance().createRtRx(this, net, this, 1);

    }

    private BaseQuickAdapter<MarketBean.ResultBean, BaseViewHolder> adapter;

    @Override
    public void addActivity() {
        MyApp.getInstance().addActivity(this);
    }

    @OnClick({R.id.ivBack1, R.id.tv_search_custom})
    public void onViewClicked(View view) {
        // Both ids are wired through @OnClick. The search button sends again with the current
        // keyword and does not reset page.
        switch (view.getId()) {
            case R.id.ivBack1:
                finish();
                break;
            case R.id.tv_search_custom:
                getNet();
                break;
        }
    }

    @Override
    public void httpResponse(Object obj, boolean isOk, int requestCode) {
        // The refresh spinner stops on every answer, a failed one too.
        if (page==1) {
            pullRefreshLayout.setRefreshing(false);
        }
        if (isOk) {
            switch (requestCode) {
                case 1:
                    MarketBean marketBean = (MarketBean) obj;
                    // Only a code of 200 updates the list. Any other code, or a failed request,
                    // leaves the previous results showing.
                    if (marketBean.getCode() == 200) {

                        // The answer carries one ResultBean, so it is wrapped in a one-element
                        // list. setNewData replaces the adapter's whole list with it rather than
                        // appending.
                        List<MarketBean.ResultBean> list = new ArrayList<>();
                        list.add(marketBean.getResult());
                        adapter.setNewData(list);


                    }

                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page makes the spinner stop when this refresh's answer arrives.
        page = 1;
        getNet();
    }

    /**
     * Required by the listener interface; the pull movement is not used.
     */
    @Override
    public void onMove(boolean isComplete) {

    }
}
