/*
 * Shows search results for a keyword and shop choice passed in the launching intent, as a paged
 * list that switches between one column and a two-column grid. Tapping a sort tab or choosing a
 * popup entry changes the type sent to the server and reloads. Pull-to-refresh resets page to 1,
 * and load-more increments it. Every request goes through getNet, which builds a parameter map
 * from page, type, keyword and shop type. The reply comes back to httpResponse with method code 1,
 * and setDataList then replaces or appends the adapter's rows.
 */
package com.zenletro.ddf.hhsh.activity;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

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
import com.zenletro.ddf.hhsh.bean.HomeTypeListBean;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Acts as its own refresh, network and load-more listener. The list adapter calls this object for
 * load-more, while the grid adapter calls the loadMore field, and both move page the same way.
 */
public class SearchTBResultActivity extends BaseActivity implements PullRefreshLayout.OnRefreshListener, HttpRxListener, BaseQuickAdapter.RequestLoadMoreListener {
    
    @BindView(R.id.view)
    View view;
    @BindView(com.lianka.zq.huish.R.id.ivBack)
    ImageView ivBack;
    @BindView(com.lianka.zq.huish.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnZH)
    RadioButton btnZH;
    @BindView(R.id.btnPrice)
    RadioButton btnPrice;
    @BindView(R.id.btnXL)
    RadioButton btnXL;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.ivState)
    ImageView ivState;
    @BindView(R.id.recyc)
    RecyclerView recyc;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.floBtn)
    ImageView floBtn;
    @BindView(R.id.rlTypeAll)
    View rlTypeAll;
    @BindView(R.id.viewbg)
    View viewbg;

    
    /**
     * The popup and its radio group are built once in initTypePopup and reused by each tap on
     * btnZH.
     */
    private PopupWindow typePopupWindow;
    private View popupView;
    private RadioGroup rgroupPup;

    private LinearLayoutManager linearLayoutManager;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    /**
     * goodAdapter backs the one-column list and goodAdapter2 the grid. Only the one that matches
     * isLine receives new rows, but the other stays referenced and may be non-null.
     */
    private BaseQuickAdapter<HomeTypeListBean.ResultBean, BaseViewHolder> goodAdapter;
    private BaseQuickAdapter<HomeTypeListBean.ResultBean, BaseViewHolder> goodAdapter2;

    /**
     * setTabPic picks an icon by index. Index 0 resets the price and sales tabs, 1 and 2 mark the
     * first and second press direction, and 3 is used only for btnZH.
     */
    private int[] iconIds = {R.mipmap.high_price_off, R.mipmap.high_price_up, R.mipmap.high_price_down, R.mipmap.icon_select00};
    private List<String> list = new ArrayList<>();
    /**
     * 1-based page sent with each request. onRefresh and the layout switch reset it, load-more
     * raises it, and a failed request steps it back.
     */
    int page = 1;
    /**
     * true shows the one-column list; ivState flips it.
     */
    private boolean isLine = true;
    String keyword = "";
    String goods_type = "";
    /**
     * Each search starts at "0". "0" means the combined sort, "3"/"4" mean price
     * ascending/descending, and "5"/"6" mean sales descending/ascending.
     */
    private String sort_type = "0";
    
    /**
     * Sent as the type parameter. The popup sets new or a coupon amount order, and the price and
     * sales tabs set their ascending or descending values.
     */
    private String type = "new";
    private String url;
    
    
    @Override
    public void initView() {
        setContentView(R.layout.activity_search_result);
        
        keyword = getIntent().getStringExtra("keyword");
        // goods_type must be present, because shoptype and the item click handlers call equals on
        // it.
        goods_type = getIntent().getStringExtra("goods_type");
    }
    
    
    @Override
    public void initData() {
        initTypePopup();
        
        tvTitle.setText(keyword);
        ivBack.setVisibility(View.VISIBLE);
        
        initRecyc();
        setTabPic(btnZH, 3);
    }
    
    private void initTypePopup() {
        popupView = getLayoutInflater().inflate(R.layout.pup_search_type, null);
        rgroupPup = (RadioGroup) findView(R.id.rgroupPup,popupView);
        
        typePopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Picking an entry stores the matching type, closes the popup and reloads with a loading
        // dialog. An id outside the three cases keeps the previous type but still reloads.
        rgroupPup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbOne:
                        type = "new";
                        break;
                    case R.id.rbTwo:
                        type = "couponamount_desc";
                        break;
                    case R.id.rbThree:
                        type = "couponamount_asc";
                        break;
                }
                typePopupWindow.dismiss();
                getNet(true);
            }
        });
    }
    
    void getNet(boolean b) {
        // The loading dialog shows only for reloads the user started; refresh and load-more pass
        // false because their own spinners show progress.
        if (b)
            showLoading();
        BaseParameter maps = BaseParameter.getHashMap();
        Observable<HomeTypeListBean> goodsTBAllList = getList(maps);
        
        // page is sent as a string, and type holds whichever sort tab or popup choice was made
        // last.
        maps.put("page", "" + page);
        maps.put("type", "" + type);
        maps.put("token", "" + SPUtils.getToken());

        maps.put("shoptype", shoptype());
        maps.put("keyword", keyword);
        
        // The trailing 1 is the method code that httpResponse switches on to send the reply to
        // setDataAll.
        RtRxOkHttp.getInstance().createRtRx(this, goodsTBAllList, this, 1);
        
    }

    /** The list request; the screens built on this one ask elsewhere or add their keys. */
    Observable<HomeTypeListBean> getList(BaseParameter maps) {
        return RtRxOkHttp.getApiService().getGoodsTBAllListNet(maps);
    }

    /**
     * Maps goods_type "1" to taobao and any other value, including "5", to pinduoduo.
     */
    String shoptype() {
        return goods_type.equals("1") ? "taobao" : "pinduoduo";
    }
    
    private void initRecyc() {
        pullRefreshLayout.setRefreshStyle(PullRefreshLayout.STYLE_SMARTISAN);
        pullRefreshLayout.setOnRefreshListener(this);//设置下拉事件
        
        // Resets the sort-tab icons to the combined state before the first load.
        setSelectBtn(3);
        setAdapterState(isLine);
        getNet(true);
    }
    
    /**
     * Builds fresh layout managers and a fresh adapter for the chosen mode on each call. Any
     * previous adapters are emptied first, so their old rows do not linger.
     */
    private void setAdapterState(boolean b) {
        linearLayoutManager = new LinearLayoutManager(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        if (goodAdapter != null)
            goodAdapter.setNull();
        if (goodAdapter2 != null)
            goodAdapter2.setNull();
        if (b) {  //列表
            recyc.setLayoutManager(linearLayoutManager);
            goodAdapter = AdapterUtil.getHomeAllList(this, new AdapterUtil.GoodDetListener() {
                @Override
                public void onGoodDet(HomeTypeListBean.ResultBean bean) {
                    if (MyApp.getIsLogin()) {
                        // goods_type "5" opens the details screen with the whole bean; other types
                        // pass only the title, item id and goods type. A user who is not logged in
                        // gets a toast instead.
                        if (goods_type.equals("5")) {
                            GoodDetailsActivity.openMain(SearchTBResultActivity.this, bean);
                        } else {
                            GoodDetailsActivity.openMain(SearchTBResultActivity.this, bean.getTitle(), bean.getNum_iid(), bean.getGoods_type());
                        }
                    }else {
                        Toast.makeText(SearchTBResultActivity.this,"请先登录",Toast.LENGTH_SHORT).show();
                    }
                }
            });
            recyc.setAdapter(goodAdapter);
            goodAdapter.setOnLoadMoreListener(this);
        } else {
            recyc.setLayoutManager(gridLayoutManager);
            goodAdapter2 = AdapterUtil.getHomeAllLists(this, new AdapterUtil.GoodDetListener() {
                @Override
                public void onGoodDet(HomeTypeListBean.ResultBean bean) {
                    if (MyApp.getIsLogin()){
                        if (goods_type.equals("5")) {
                            GoodDetailsActivity.openMain(SearchTBResultActivity.this, bean);
                        } else {
                            GoodDetailsActivity.openMain(SearchTBResultActivity.this, bean.getTitle(), bean.getNum_iid(), bean.getGoods_type());
                        }
                    }else {
                        Toast.makeText(SearchTBResultActivity.this,"请先登录",Toast.LENGTH_SHORT).show();
                    }
                }
            });
            recyc.setAdapter(goodAdapter2);
            // The grid uses the loadMore field instead of this activity, with the same page++ and
            // a reload without the loading dialog.
            goodAdapter2.setOnLoadMoreListener(loadMore);
        }
    }
    
    BaseQuickAdapter.RequestLoadMoreListener loadMore = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            page++;
            getNet(false);
        }
    };
    
    @Override
    public void addActivity() {
        MyApp.getInstance().addActivity(this);
    }
    
    //切换tab
    private void setTabPic(RadioButton rBtn, int i) {
        // Sizes the icon to its minimum size and places it to the right of the button text.
        Drawable drawable = getResources().getDrawable(iconIds[i]);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }
    
    @OnClick({com.lianka.zq.huish.R.id.ivBack, R.id.btnPrice, R.id.btnXL, R.id.btnZH, R.id.ivState, R.id.floBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnZH:
                btnZH.setChecked(true);
                // Tapping the combined tab only resets sort_type and opens the popup; the reload
                // happens once a popup entry is chosen.
                if (!"0".equals(sort_type)) {
                    sort_type = "0";
                }
                setSelectBtn(3);
                showPup();
                
                break;
            case com.lianka.zq.huish.R.id.ivBack:
                finish();
                break;
            case R.id.btnPrice:  //价格
                btnPrice.setChecked(true);
                // Each press toggles the direction. Coming from any other sort, a press gives 3
                // (price_asc, icon 1), the next gives 4 (price_desc, icon 2), and the one after
                // that gives 3 again.
                if ("3".equals(sort_type)) {
                    sort_type = "4";
                    type = "price_desc";
                    setTabPic(btnPrice, 2);
                } else {
                    type = "price_asc";
                    sort_type = "3";
                    setTabPic(btnPrice, 1);
                }
                setSelectBtn(1);
                onRefresh();
                break;
            case R.id.btnXL:  //销量
                btnXL.setChecked(true);
                // Sales uses the same toggle, but the first press sorts descending (5, salse_desc)
                // and the second ascending (6, salse_asc).
                if ("5".equals(sort_type)) {
                    type = "salse_asc";
                    sort_type = "6";
                    setTabPic(btnXL, 2);
                } else {
                    type = "salse_desc";
                    sort_type = "5";
                    setTabPic(btnXL, 1);
                }
                setSelectBtn(2);
                onRefresh();
                break;
            case R.id.ivState:  //列表 双列 切换
                // Switching layout rebuilds the adapter and reloads from page 1 with the loading
                // dialog, since the new adapter starts empty.
                isLine = !isLine;
                page = 1;
                setAdapterState(isLine);
                getNet(true);
                
                break;
            case R.id.floBtn:
                break;
        }
    }
    
    private void showPup() {
        viewbg.setVisibility(View.VISIBLE);
        Rect rect = new Rect();
        rlTypeAll.getGlobalVisibleRect(rect);
        // Places the popup one pixel below the on-screen bottom edge of rlTypeAll. viewbg stays
        // visible behind it until the dismiss listener hides it again.
        typePopupWindow.showAtLocation((View) rlTypeAll.getParent(), Gravity.NO_GRAVITY, 0, rect.bottom + 1);
        typePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                
                viewbg.setVisibility(View.GONE);
            }
        });
        
    }
    
    /**
     * 3：综合 默认 1：价格   2：销量
     */
    private void setSelectBtn(int i) {
        // Cases 1 and 2 reset only the other tab's icon, leaving the chosen tab's direction icon
        // as the caller set it.
        switch (i) {
            case 0:
                setTabPic(btnPrice, 0);
                setTabPic(btnXL, 0);
                break;
            case 1:
                setTabPic(btnXL, 0);
                break;
            case 2:
                setTabPic(btnPrice, 0);
                break;
            case 3:
                setTabPic(btnZH, 3);
                setTabPic(btnPrice, 0);
                setTabPic(btnXL, 0);
                
                break;
        }
    }
    
    @Override
    public void onRefresh() {
        page = 1;
        getNet(false);
    }
    
    @Override
    public void onLoadMoreRequested() {
        page++;
        getNet(false);
    }
    
    @Override
    public void httpResponse(Object object, boolean isSuc, int method) {
        // The loading dialog is dismissed for every reply, even one that never showed it.
        dismissLoading();
        if (isSuc) {
            switch (method) {
                case 1:
                    setDataAll((HomeTypeListBean) object);
                    break;
            }
        } else {
            // On failure both adapters mark load-more as failed, so the footer can be retried,
            // the spinner stops and the page that failed is asked for again on retry.
            pullRefreshLayout.setRefreshing(false);
            if (page > 1)
                page--;
            if (goodAdapter != null)
                goodAdapter.loadMoreFail();
            if (goodAdapter2 != null)
                goodAdapter2.loadMoreFail();
        }
        
    }
    
    private void setDataAll(HomeTypeListBean objBean) {
        // Only page-1 replies stop the pull spinner, because load-more shows progress in the
        // adapter footer instead.
        if (page == 1)
            pullRefreshLayout.setRefreshing(false);
        // A code other than 200 is treated as no more data. On page 1 the list is emptied; on
        // later pages load-more just ends.
        if (objBean.getCode() == 200) {
            setDataList(objBean.getResult());
        } else {
            if (page == 1)
                goodAdapter.setNull();
            goodAdapter.loadMoreEnd();
            
            if (goodAdapter2 != null) {
                if (page == 1)
                    goodAdapter2.setNull();
                goodAdapter2.loadMoreEnd();
            }
        }
    }
    
    private void setDataList(List<HomeTypeListBean.ResultBean> resultBeans) {
        if (isLine) {
            if (goodAdapter != null) {
                
                if (page == 1) {
                    goodAdapter.setNewData(resultBeans);
                } else {
                    goodAdapter.addAll(resultBeans);
                }
                
                // A page with fewer than ten items is taken as the last one. For example, 7 rows
                // end load-more, while exactly 10 leave it open for another request.
                if (resultBeans.size() < 10)
                    goodAdapter.loadMoreEnd();
                else
                    goodAdapter.loadMoreComplete();
            }
        } else {
            if (goodAdapter2 != null) {
                if (page == 1) {
                    goodAdapter2.setNewData(resultBeans);
                } else {
                    goodAdapter2.addAll(resultBeans);
                }
                
                if (resultBeans.size() < 10)
                    goodAdapter2.loadMoreEnd();
                else
                    goodAdapter2.loadMoreComplete();
            }
        }
        
    }
    
    @Override
    public void onMove(boolean state) {
        
    }
}
