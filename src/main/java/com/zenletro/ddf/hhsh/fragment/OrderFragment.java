/*
 * Paged order list: it reads filter values from its arguments, loads page 1 behind a loading
 * dialog and appends later pages when the adapter asks for more. A pull-to-refresh resets the page
 * to 1. Every request goes through the shared Rx helper with request code 1 and returns to
 * httpResponse. There, a success goes to setDataAll, and a failure shows a toast and steps the
 * page back. A scroll listener tracks the distance from the top to show a back-to-top button.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baoyz.widget.PullRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.adapter.AdapterUtil;
import com.zenletro.ddf.hhsh.base.BaseFragment;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.bean.MyOrderListBean;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class OrderFragment extends BaseFragment implements PullRefreshLayout.OnRefreshListener, HttpRxListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyc)
    RecyclerView recyc;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    Unbinder unbinder;
    @BindView(R.id.floBtn)
    ImageView floBtn;

    private BaseQuickAdapter<MyOrderListBean.ResultBean, BaseViewHolder> adapter;
    private String type = "1";
    private String order = "1";
    private String user_type = "1";
    private String datatime = "";
    private int page = 1;
    private List<String> list = new ArrayList<>();
    private int scrollY = 0;

    @Override
    public View initView() {
        return View.inflate(getActivity(), R.layout.fragment_order, null);
    }


    @Override
    public void initData() {
        // getArguments must not be null. A missing key makes getString return null, which
        // overwrites the default of "1".
        order = getArguments().getString("order");
        type = getArguments().getString("type");
        user_type = getArguments().getString("user_type");
        datatime = getArguments().getString("datatime");
        initRecyc();
        getNet(true);

    }

    @Override
    public void onMove(boolean isComplete) {

    }

    private void initRecyc() {
        pullRefreshLayout.setRefreshStyle(PullRefreshLayout.STYLE_SMARTISAN);
        pullRefreshLayout.setOnRefreshListener(this);

        adapter = AdapterUtil.getOrderListAdapter(getActivity());
        adapter.setOnLoadMoreListener(this);
        recyc.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyc.setAdapter(adapter);
        recyc.addOnScrollListener(scrollListener);
        // Puts the list and its counters back at the top whenever the list is set up.
        recyc.smoothScrollToPosition(0);
        scrollY = 0;
        page = 1;
    }

    private void getNet(boolean isLoading) {
        if (isLoading) {
            showLoading();
        }
        BaseParameter baseParameter = BaseParameter.getHashMap();
        Observable<MyOrderListBean> myOrderListBeanObservable = RtRxOkHttp.getApiService().getMyOrderNet(baseParameter);
        baseParameter.put("token", SPUtils.getToken());
        baseParameter.put("type", type);
        baseParameter.put("order", order);
        baseParameter.put("user_type", user_type);
        baseParameter.put("datatime", datatime);
        // page is sent as text. Its value has already been advanced by onLoadMoreRequested or
        // reset by onRefresh.
        baseParameter.put("page", page + "");
        RtRxOkHttp.getInstance().createRtRx(getActivity(), myOrderListBeanObservable, this, 1);
    }

    @Override
    public void onRefresh() {

        // A refresh starts again from the first page, so setDataList replaces the adapter's data
        // instead of appending to it.
        page = 1;
        getNet(false);
    }

    @Override
    public void httpResponse(Object result, boolean success, int requestCode) {
        dismissLoading();
        if (success) {
            switch (requestCode) {
                case 1:
                    setDataAll((MyOrderListBean) result);
                    break;
            }
        } else {
            toastMsg("网络不稳定,请稍后重试");
            // The spinner stops, and a failed load-more page is asked for again when the footer
            // is tapped.
            if (pullRefreshLayout != null) {
                pullRefreshLayout.setRefreshing(false);
            }
            if (page > 1) {
                page--;
                adapter.loadMoreFail();
            }
        }
    }

    private void setDataAll(MyOrderListBean result) {
        // Page-1 replies come from the first load or from a pull, so only those replies stop the
        // refresh spinner.
        if (page == 1 && pullRefreshLayout != null) {
            pullRefreshLayout.setRefreshing(false);
        }
        // Any code other than 200 is handled as no more data: on page 1 the adapter's setNull is
        // called, and paging ends either way.
        if (result.getCode() == 200) {
            setDataList(result.getResult());
        } else {
            if (page == 1 && adapter != null) {
                adapter.setNull();
            }
            if (adapter != null) {
                adapter.loadMoreEnd();
            }
        }
    }

    private void setDataList(List<MyOrderListBean.ResultBean> result) {
        if (adapter != null) {
            if (page == 1) {
                adapter.setNewData(result);
            } else {
                adapter.addAll(result);
            }
            // A page with fewer than 10 rows is taken as the last one. For example, 7 rows end
            // paging, while exactly 10 rows let the adapter ask for the next page.
            if (result.size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The offset is summed from deltas and reset in initRecyc and by the back-to-top
            // button, so it tracks the distance from the top. The button shows once that distance
            // passes 900 px.
            scrollY += dy;
            if (scrollY > 900) {
                floBtn.setVisibility(View.VISIBLE);
            } else {
                floBtn.setVisibility(View.GONE);
            }
        }
    };

    @OnClick(R.id.floBtn)
    public void onViewClicked() {
        floBtn.setVisibility(View.GONE);
        // The tracked offset is zeroed by hand to match the new top position, so the button stays
        // hidden until the user scrolls past 900 px again.
        recyc.scrollToPosition(0);
        scrollY = 0;
    }

    @Override
    public void onLoadMoreRequested() {
        // page advances before the request is sent; a failed load-more steps it back.
        page++;
        getNet(false);
    }
}
