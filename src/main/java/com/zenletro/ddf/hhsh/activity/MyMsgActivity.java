/*
 * Shows a paged list of message articles in a ListView with pull-to-refresh and load-more, and
 * opens an item's link in WebActivity when it is tapped. getNet sends the current page number.
 * httpResponse replaces the rows on page 1 or appends them otherwise, and closes the refresh
 * header or footer after every reply. dataList is the list handed to the adapter; httpResponse
 * edits it and then calls notifyDataSetChanged.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.lianka.zq.huish.R;
import com.zenletro.ddf.hhsh.adapter.HomeMsgAdapter;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.base.MyApp;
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

public class MyMsgActivity extends BaseActivity implements HttpRxListener {


    @BindView(R.id.ivBack)
    ImageView iv_back;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.zenletro.ddf.hhsh.R.id.list)
    ListView list;
    @BindView(com.zenletro.ddf.hhsh.R.id.smart)
    SmartRefreshLayout smart;

    @Override
    public void initView() {
        setContentView(com.zenletro.ddf.hhsh.R.layout.activity_my_msg);


    }

    /**
     * Page numbers start at 1. Refresh sets page back to 1, and load-more adds one before the
     * request; a failed request takes it back.
     */
    int page = 1;

    @Override
    public void initData() {
        tvTitle.setText("我的消息");
        getNet();
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        demoAdapter = new HomeMsgAdapter(context, com.zenletro.ddf.hhsh.R.layout.msg_item, dataList);
        list.setAdapter(demoAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position,
                                    long id) {
                // getItemAtPosition returns the adapter's item, cast to the bean type this list
                // holds; its title and video_url go to WebActivity.
                HomeMsg.ResultBean mm = (HomeMsg.ResultBean) parent.getItemAtPosition(position);

                WebActivity.openMain(context, mm.getTitle(), mm.getVideo_url());
            }
        });
        // Load-more is switched on explicitly, and one listener handles both pull directions.
        smart.setEnableLoadMore(true);
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getNet();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getNet();
            }
        });

    }

    @Override
    public void addActivity() {
        MyApp.getInstance().addActivity(this);
    }

    private void getNet() {
        BaseParameter parameter = BaseParameter.getHashMap();
        Observable<HomeMsg> observable = RtRxOkHttp.getApiService().getArticleLists(parameter);
        parameter.put("page", page + "");
        // The category is sent as the fixed string "23", and the page is sent as a string too.
        parameter.put("catid", "23");
        RtRxOkHttp.getInstance().createRtRx(context, observable, this, 1);

    }

    ArrayList<HomeMsg.ResultBean> dataList = new ArrayList<>();
    HomeMsgAdapter demoAdapter;

    @Override
    public void httpResponse(Object response, boolean isSuccess, int requestCode) {
        // Any loading indicator is dismissed first, whatever the outcome.
        dismissLoading();
        if (isSuccess) {
            switch (requestCode) {
                case 1:
                    HomeMsg bean = (HomeMsg) response;
                    List<HomeMsg.ResultBean> m = bean.getResult();
                    // The code is compared as a string. A non-200 reply shows the server message,
                    // leaves the list unchanged and does not step page back.
                    if (bean.getCode().equals("200")) {
                        // Page 1 means a first load or a refresh, so old rows are cleared first.
                        // Later pages append, e.g. page 2 after 20 rows gives those 20 plus the
                        // new ones.
                        if (page == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(m);
                        demoAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.toast(context, bean.getMsg());
                    }
                    break;
            }
        } else if (page > 1) {
            // A failed page is asked for again on the next load-more.
            page--;
        }
        // Runs on success and failure alike, so the header or footer animation always stops.
        smart.closeHeaderOrFooter();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
