/*
 * Shows a paged list of video items fetched from the server. The list can switch between a
 * two-column grid and a single-column list, and can be sorted through a popup and two toggle tabs.
 * Every request goes through getListNet, which sends the shared page and type fields. Answers come
 * back to httpResponse with tag 1 and pass through setDataListAll into setDataList, which fills
 * whichever adapter isLine selects. Sort changes, refresh and layout switches reset page to 1 so
 * the answer replaces the items, while load-more keeps page as the last answer set it so the
 * answer is appended.
 */
package com.zenletro.ddf.hhsh.activity;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.IdRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.zenletro.ddf.hhsh.bean.VideoListBean;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.SPUtils;

import java.util.List;

import rx.Observable;

public class VideoListActivity extends BaseActivity implements PullRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, HttpRxListener {
    @BindView(com.lianka.zq.huish.R.id.ivBack)
    ImageView ivBack;
    @BindView(com.lianka.zq.huish.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.recyc)
    RecyclerView recyc;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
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
    /**
     * Picks the layout and the adapter that every callback writes to: false, the starting value,
     * means the two-column grid in adapter2; true means the single-column list in adapter.
     */
    private boolean isLine = false;
    private BaseQuickAdapter<VideoListBean.ResultBean, BaseViewHolder> adapter2;//表格
    private BaseQuickAdapter<VideoListBean.ResultBean, BaseViewHolder> adapter;

