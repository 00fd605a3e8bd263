/*
 * Shows a paged list of brands with pull-to-refresh and load-more, and opens a brand's details
 * when a row is tapped. initView sets the layout, initData wires the title, back button, adapter
 * and list listeners and loads the first page, and each load goes through getNet to the brands
 * API. Results come back to httpResponse under type 1, which replaces the list for page 1 and
 * appends for later pages. The page counter is shared by the listeners and the response handler:
 * load-more increments it before asking, refresh resets it to 1, and a failed later page steps it
 * back.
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
import com.zenletro.ddf.hhsh.adapter.BrandAdapter;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.bean.BrandBean;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.ActUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class HomeBrandActivity extends BaseActivity implements HttpRxListener {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.zenletro.ddf.hhsh.R.id.list)
    ListView list;
    @BindView(com.zenletro.ddf.hhsh.R.id.smart)
    SmartRefreshLayout smart;

    BrandAdapter demoAdapter;
    /**
     * 1-based page number sent with every request; the value 1 also tells httpResponse to clear
     * the list before adding results.
     */
    int page = 1;
    /**
     * The same list object is given to the adapter, so changing it and then calling
     * notifyDataSetChanged is how new rows appear.
     */
    List<BrandBean.ResultBean> dataList = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(com.zenletro.ddf.hhsh.R.layout.activity_homebrand);
    }

    @Override
    public void initData() {
        tvTitle.setText("品牌馆");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // dataList is still empty here; rows show up only after the first response fills it.
        demoAdapter = new BrandAdapter(context, com.zenletro.ddf.hhsh.R.layout.home_brand, dataList);
        list.setAdapter(demoAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast expects the item at the tapped position to be a BrandBean.ResultBean.
                BrandBean.ResultBean brand = (BrandBean.ResultBean) adapterView.getItemAtPosition(i);
                // The brand's numeric id is turned into a string by concatenating it with an empty
                // string before being handed over.
                ActUtils.ToActivity(
                        HomeBrandActivity.this,
                        BrandDetailsActivity.class,
                        brand,
                        "" + brand.getId());
            }
        });

        // The first page is requested before the refresh listener is attached, with page still 1.
        getNet();
        //是否启用上拉加载功能
        smart.setEnableLoadMore(true);
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request is sent; a failed request takes it back.
                page++;
                getNet();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next response replace the whole list instead of
                // appending to it.
                page = 1;
                getNet();
            }
        });
    }

    private void getNet() {
        BaseParameter params = BaseParameter.getHashMap();
        Observable<BrandBean> entityObservable = RtRxOkHttp.getApiService().getBrands(params);
        params.put("page", page + "");
        // The final 1 is the request type that httpResponse checks for, and this activity is
        // passed as the listener that receives it.
        RtRxOkHttp.getInstance().createRtRx(this, entityObservable, this, 1);
    }

    @Override
    public void addActivity() {

    }

    @Override
    public void httpResponse(Object object, boolean status, int type) {
        // The loading indicator is dismissed on every response, successful or not.
        dismissLoading();
        if (type == 1 && status) {
            BrandBean demoListBean = (BrandBean) object;
            List<BrandBean.ResultBean> result = demoListBean.getResult();
            if (demoListBean.getCode().equals("200")) {
                // Example: after a refresh, page is 1, so old rows are cleared; after load-more,
                // page is 2 and the new rows are added under the existing ones.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(result);
                demoAdapter.notifyDataSetChanged();
            }
        } else if (type == 1 && page > 1) {
            page--;
        }
        // Called on every response so the pull-to-refresh header or load-more footer stops
        // spinning whether the request succeeded or not.
        smart.closeHeaderOrFooter();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
