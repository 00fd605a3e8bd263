/*
 * Lists JD goods from getJDGoodsNet page by page in a RecyclerView. Every load (first open,
 * search, reset, layout switch, pull to refresh, load-more) sets page and keyword, then goes
 * through getNet. Every answer comes back to httpResponse, which either replaces the list (page 1)
 * or appends to it, and uses the size of the page to decide whether more can be loaded. Taps on
 * goods reach onJD through AdapterUtil.JDListener.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.adapter.AdapterUtil;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.bean.JDBean;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.SPUtils;
import com.zenletro.ddf.hhsh.utils.StringUtils;

/**
 * JD goods from getJDGoodsNet, ten a page: a list or (ivType) a grid, searched by the keyword
 * typed (tvSearch; rbAll shows all again), with pull to refresh and load-more. A tap opens the
 * goods' JD page through Kepler, after Kepler's login.
 */
public class HomeJDActivity extends BaseActivity implements HttpRxListener, PullRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, AdapterUtil.JDListener {
    @BindView(R.id.view)
    View view;
    @BindView(com.lianka.zq.huish.R.id.ivBack)
    ImageView ivBack;
    @BindView(com.lianka.zq.huish.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.review)
    RecyclerView review;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.floBtn)
    ImageView floBtn;
    @BindView(R.id.rbAll)
    RadioButton rbAll;
    @BindView(R.id.sdvPic)
    SimpleDraweeView sdvPic;
    @BindView(R.id.btnTB)
    RadioButton btnTB;
    @BindView(R.id.btnPDD)
    RadioButton btnPDD;
    @BindView(R.id.btnJD)
    RadioButton btnJD;
    @BindView(R.id.btnKF)
    RadioButton btnKF;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.recycTab)
    RecyclerView recycTab;
    @BindView(R.id.ivType)
    ImageView ivType;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.viewbg)
    View viewbg;
    @BindView(R.id.llTitle)
    View llTitle;
    @BindView(R.id.tvSearch)
    TextView tvSearch;

    /**
     * Replaced by setAdapter whenever the layout switches between list and grid.
     */
    private BaseQuickAdapter<JDBean.ResultBean, BaseViewHolder> adapter;
    /**
     * true shows one item per row; false shows a two-column grid.
     */
    private boolean isLine = true;
    /**
     * The page asked for next: 1 means the list is replaced, and higher pages are appended.
     */
    private int page = 1;
    /**
     * Sent with every request; rbAll resets it, and tvSearch takes it from etSearch.
     */
    private String keyword = "";

    @Override
    public void initView() {
        setContentView(R.layout.activity_home_jd);
    }

    @Override
    public void initData() {
        tvTitle.setText("京东");
        // setChecked does not fire the rbAll click handler, so marking JD and rbAll here sends no
        // extra request.
        btnJD.setChecked(true);
        rbAll.setChecked(true);
        pullRefreshLayout.setRefreshStyle(PullRefreshLayout.STYLE_SMARTISAN);
        pullRefreshLayout.setOnRefreshListener(this);
        // The adapter must exist before getNet, because httpResponse fills it.
        setAdapter();
        getNet(true);
    }

    @Override
    public void addActivity() {
        MyApp.getInstance().addActivity(this);
    }

    private void setAdapter() {
        adapter = isLine ? AdapterUtil.getJDList(this, this) : AdapterUtil.getJDLists(this, this);
        review.setLayoutManager(isLine ? new LinearLayoutManager(this) : new GridLayoutManager(this, 2));
        review.setAdapter(adapter);
        // Each new adapter needs the load-more listener set again.
        adapter.setOnLoadMoreListener(this);
    }

    private void getNet(boolean load) {
        // Only the first load, searches, resets and layout switches show the loading dialog;
        // refresh and load-more have their own indicators.
        if (load)
            showLoading();
        BaseParameter params = BaseParameter.getHashMap();
        params.put("page", page + "");
        params.put("keyword", keyword);
        params.put("token", "" + SPUtils.getToken());
        // The answer arrives in httpResponse, with this activity as the listener.
        RtRxOkHttp.getInstance().createRtRx(this, RtRxOkHttp.getApiService().getJDGoodsNet(params), this, 1);
    }

    @OnClick({com.lianka.zq.huish.R.id.ivBack, R.id.floBtn, R.id.rbAll, R.id.etSearch, R.id.ivType, R.id.ivMore, R.id.tvSearch})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case com.lianka.zq.huish.R.id.ivBack:
                finish();
                break;
            case R.id.floBtn:
                review.scrollToPosition(0);
                break;
            // Setting page to 1 before each new query makes httpResponse replace the list rather
            // than append to the old results.
            case R.id.rbAll:
                etSearch.setText("");
                keyword = "";
                page = 1;
                getNet(true);
                break;
            case R.id.tvSearch:
                keyword = StringUtils.getText(etSearch);
                page = 1;
                getNet(true);
                break;
            case R.id.ivType:
                // A new adapter with its own layout manager is built and then filled again from
                // page 1.
                isLine = !isLine;
                page = 1;
                setAdapter();
                getNet(true);
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getNet(false);
    }

    @Override
    public void onMove(boolean complete) {
    }

    @Override
    public void onLoadMoreRequested() {
        // page advances before the request, and httpResponse steps it back if the request fails.
        page++;
        getNet(false);
    }

    @Override
    public void httpResponse(Object o, boolean isSuccess, int code) {
        dismissLoading();
        // Both the dialog and the pull indicator are stopped whatever the outcome.
        pullRefreshLayout.setRefreshing(false);
        // For example, if page 3 fails, page goes back to 2, and the next load-more raises it to 3
        // again; a failed page 1 stays at 1.
        if (!isSuccess) {
            // The failed page is asked for again when the footer is tapped.
            if (page > 1)
                page--;
            adapter.loadMoreFail();
            return;
        }
        JDBean bean = (JDBean) o;
        // Any code other than 200 ends load-more; on the first page the adapter also gets setNull.
        if (bean.getCode() != 200) {
            if (page == 1)
                adapter.setNull();
            adapter.loadMoreEnd();
        } else {
            if (page == 1)
                adapter.setNewData(bean.getResult());
            else
                adapter.addAll(bean.getResult());
            // A page shorter than ten ends the list: 7 goods stop load-more, while exactly 10 keep
            // it open, and an empty next page then ends it.
            if (bean.getResult().size() < 10)
                adapter.loadMoreEnd();
            else
                adapter.loadMoreComplete();
        }
    }

    /** Opens the JD page; without Kepler's login it only starts the login, as the goods lists do. */
    @Override
    public void onJD(String link, String skuId) {
        if (!KeplerApiManager.getWebViewService().isKeplerLogined()) {
            KeplerApiManager.getWebViewService().login(this, AdapterUtil.mLoginListener);
        } else {
            try {
                // The link opens in Kepler's web view with default attach parameters; a
                // KeplerBufferOverflowException is only printed, which leaves the screen as it
                // was.
                KeplerApiManager.getWebViewService().openJDUrlWebViewPage(link, new KeplerAttachParameter());
            } catch (KeplerBufferOverflowException e) {
                e.printStackTrace();
            }
        }
    }
}