    /**
     * Page number sent with the next request. Refresh, sort changes and layout switches reset it
     * to 1; otherwise it is overwritten with the page number the last successful answer carries.
     */
    private int page = 1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_video_list);

    }

    @Override
    public void initData() {
        tvTitle.setText("视频购");
        ivBack.setVisibility(View.VISIBLE);
        // The popup and the adapters are built before the first request, so the answer and any
        // later tab click find them in place; true shows the loading dialog.
        initTypePopup();
        initRcy();
        getListNet(true);
    }

    private void initTypePopup() {
        popupView = getLayoutInflater().inflate(R.layout.pup_search_type, null);
        rgroupPup = (RadioGroup) findView(R.id.rgroupPup, popupView);
        typePopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        rgroupPup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int i) {
                // Each option sets the value sent as "sort". An unmatched id leaves type
                // unchanged, but the popup still closes and page 1 is reloaded with the loading
                // dialog.
                switch (i) {
                    case R.id.rbOne:
                        type = "0";
                        break;
                    case R.id.rbTwo:
                        type = "3";
                        break;
                    case R.id.rbThree:
                        type = "6";
                        break;
                }
                typePopupWindow.dismiss();
                page = 1;
                getListNet(true);
            }
        });
    }

    private void getListNet(boolean isLoad) {
        // Only first loads, sort changes and layout switches pass true; refresh and load-more pass
        // false because their own indicators already show progress.
        if (isLoad)
            showLoading();
        BaseParameter map = BaseParameter.getHashMap();
        map.put("page", page + "");
        map.put("t", "4");
        map.put("token", SPUtils.getToken());
        // type starts at "0" and is changed by the popup options and by the price and sales tabs.
        map.put("sort", type + "");
        Observable<VideoListBean> objectObservable = RtRxOkHttp.getApiService().getVideoNet(map);
        // This activity is both the context and the listener. Tag 1 is how httpResponse recognises
        // this list answer; a successful answer with any other tag is ignored.
        RtRxOkHttp.getInstance().createRtRx(this, objectObservable, this, 1);
    }

    private void initRcy() {
        pullRefreshLayout.setRefreshStyle(PullRefreshLayout.STYLE_SMARTISAN);
        pullRefreshLayout.setOnRefreshListener(this);
        // Index 3 gives btnZH its selected icon and puts the inactive icon on the price and sales
        // tabs.
        setSelectBtn(3);
        setAdapterState(isLine);
    }

    /**
     * Each call builds a fresh adapter for the chosen layout, so items shown before a switch
     * disappear until the next answer fills it. The other adapter field keeps its old object,
     * which callbacks skip because they choose by isLine.
     */
    private void setAdapterState(boolean isLine) {
        if (isLine) {
            adapter = AdapterUtil.getVideoListAdapter(this);
            adapter.setOnLoadMoreListener(this);
            recyc.setLayoutManager(new LinearLayoutManager(this));
            recyc.setAdapter(adapter);
        } else {
            recyc.setLayoutManager(new GridLayoutManager(this, 2));
            adapter2 = AdapterUtil.getVideoListAdapter2(this);
            recyc.setAdapter(adapter2);
            // Grid load-more goes to the loadMore field and list load-more goes to this activity's
            // onLoadMoreRequested; both only call getListNet(false) with the current page.
            adapter2.setOnLoadMoreListener(loadMore);
        }
    }

    @Override
    public void addActivity() {
        MyApp.getInstance().addActivity(this);
    }

    @Override
    public void onMove(boolean b) {

    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes the answer replace the items. The spinner stops in
        // setDataListAll, or in httpResponse on failure.
        page = 1;
        getListNet(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // page already holds what the last successful answer reported, so this request asks for
        // that page and its items are appended.
        getListNet(false);

    }

    BaseQuickAdapter.RequestLoadMoreListener loadMore = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            getListNet(false);
        }
    };

    @Override
    public void httpResponse(Object o, boolean isSucceed, int tag) {
        // Runs on every answer, whether or not getListNet showed the dialog.
        dismissLoading();
        if (isSucceed) {
            if (tag == 1) {
                VideoListBean bean = (VideoListBean) o;
                setDataListAll(bean);
            }
        } else {
            // The adapter on screen (the grid at first) offers the retry, and the spinner stops.
            pullRefreshLayout.setRefreshing(false);
            BaseQuickAdapter<VideoListBean.ResultBean, BaseViewHolder> current = isLine ? adapter : adapter2;
            if (current != null) {
                current.loadMoreFail();
            }
        }
    }

    private void setDataListAll(VideoListBean bean) {
        // Only answers for page 1 can come from a refresh, so only they stop the refresh spinner
        // here.
        if (page == 1) {
            pullRefreshLayout.setRefreshing(false);
        }
        if (bean.getCode() == 200) {
            // page is updated after setDataList because setDataList reads page == 1 to choose
            // between replacing and appending. For example, after a refresh the page-1 data
            // replaces the list, and only then does page take the number the answer carries.
            setDataList(bean.getResult());
            page = bean.getPage();
        } else {
            BaseQuickAdapter<VideoListBean.ResultBean, BaseViewHolder> current = isLine ? adapter : adapter2;
            if (current != null) {
                // A non-200 code on page 1 calls setNull on the adapter before ending load-more;
                // on later pages the items already shown stay.
                if (page == 1) {
                    current.setNull();
                }
                current.loadMoreEnd();
            }
        }
    }

    private void setDataList(List<VideoListBean.ResultBean> result) {
        if (isLine) {
            if (adapter != null) {
                if (page == 1) {
                    adapter.setNewData(result);
                } else {
                    adapter.addAll(result);
                }
                // Fewer than 10 items is treated as the last page. With 7 items load-more ends;
                // with 10 or more, loadMoreComplete lets scrolling request the next page.
                if (result.size() < 10) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }
        } else {
            if (adapter2 != null) {
                if (page == 1) {
                    adapter2.setNewData(result);
                } else {
                    adapter2.addAll(result);
                }
                if (result.size() < 10) {
                    adapter2.loadMoreEnd();
                } else {
                    adapter2.loadMoreComplete();
                }
            }
        }
    }


    @OnClick({R.id.btnZH, R.id.btnPrice, R.id.btnXL, com.lianka.zq.huish.R.id.ivBack, R.id.ivState})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.lianka.zq.huish.R.id.ivBack:
                finish();
                break;
            case R.id.btnZH:
                btnZH.setChecked(true);
                // btnZH always leaves sort_type at "0", so the next price or sales tap starts in
                // that tab's first state. No request is made here; the reload waits for a popup
                // choice.
                if (!"0".equals(sort_type)) {
                    sort_type = "0";
                }
                setSelectBtn(3);
                showPup();
                break;
            case R.id.btnPrice:
                btnPrice.setChecked(true);
                // Price toggles on sort_type. Only "3" (a previous price tap in its first state)
                // switches to "4" with type "2" and icon 2; any other value, including "0" or the
                // sales values, gives "3", type "1" and icon 1. Example: three price taps in a row
                // send type "1", "2", "1".
                if ("3".equals(sort_type)) {
                    sort_type = "4";
                    type = "2";
                    setTabPic(btnPrice, 2);
                } else {
                    type = "1";
                    sort_type = "3";
                    setTabPic(btnPrice, 1);
                }
                // Index 1 only resets btnXL's icon; btnZH keeps whatever icon it had.
                setSelectBtn(1);
                page = 1;
                getListNet(true);
                break;
            case R.id.btnXL:
                btnXL.setChecked(true);
                // Sales toggles the same way on "5": "5" becomes "6" with type "4" and icon 2, and
                // any other value becomes "5" with type "7" and icon 1.
                if ("5".equals(sort_type)) {
                    type = "4";
                    sort_type = "6";
                    setTabPic(btnXL, 2);

                } else {
                    type = "7";
                    sort_type = "5";
                    setTabPic(btnXL, 1);
                }
                setSelectBtn(2);
                page = 1;
                getListNet(true);
                break;
            case R.id.ivState:
                // Switching layout rebuilds the adapter and reloads page 1 with the loading
                // dialog; the current type is kept.
                isLine = !isLine;

                page = 1;
                setAdapterState(isLine);
                getListNet(true);
                break;
        }
    }

    /**
     * Built once in initTypePopup and shown by showPup, so it must exist before btnZH can be
     * tapped.
     */
    private PopupWindow typePopupWindow;
    private View popupView;
    private RadioGroup rgroupPup;
    @BindView(R.id.rlTypeAll)
    RelativeLayout rlTypeAll;
    @BindView(R.id.viewbg)
    View viewbg;
    @BindView(R.id.view)
    View view;
    private void showPup() {
        // viewbg is shown behind the popup and hidden again by the dismiss listener set below.
        viewbg.setVisibility(View.VISIBLE);
        Rect rect = new Rect();
        rlTypeAll.getGlobalVisibleRect(rect);
        // Places the popup at the left edge, one pixel below the bottom of rlTypeAll's visible
        // area; rlTypeAll's parent only supplies the window for showAtLocation.
        typePopupWindow.showAtLocation((View) rlTypeAll.getParent(), Gravity.NO_GRAVITY, 0, rect.bottom+1);
        // The listener is set again on every show, replacing the previous one.
        typePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewbg.setVisibility(View.GONE);
            }
        });
    }



    /**
     * Indexed by setTabPic: 0 for an inactive tab, 1 after a tab's first tap, 2 after its second,
     * and 3 for btnZH.
     */
    private int[] iconIds = {R.mipmap.high_price_off, R.mipmap.high_price_up, R.mipmap.high_price_down, R.mipmap.icon_select00};
    private String type = "0";
    private void setTabPic(RadioButton radioButton, int index) {
        // Bounds come from the drawable's minimum size. The drawable is placed to the right of the
        // button text, replacing any earlier right drawable.
        Drawable drawable = getResources().getDrawable(iconIds[index]);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    /**
     * index names the tab being selected (1 price, 2 sales, 3 btnZH; 0 resets both toggles) and
     * resets the other tabs' icons. Callers set the selected tab's own icon, except for 3, which
     * sets btnZH here.
     */
    private void setSelectBtn(int index) {
        switch (index) {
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
    /**
     * The toggle state, which starts at "0" with each instance of this screen, as type does.
     */
    private String sort_type = "0";
}
