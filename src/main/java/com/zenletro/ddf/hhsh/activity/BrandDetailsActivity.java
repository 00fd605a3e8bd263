/*
 * Shows one brand's page: a header and a grid of featured items come from the BrandBean.ResultBean
 * in the "data" extra, and a second grid lists the brand's products, fetched page by page from
 * getSinglebrand for the brand id in "data2". The SmartRefreshLayout drives paging: a pull-down
 * refetches page 1 and a pull-up asks for the next page. httpResponse, keyed by request code 1,
 * fills the shared product list. A tap in either grid opens GoodVideoDetailsActivity with the
 * item's short title and id.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.adapter.Brandbrand2Adapter;
import com.zenletro.ddf.hhsh.adapter.Brandbrand3Adapter;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.bean.BrandBean;
import com.zenletro.ddf.hhsh.bean.BrandProduct;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class BrandDetailsActivity extends BaseActivity implements HttpRxListener {

    @BindView(com.lianka.zq.huish.R.id.ivBack)
    ImageView ivBack;
    @BindView(com.lianka.zq.huish.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.more)
    RelativeLayout more;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.gv)
    GridView gv;
    @BindView(R.id.gv2)
    GridView gv2;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    /**
     * One-based page of the product list. Refresh resets it to 1, and load-more increments it
     * before fetching; a failed or refused request takes it back.
     */
    int page = 1;
    /**
     * Brand id read from the "data2" extra and sent as "bid" with every product request; it is
     * null if that extra was not supplied.
     */
    String bid;
    BrandBean.ResultBean bean;

    Brandbrand3Adapter demoAdapter3;
    /**
     * Rows shown in gv2; demoAdapter3 is built from it, and httpResponse clears or extends it in
     * place and then calls notifyDataSetChanged.
     */
    ArrayList<BrandProduct.ResultBean.ProductsBean> datalist = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_brand_details);
    }

    @Override
    public void initData() {
        smart.setEnableLoadMore(true);
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so, for example, with page at 2 a
                // pull-up asks for page 3.
                page++;
                getNet();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getNet();
            }
        });
        final View tbv = findView(R.id.top);
        // mutate() gives this view its own copy of the background drawable, so setting its alpha
        // to 0 does not also hide other views sharing that drawable.
        tbv.getBackground().mutate().setAlpha(0);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A missing "data" extra leaves bean null, and the getTb_brand_name call below would throw
        // NullPointerException.
        bean = (BrandBean.ResultBean) getIntent().getSerializableExtra("data");
        bid = getIntent().getStringExtra("data2");

        title.setText(bean.getTb_brand_name());
        desc.setText(bean.getTb_brand_name());
        content.setText(bean.getIntroduce());
        Picasso.with(this).load(bean.getBrand_logo()).into(logo);
        // The first grid shows bean.getItem() as passed in and is never paged or refreshed.
        Brandbrand2Adapter demoAdapter2 = new Brandbrand2Adapter(context, R.layout.brand_item2, bean.getItem());
        gv.setAdapter(demoAdapter2);

        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BrandBean.ResultBean.ItemBean lGoodData = (BrandBean.ResultBean.ItemBean) parent.getItemAtPosition(position);
                // The numeric item id is turned into a String by concatenating it with "".
                GoodVideoDetailsActivity.openMain(context,lGoodData.getItemshorttitle(),lGoodData.getItemid()+"","1");

            }
        });

        demoAdapter3 = new Brandbrand3Adapter(context, R.layout.brand_item3, datalist);
        gv2.setAdapter(demoAdapter3);
        gv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                BrandProduct.ResultBean.ProductsBean lGoodData = (BrandProduct.ResultBean.ProductsBean) parent.getItemAtPosition(position);
                GoodVideoDetailsActivity.openMain(context,lGoodData.getItemshorttitle(),lGoodData.getItemid()+"","1");
            }
        });
        // The first load runs with page still at 1, without any refresh gesture.
        getNet();
    }

    private void getNet() {


        BaseParameter params = BaseParameter.getHashMap();
        Observable<BrandProduct> ob = RtRxOkHttp.getApiService().getSinglebrand(params);

        params.put("bid", bid);
        params.put("page",page+"");
        // Request code 1 selects the product branch in httpResponse; this activity is both the
        // context and the listener.
        RtRxOkHttp.getInstance().createRtRx(this, ob, this, 1);

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void addActivity() {

    }

    @Override
    public void httpResponse(Object result, boolean isSuccess, int requestCode) {
        // Runs before the success check, so the refresh header or load-more footer stops spinning
        // whether or not the request succeeded.
        smart.closeHeaderOrFooter();
        this.dismissLoading();
        if (isSuccess) {
            if (requestCode == 1) {
                BrandProduct entity = (BrandProduct) result;
                // The status is compared as the string "200"; a null code would throw
                // NullPointerException here.
                if (entity.getCode().equals("200")) {

                    List<BrandProduct.ResultBean.ProductsBean> products = entity.getResult().getProducts();
                    // Page 1 replaces the list and later pages append to it. For example, a
                    // pull-down after three pages resets page to 1 and leaves only the first
                    // page's products.
                    if(page==1)
                        datalist.clear();
                    datalist.addAll(products);
                    demoAdapter3.notifyDataSetChanged();


                } else {
                    ToastUtils.toast(context, entity.getMsg());
                    // The page that was refused is asked for again on the next load-more.
                    if (page > 1)
                        page--;
                }
            }

        } else if (page > 1) {
            // Page 1 is never decremented, so a failed first load keeps page at 1.
            page--;
        }

    }
}
