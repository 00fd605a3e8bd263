/*
 * Shows an earnings screen: a summary of estimated takings and balance, and below it a paged list
 * of sale log entries of type "2". initData attaches the list adapter, then requests the summary
 * (getNet, request code 1) and the first list page (getNet2, code 2). Refresh and load-more call
 * only getNet2, so the summary loads once per setup. Both replies go to httpResponse, which either
 * fills the five summary TextViews or merges a page into dataList. A tap on tx opens MyTxActivity.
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
import com.zenletro.ddf.hhsh.bean.MySyBean;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.ActUtils;
import com.zenletro.ddf.hhsh.utils.SPUtils;
import com.zenletro.ddf.hhsh.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MySyActivity extends BaseActivity implements HttpRxListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView iv_back;
    @BindView(com.zenletro.ddf.hhsh.R.id.list)
    ListView list;
    @BindView(com.zenletro.ddf.hhsh.R.id.today)
    TextView today;
    @BindView(com.zenletro.ddf.hhsh.R.id.zmonth)
    TextView zmonth;
    @BindView(com.zenletro.ddf.hhsh.R.id.ztoday)
    TextView ztoday;
    @BindView(com.zenletro.ddf.hhsh.R.id.month)
    TextView month;
    @BindView(com.zenletro.ddf.hhsh.R.id.todz)
    TextView todz;
    @BindView(com.zenletro.ddf.hhsh.R.id.smart)
    SmartRefreshLayout smart;
    @BindView(com.zenletro.ddf.hhsh.R.id.tx)
    TextView tx;

    @Override
    public void initView() {
        setContentView(com.zenletro.ddf.hhsh.R.layout.activity_my_sy);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * List page, starting at 1. Refresh resets it, load-more increments it before getNet2, and a
     * failed list request steps it back.
     */
    int page = 1;
    @Override
    public void initData() {
        tvTitle.setText("我的收益");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActUtils.ToActivity(MySyActivity.this, MyTxActivity.class);
            }
        });

        // The adapter is given dataList, which httpResponse later edits before calling
        // notifyDataSetChanged. The last argument, 2, is passed as is.
        demoAdapter = new MxAdapter(context, com.zenletro.ddf.hhsh.R.layout.item_symx, dataList, 2);
        list.setAdapter(demoAdapter);
        // Both requests go out together and may answer in either order; the request codes keep
        // their replies apart.
        getNet();
        getNet2();
        smart.setEnableLoadMore(true);
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
               page++;
                getNet2();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getNet2();
            }
        });
    }

    @Override
    public void addActivity() {
        MyApp.getInstance().addActivity(this);
    }

    private void getNet() {
        BaseParameter parameter = BaseParameter.getHashMap();
        Observable<MySyBean> observable = RtRxOkHttp.getApiService().getAccount_money(parameter);
        parameter.put("token", SPUtils.getToken());
        RtRxOkHttp.getInstance().createRtRx(this, observable, this, 1);
    }

    private void getNet2() {
        BaseParameter parameter = BaseParameter.getHashMap();
        Observable<MxBean> observable = RtRxOkHttp.getApiService().getSale_logs(parameter);
        parameter.put("token", SPUtils.getToken());
        // The log request carries the token, type "2" and the page, all as strings.
        parameter.put("type", "2");
        parameter.put("page", page+"");
        RtRxOkHttp.getInstance().createRtRx(this, observable, this, 2);
    }

    MxAdapter demoAdapter;
    ArrayList<MxBean.ResultBean> dataList = new ArrayList<>();

    @Override
    public void httpResponse(Object response, boolean isSuccess, int requestCode) {
        // The loading indicator is dismissed on every reply, summary or list.
        dismissLoading();
        if (isSuccess) {
            switch (requestCode) {
                case 1:
                    MySyBean bean = (MySyBean) response;
                    // Appending "" turns each value into a String, so it is shown as text whatever
                    // its type. Yesterday's estimate goes to ztoday, last month to zmonth and the
                    // balance to todz.
                    if (bean.getCode().equals("200")) {
                        today.setText(bean.getResult().getToday_estimate() + "");
                        ztoday.setText(bean.getResult().getYestoday_estimate() + "");
                        month.setText(bean.getResult().getMonth() + "");
                        zmonth.setText(bean.getResult().getLast_month() + "");
                        todz.setText(bean.getResult().getBalance() + "");

                    } else {
                        ToastUtils.toast(context, bean.getMsg());
                    }
                    break;
                case 2:
                    MxBean bean2 = (MxBean) response;
                    if (bean2.getCode().equals("200")) {
                        List<MxBean.ResultBean> m = bean2.getResult();
                        // Page 1 replaces the rows and later pages add to them. A non-200 code
                        // only shows the message.
                        if(page==1) {
                            dataList.clear();
                        }
                        dataList.addAll(m);
                        demoAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.toast(context, bean2.getMsg());
                    }
                    break;
            }
        } else if (requestCode == 2 && page > 1) {
            // A failed page of the detail list is asked for again on the next load-more.
            page--;
        }
        // Runs after every reply, including the summary, so the refresh UI closes whichever
        // request ends.
        smart.closeHeaderOrFooter();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
