/*
 * Order list screen: it asks the server for the user's orders of one type, merges the six order
 * lists in the reply into one list and shows it in a RecyclerView under a pull-to-refresh layout.
 * A radio group picks the value sent as the type parameter. A type change and a pull refresh both
 * re-run the same request, whose reply comes back through httpResponse as request type 1.
 * saveOrder runs when the views are set up and again in finish.
 */
package com.zenletro.ddf.hhsh.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baoyz.widget.PullRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.adapter.AdapterUtil;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.bean.OrderBean;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.SPUtils;
import com.zenletro.ddf.hhsh.utils.StatusbarUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class OrderActivity extends BaseActivity implements HttpRxListener, PullRefreshLayout.OnRefreshListener {

    @BindView(R.id.rl_dd)
    RecyclerView rl_dd;
    @BindView(R.id.rl_x)
    RelativeLayout rl_x;
    /**
     * Returned by ButterKnife.bind in initView and released in onDestroy before the superclass
     * tear-down.
     */
    private Unbinder bind;
    @BindView(R.id.rbAll)
    RadioButton rbAll;
    @BindView(R.id.rbTJ)
    RadioButton rbTJ;
    @BindView(R.id.rbZS)
    RadioButton rbZS;
    @BindView(R.id.rgroup)
    RadioGroup rgroup;
    @BindView(com.lianka.zq.huish.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;

    private List<OrderBean.ResultBean.SelfpddBean> mlist = new ArrayList<>();
    private List<OrderBean.ResultBean.SelfpddBean> alllist = new ArrayList<>();
    private BaseQuickAdapter<OrderBean.ResultBean.SelfpddBean, BaseViewHolder> adapter;

    /**
     * Server order type: "1" for rbAll, "3" for rbTJ and "2" for rbZS; the starting value is the
     * one rbAll selects.
     */
    private String type = "1";

    @Override
    protected void onDestroy() {
        bind.unbind();
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_orderhh);
        // Binding must happen before initRecyc below, which uses the bound views.
        bind = ButterKnife.bind(this);
        saveOrder();
        initRecyc();
    }

    private int scrollY = 0;//标记列表当前滑动的距离
    /**
     * Adds up vertical deltas since the last reset; for example, scrolling down 120 and then up 40
     * leaves 80.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            scrollY += dy;
        }
    };

    private void initRecyc() {
        StatusbarUtil.setBgColorLight(this, Color.TRANSPARENT, true);


        //下拉刷新样式
        pullRefreshLayout.setRefreshStyle(PullRefreshLayout.STYLE_SMARTISAN);
        //监听
        pullRefreshLayout.setOnRefreshListener(this);

        adapter = AdapterUtil.getOrderPddAdapter(this);
        rl_dd.setLayoutManager(new LinearLayoutManager(this));
        rl_dd.setAdapter(adapter);
        rl_dd.addOnScrollListener(scrollListener);
        getNet();
        rgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbAll:
                        type = "1";
                        break;
                    case R.id.rbTJ:
                        type = "3";
                        break;
                    case R.id.rbZS:
                        type = "2";
                        break;
                }
                // Scrolls to the top and zeroes scrollY before fetching, so the offset count
                // starts again with the new type's list.
                rl_dd.smoothScrollToPosition(0);
                scrollY = 0 ;
                getNet();
            }
        });
    }

    private void getNet() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        Observable<OrderBean> observable = RtRxOkHttp.getApiService().getfindNet(hashMap);
        hashMap.put("token", SPUtils.getToken());
        hashMap.put("type", type);
        RtRxOkHttp.getInstance().createRtRx(this, observable, this, 1);
    }

    @Override
    public void initData() {
        tvTitle.setText(" 我的订单");
    }

    @Override
    public void addActivity() {
        MyApp.getInstance().addActivity(this);
    }

    @OnClick({R.id.img_x, com.lianka.zq.huish.R.id.ivBack})
    public void OnClick(View view) {
        switch (view.getId()) {
            // The close icon hides rl_x, and nothing in this class shows it again.
            case R.id.img_x:
                rl_x.setVisibility(View.GONE);
                break;
            case com.lianka.zq.huish.R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    public void httpResponse(Object response, boolean isSuccess, int requestType) {
        // The loading view and refresh spinner stop on every reply, success or not; a failed
        // request leaves the current rows in place.
        dismissLoading();
        //必须调用停止刷新
        pullRefreshLayout.setRefreshing(false);
        if (isSuccess) {
            switch (requestType) {
                case 1:
                    OrderBean orderBean = (OrderBean) response;
                    if (orderBean.getCode() == 200) {
                        setDataAll(orderBean);
                    } else {
                        // A non-200 code empties the list through the adapter's setNull.
                        adapter.setNull();
                    }
                    break;
            }
        }
    }

    /**
     * Rebuilds mlist from the reply in a fixed order: selfpdd, selftb, selfjd, p2_jd, p2_tb,
     * p2_pdd, skipping any list that is null. For example, a reply with 2 selfpdd and 3 p2_tb
     * orders shows 5 rows, with the two selfpdd rows first. The same mlist object is passed to
     * setNewData each time, and an empty result shows the adapter's null state instead.
     */
    private void setDataAll(OrderBean orderBean) {
        mlist.clear();
        if (orderBean.getResult().getSelfpdd() != null) {
            mlist.addAll(orderBean.getResult().getSelfpdd());
        }
        if (orderBean.getResult().getSelftb() != null) {
            mlist.addAll(orderBean.getResult().getSelftb());
        }
        if (orderBean.getResult().getSelfjd() != null) {
            mlist.addAll(orderBean.getResult().getSelfjd());
        }
        if (orderBean.getResult().getP2_jd() != null) {
            mlist.addAll(orderBean.getResult().getP2_jd());
        }
        if (orderBean.getResult().getP2_tb() != null) {
            mlist.addAll(orderBean.getResult().getP2_tb());
        }
        if (orderBean.getResult().getP2_pdd() != null) {
            mlist.addAll(orderBean.getResult().getP2_pdd());
        }
        if (mlist != null && mlist.size() > 0) {
            adapter.setNewData(mlist);
        } else {
            adapter.setNull();
        }
    }

    @Override
    public void finish() {
        // saveOrder runs before the superclass finish, and the back button reaches it through this
        // override.
        saveOrder();
        super.finish();
    }

    @Override
    public void onRefresh() {
        // Clears the shown rows before refetching, so the list is empty until the reply arrives
        // and stays empty if the request fails.
        adapter.setNull();
        getNet();
    }

    @Override
    public void onMove(boolean moving) {

    }

}
