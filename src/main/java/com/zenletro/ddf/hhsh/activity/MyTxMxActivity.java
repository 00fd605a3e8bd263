/*
 * Paged list of earnings records, using type "1" of the sale-logs request, shown in a ListView
 * inside a SmartRefreshLayout. getNet2 sends the current page. Pull-to-refresh resets to page 1
 * and load-more advances it. httpResponse replaces the list on page 1 or appends later pages, then
 * closes the refresh header or footer. The page field is the state shared between the listener and
 * the reply handler.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.lianka.zq.huish.R;
import com.zenletro.ddf.hhsh.adapter.MxAdapter;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.bean.MxBean;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.SPUtils;
import com.zenletro.ddf.hhsh.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MyTxMxActivity extends BaseActivity implements HttpRxListener {



    @BindView(com.zenletro.ddf.hhsh.R.id.list)
    ListView list;
    @BindView(com.zenletro.ddf.hhsh.R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView iv_back;
    MxAdapter demoAdapter;

    @Override
    public void initView() {
        setContentView(com.zenletro.ddf.hhsh.R.layout.activity_my_txmx);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Refresh resets this to 1. Each load-more adds one before the request, so after two
     * load-mores the request sends page "3". A failed request takes it back.
     */
    int page = 1;
    /**
     * Backing list handed to MxAdapter; its contents are changed in place and the adapter is then
     * notified with notifyDataSetChanged.
     */
    ArrayList<MxBean.ResultBean> dataList = new ArrayList<>();

    @Override
    public void initData() {
        tvTitle.setText("我的收益");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        demoAdapter = new MxAdapter(context,
                com.zenletro.ddf.hhsh.R.layout.item_symx, dataList, 0);
        list.setAdapter(demoAdapter);
        // Loads page 1 before the refresh listener is set, so the first load needs no pull
        // gesture.
        getNet2();
        smart.setEnableLoadMore(true);
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raised before the request so getNet2 reads the new page number.
                page += 1;
                getNet2();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getNet2();
            }
        });
    }

    @Override
    public void addActivity() {
        MyApp.getInstance().addActivity(this);
    }

    private void getNet2() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        Observable<MxBean> logsObservable = RtRxOkHttp.getApiService().getSale_logs(hashMap);
        hashMap.put("token", SPUtils.getToken());
        // Fixed record type "1"; the page is sent as a decimal string, for example "2" for the
        // second page.
        hashMap.put("type", "1");
        hashMap.put("page", page + "");
        RtRxOkHttp.getInstance().createRtRx(this, logsObservable, this, 2);
    }

    @Override
    public void httpResponse(Object response, boolean isSuccess, int requestType) {
        // Hides the loading view for success and failure alike.
        dismissLoading();
        if (isSuccess) {
            MxBean mxBean = null;
            switch (requestType) {
                case 2:
                    mxBean = (MxBean) response;
                    if (mxBean.getCode().equals("200")) {
                        List<MxBean.ResultBean> dataList2 = mxBean.getResult();
                        // Page 1 replaces the list, so a refresh does not stack on the old rows;
                        // later pages append, for example the rows of page 2 follow those of page
                        // 1.
                        if (page == 1)
                            dataList.clear();
                        dataList.addAll(dataList2);
                        demoAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.toast(context, mxBean.getMsg());
                    }
                    break;
            }
        } else if (page > 1) {
            // A failed page is asked for again on the next load-more.
            page--;
        }
        // Runs on every reply, so the spinner stops whether refresh or load-more started it, even
        // after a failure.
        smart.closeHeaderOrFooter();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
