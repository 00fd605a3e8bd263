/*
 * Shows a paged article list with pull-to-refresh and load-more, and opens a tapped article's
 * title and video_url in WebActivity. The page field is the state shared by the refresh listener,
 * getNet and httpResponse. The listener moves it, getNet sends it, and the response handler uses
 * it to decide between replacing and appending and steps it back when a load fails. dataList is
 * the adapter's own list, so the screen updates by changing it and calling notifyDataSetChanged.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.lianka.zq.huish.R;
import com.zenletro.ddf.hhsh.activity.WebActivity;
import com.zenletro.ddf.hhsh.adapter.FondAdapter;
import com.zenletro.ddf.hhsh.base.BaseFragment;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.bean.HomeMsg;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class AppFindFragment extends BaseFragment implements HttpRxListener {
    /**
     * Ids come from two R classes. list, mart and view use com.zenletro.ddf.hhsh.R, while tvTitle and
     * ivBack use the imported R. Both must resolve in the inflated layout.
     */
    @BindView(com.zenletro.ddf.hhsh.R.id.list)
    ListView list;
    @BindView(com.zenletro.ddf.hhsh.R.id.mart)
    SmartRefreshLayout mart;
    @BindView(com.zenletro.ddf.hhsh.R.id.view)
    View view;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    /**
     * Counts from 1. A value of 1 makes the response replace the list, and higher values make it
     * append.
     */
    int page = 1;
    /**
     * Passed to FondAdapter in initData, so the adapter shows this very list.
     */
    ArrayList<HomeMsg.ResultBean> dataList = new ArrayList<>();
    FondAdapter demoAdapter;

    @Override
    public View initView() {
        return View.inflate(getActivity(), com.zenletro.ddf.hhsh.R.layout.home_fond, null);
    }

    @Override
    public void initData() {
        tvTitle.setText("发现");
        ivBack.setVisibility(View.GONE);
        demoAdapter = new FondAdapter(getActivity(), com.zenletro.ddf.hhsh.R.layout.fond_item, dataList);
        list.setAdapter(demoAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast needs FondAdapter to return HomeMsg.ResultBean items.
                HomeMsg.ResultBean item = (HomeMsg.ResultBean) adapterView.getItemAtPosition(i);
                WebActivity.openMain(getActivity(), item.getTitle(), item.getVideo_url());

            }
        });
        mart.setEnableLoadMore(true);
        mart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so getNet sends the next number. httpResponse lowers
                // it again if the load fails.
                page++;
                getNet();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, which makes httpResponse clear dataList before
                // adding.
                page = 1;
                getNet();
            }
        });
        // Initial load, with page still at 1.
        getNet();
    }

    private void getNet() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        Observable<HomeMsg> observable = RtRxOkHttp.getApiService().getArticleLists(hashMap);
        // page and catid go into the same map that was passed to getArticleLists just above. catid
        // is always "24".
        hashMap.put("page", page + "");
        hashMap.put("catid","24");
        RtRxOkHttp.getInstance().createRtRx(context, observable, this, 1);
    }

    @Override
    public void httpResponse(Object o, boolean success, int requestCode) {
        dismissLoading();
        // Three outcomes: success with "200" fills the list, success with another code shows the
        // message, and failure or another request code only steps page back.
        if (success && requestCode == 1) {
            HomeMsg homeMsg = (HomeMsg) o;
            if (homeMsg.getCode().equals("200")) {
                List<HomeMsg.ResultBean> result = homeMsg.getResult();
                // After pages 1 and 2 are shown, a refresh sets page to 1, so the old items are
                // cleared and only the new first page remains. A load-more at page 3 appends
                // instead.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(result);
                demoAdapter.notifyDataSetChanged();
            } else {
                // On a non-"200" code the server message is shown and the list is kept; the next
                // load-more asks for this page again.
                ToastUtils.toast(context, homeMsg.getMsg());
                if (page > 1) {
                    page--;
                }
            }
        } else if (page > 1) {
            // A failed page is asked for again by the next load-more.
            page--;
        }
        // Runs on every path, so the refresh header or load-more footer stops even after an error.
        mart.closeHeaderOrFooter();
    }
}
