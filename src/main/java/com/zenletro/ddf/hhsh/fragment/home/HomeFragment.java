/*
 * Builds a home screen from seven independent requests: a banner carousel, a category grid, four
 * promo tiles, a notice marquee, two message rows, a goods grid and a paged goods list, all inside
 * a pull-to-refresh scroll view. initData hooks up listeners and calls initNet, which sends every
 * request through RtRxOkHttp; each answer comes back to httpResponse tagged with a request code
 * that decides which view it fills. The click callbacks read the lists httpResponse stored
 * (bannerInfo, cateList, resultTJ, products) by position and start the matching activity. page,
 * products and couponsAdapter together hold the paging state shared by the first-page request,
 * onLoadMore and onRefresh. Lifecycle and scroll callbacks start and stop the banner's
 * auto-turning and the marquee's flipping, and scroll position also drives the back-to-top button
 * and the top bar's fade.
 */
package com.zenletro.ddf.hhsh.fragment.home;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bridador.base.interfaces.AppListener;
import com.bridador.base.widget.CustomGridView;
import com.bridador.base.widget.CustomListView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.activity.GoodVideoDetailsActivity;
import com.zenletro.ddf.hhsh.activity.HomeBrandActivity;
import com.zenletro.ddf.hhsh.activity.HomeTypeAllActivity;
import com.zenletro.ddf.hhsh.activity.MyMsgActivity;
import com.zenletro.ddf.hhsh.activity.SearchActivity;
import com.zenletro.ddf.hhsh.activity.SearchResultActivity;
import com.zenletro.ddf.hhsh.activity.VideoListActivity;
import com.zenletro.ddf.hhsh.activity.WebActivity;
import com.zenletro.ddf.hhsh.activity.user.BindPhoneActivity;
import com.zenletro.ddf.hhsh.adapter.CateGridViewAdapter;
import com.zenletro.ddf.hhsh.adapter.GGoodAdapter;
import com.zenletro.ddf.hhsh.adapter.ImageHolder;
import com.zenletro.ddf.hhsh.adapter.LastCouponsAdapter;
import com.zenletro.ddf.hhsh.base.BaseFragment;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.bean.GGoodBean;
import com.zenletro.ddf.hhsh.bean.HomeBanner;
import com.zenletro.ddf.hhsh.bean.HomeCateBean;
import com.zenletro.ddf.hhsh.bean.HomeGoodsBean;
import com.zenletro.ddf.hhsh.bean.HomeGridInfo;
import com.zenletro.ddf.hhsh.bean.HomeMsg;
import com.zenletro.ddf.hhsh.bean.HomeTJBean;
import com.zenletro.ddf.hhsh.bean.NtBean;
import com.zenletro.ddf.hhsh.dialog.WifiDialog;
import com.zenletro.ddf.hhsh.fragment.HomePageFragment;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.ActUtils;
import com.zenletro.ddf.hhsh.utils.NetworkUtils;
import com.zenletro.ddf.hhsh.utils.SPUtils;
import com.zenletro.ddf.hhsh.utils.TimeUtil;
import com.zenletro.ddf.hhsh.view.MyMarqueeView;
import com.zenletro.ddf.hhsh.view.UnSlideGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The one instance serves as HTTP callback, banner holder factory, banner page and click listener,
 * adapter item listener, refresh/load-more listener and scroll listener. The TargetApi level
 * matches View.OnScrollChangeListener, which exists from API 23.
 */
@TargetApi(Build.VERSION_CODES.M)
public class HomeFragment extends BaseFragment implements HttpRxListener, CBViewHolderCreator, ViewPager.OnPageChangeListener, AppListener.OnAppItemWithTypeClickListener, View.OnClickListener, OnItemClickListener, OnRefreshLoadMoreListener, View.OnScrollChangeListener {
    @BindView(R.id.gv)
    UnSlideGridView GGoods;
    @BindView(R.id.all)
    LinearLayout all;
    /**
     * Set in initData to the same view as sBanner.
     */
    public ConvenientBanner banner;
    @BindView(R.id.sBanner)
    ConvenientBanner sBanner;
    @BindView(R.id.sGridView)
    CustomGridView sGridView;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.sList)
    CustomListView sList;
    @BindView(R.id.sRefreshLayout)
    SmartRefreshLayout sRefreshLayout;
    @BindView(R.id.mScrollView)
    ScrollView mScrollView;
    @BindView(R.id.floBtn)
    ImageView floBtn;
    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.msgName1)
    TextView msgName1;
    @BindView(R.id.msgData1)
    TextView msgData1;
    @BindView(R.id.msgName2)
    TextView msgName2;
    @BindView(R.id.msgData2)
    TextView msgData2;
    @BindView(R.id.msg_content)
    LinearLayout msgContent;
    @BindView(R.id.oneIv)
    SimpleDraweeView oneIv;
    @BindView(R.id.twoIv)
    SimpleDraweeView twoIv;
    @BindView(R.id.threeIv)
    SimpleDraweeView threeIv;
    @BindView(R.id.fuorIv)
    SimpleDraweeView fuorIv;

    /**
     * Kept from request 2 so that a tap on grid position n maps back to the n-th category.
     */
    private List<HomeCateBean.ResultBean> cateList;
    /**
     * Null until the first goods page arrives, and onLoadMore uses that null to ask for page one
     * again. Later pages are appended to this same list, which couponsAdapter displays.
     */
    private List<HomeGoodsBean.ResultBean.ProductsBean> products;

    /**
     * Starts at 1, is reset by initNet and onRefresh, is raised by onLoadMore, and goes back when
     * that page fails.
     */
    int page = 1;//分页
    AnimationDrawable rocketAnimation;
    private LastCouponsAdapter couponsAdapter;
    /**
     * Reused buffer for the marquee, cleared before each notice response is copied in.
     */
    List<String> notices = new ArrayList<>();
    /**
     * Looked up only when the notice response arrives, so it stays null before that and the
     * onStart/onStop guards skip it.
     */
    private MyMarqueeView marqueeView;

    @Override
    public View initView() {
        return View.inflate(getActivity(), R.layout.fragment_home, null);
    }


    @Override
    public void initData() {
        banner = sBanner;
        initNet();
        initListener();
        // Sizes the banner container to the screen width at a 0.6 ratio, e.g. a width of 1080
        // gives a height of 648.
        all.getLayoutParams().width = MyApp.width;
        all.getLayoutParams().height = (int) (MyApp.width * 0.6);
    }

    /**
     * Auto load-more is off, so a new page is fetched only when the user pulls up at the bottom.
     * The scroll listener drives banner pausing, the top button and the top bar fade.
     */
    private void initListener() {
        oneIv.setOnClickListener(this);
        twoIv.setOnClickListener(this);
        threeIv.setOnClickListener(this);
        fuorIv.setOnClickListener(this);
        sRefreshLayout.setEnableAutoLoadMore(false);
        sRefreshLayout.setOnRefreshLoadMoreListener(this);
        mScrollView.setOnScrollChangeListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (rocketAnimation != null) {
            rocketAnimation.start();
        }
    }

    /**
     * All seven requests go out at once with no order between them, and each answers through
     * httpResponse with its own code. page is reset so the first-page request asks for page 1.
     */
    private void initNet() {
        if (NetworkUtils.isNetAvailable(getContext())) {
            page = 1;
            getBannerNet();
            getCateNet();
            getTJNet();
            getNoticeNet();
            getHomeListNet();
            getGoodthing();
            getArticleLists();

        } else {
            noNet();
            // No request goes out, so nothing else closes a pull's refresh header.
            sRefreshLayout.closeHeaderOrFooter();
        }
    }

    /**
     * The dialog's callback sends the same seven requests as initNet, without checking the network
     * again.
     */
    public void noNet() {
        new WifiDialog(getContext(), new WifiDialog.WifiListener() {
            @Override
            public void wifi() {
                page = 1;
                getBannerNet();
                getCateNet();
                getTJNet();
                getNoticeNet();
                getHomeListNet();
                getGoodthing();
                getArticleLists();


            }
        }).show();

    }

    /**
     * requestCode tells which request this is: 1 banner, 2 categories, 3 first goods page, 4
     * recommended tiles, 5 notice marquee, 55 further goods pages, 7 goods grid, 8 messages.
     * Responses come back in any order.
     */
    @Override
    public void httpResponse(Object result, boolean isSuccess, int requestCode) {
        if (isSuccess) {
            switch (requestCode) {
                case 1:
                    HomeBanner homeBanner = (HomeBanner) result;
                    // bannerInfo is replaced only on code 200, together with the pages shown, so
                    // banner clicks index the same list that setPages received.
                    if (homeBanner.getCode() == 200) {
                        bannerInfo = homeBanner;
                        setBannerData(bannerInfo);
                    }
                    break;
                case 2:
                    HomeCateBean bean = (HomeCateBean) result;
                    setCate(bean);

                    break;
                case 3:
                    HomeGoodsBean homeGoodsBean = (HomeGoodsBean) result;
                    // This code is a string, unlike the banner and tile codes. A non-200 answer
                    // leaves products as it was, so while it is still null the next load-more asks
                    // for the first page again.
                    if (homeGoodsBean.getCode().equals("200")) {
                        products = homeGoodsBean.getResult().getProducts();
                        setDataList(products);

                    }
                    break;
                case 4:
                    HomeTJBean tjBean = (HomeTJBean) result;
                    if (tjBean.getCode() == 200) {
                        setTJData(tjBean.getResult());
                    }
                    break;
                case 5:
                    // The marquee is looked up here rather than bound with the other views, and
                    // kept for onStart/onStop.
                    marqueeView = getView().findViewById(R.id.marqueeView);
                    NtBean ntBean = (NtBean) result;
                    notices.clear();
                    for (String s : ntBean.getResult()) {
                        notices.add(s);
                    }
                    marqueeView.startWithList(notices);
                    marqueeView.startWithList(notices, R.anim.anim_bottom_in, R.anim.anim_top_out);
                    break;
                case 55:
                    HomeGoodsBean lcBean = (HomeGoodsBean) result;
                    if (lcBean.getCode().equals("200")) {
                        List<HomeGoodsBean.ResultBean.ProductsBean> products = lcBean.getResult().getProducts();
                        // An empty page adds nothing and keeps page as it is.
                        if (products != null && products.size() > 0) {
                            this.products.addAll(products);
                            couponsAdapter.notifyDataSetChanged();
                        }
                    } else if (page > 1) {
                        page -= 1;
                    }
                    break;
                case 7:
                    GGoodBean ggb = (GGoodBean) result;
                    // A fresh adapter replaces the grid's content on every response, and a tapped
                    // item opens a search for its name.
                    GGoodAdapter adapter = new GGoodAdapter(getActivity(), R.layout.home_good_item, ggb.getResult());
                    GGoods.setAdapter(adapter);
                    GGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            GGoodBean.ResultBean bean1 = (GGoodBean.ResultBean) parent.getItemAtPosition(position);
                            startActivity(new Intent(getActivity(), SearchResultActivity.class)
                                    .putExtra("keyword", bean1.getName()).putExtra("goods_type", "1").putExtra("search", "1"));
                        }
                    });
                    break;
                case 8:

                    HomeMsg hms = (HomeMsg) result;
                    if (hms.getCode().equals("200")) {
                        // Only as many rows are filled as there are items: a single item fills the
                        // first row and leaves the second as laid out.
                        if (hms.getResult().size() > 0) {
                            msgName1.setText(hms.getResult().get(0).getTitle());
                            msgData1.setText(TimeUtil.TransTime(hms.getResult().get(0).getCreatetime(), "HH:mm:ss"));
                        }
                        if (hms.getResult().size() > 1) {
                            msgName2.setText(hms.getResult().get(1).getTitle());
                            msgData2.setText(TimeUtil.TransTime(hms.getResult().get(1).getCreatetime(), "HH:mm:ss"));
                        }
                    }
                    // The message area opens the message list whether or not the response carried
                    // code 200.
                    msgContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActUtils.ToActivity(getActivity(), MyMsgActivity.class);
                        }
                    });
                    break;

            }
        } else if (requestCode == 55 && page > 1) {
            // A failed page is asked for again by the next load-more.
            page -= 1;
        }
        // Runs for every response, success or failure, so whichever request answers first ends the
        // refresh or load-more animation.
        sRefreshLayout.closeHeaderOrFooter();
    }

    /**
     * Loads the first four entries into the four tiles with Glide and copies the same four into
     * resultTJ, which onClick reads by index.
     */
    private void setTJData(List<HomeTJBean.ResultBean> list) {
        resultTJ.clear();
        Glide.with(this).load(list.get(0).getBanner()).into(oneIv);
        Glide.with(this).load(list.get(1).getBanner()).into(twoIv);
        Glide.with(this).load(list.get(2).getBanner()).into(threeIv);
        Glide.with(this).load(list.get(3).getBanner()).into(fuorIv);
        for (int i = 0; i < 4; i++) {
            resultTJ.add(list.get(i));
        }
    }

    /**
     * A new adapter is built for the first page. Later pages are added to this data in request 55.
     */
    private void setDataList(List<HomeGoodsBean.ResultBean.ProductsBean> data) {
        couponsAdapter = new LastCouponsAdapter(getActivity(), data, R.layout.item_search_result);
        sList.setAdapter(couponsAdapter);
        couponsAdapter.setOnAppItemWithTypeClickListener(this);
    }

    private HomeBanner bannerInfo;

    /**
     * Pages turn every 4000 ms. This fragment is both the holder factory for each page and the
     * page-change listener that forwards scrolling to the parent.
     */
    private void setBannerData(HomeBanner bean) {
        sBanner.startTurning(4000)
                .setPages(this, bean.getData())
                .setPageIndicator(new int[]{R.mipmap.ic_dot_normal, R.mipmap.ic_dot_pressed})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnPageChangeListener(this);
        sBanner.setOnItemClickListener(this);
    }

    /**
     * Each category becomes a HomeGridInfo of name and picture, in the same order, so grid
     * position equals index in cateList.
     */
    private void setCate(HomeCateBean bean) {
        List<HomeGridInfo> infoList = new ArrayList<>();
        cateList = bean.getResult();
        for (int i = 0; i < cateList.size(); i++) {
            infoList.add(new HomeGridInfo(cateList.get(i).getName(), cateList.get(i).getPic()));
        }
        CateGridViewAdapter adapter = new CateGridViewAdapter(getActivity(), infoList, R.layout.home_menu_type3);
        sGridView.setAdapter(adapter);
        adapter.setOnAppItemWithTypeClickListener(this);
    }

    /**
     * ConvenientBanner calls this to get an ImageHolder for its pages.
     */
    @Override
    public Object createHolder() {
        return new ImageHolder();
    }

    /**
     * Passes the page index and offset on to the parent, so this fragment must be hosted by a
     * HomePageFragment or the cast fails.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {
        ((HomePageFragment) getParentFragment()).setBg(i, v);
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * page goes up before the request. The response comes back as request 55 and is appended to
     * the list. While the first page is missing (failed or not back yet), it is asked for instead.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        if (products == null) {
            getHomeListNet();
            return;
        }
        page += 1;
        BaseParameter parameter = BaseParameter.getHashMap();
        Observable<HomeGoodsBean> homeGoodsBeanObservable = RtRxOkHttp.getApiService().getLastcouponsNet(parameter);
        parameter.put("page", page + "");
        parameter.put("token", SPUtils.getToken());
        // Code 55 keeps this answer apart from request 3. Request 3 uses the same endpoint but
        // replaces the adapter, while this one appends.
        RtRxOkHttp.getInstance().createRtRx(getActivity(), homeGoodsBeanObservable, this, 55);
    }

    /**
     * initNet resets page too, but only when the network is up; this reset also covers the
     * no-network path.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        page = 1;
        initNet();

    }

    @OnClick({R.id.tvSearch, R.id.floBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                openActivity(SearchActivity.class);
                break;

            // Hides the button and jumps to the top. Scrolling back past 1000 shows it again.
            case R.id.floBtn:
                floBtn.setVisibility(View.GONE);
                mScrollView.scrollTo(0, 0);
                break;
        }
    }

    /**
     * Flipping follows the start/stop lifecycle, while banner turning follows resume/pause and the
     * hidden state.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (marqueeView != null) {
            marqueeView.startFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (marqueeView != null) {
            marqueeView.stopFlipping();
        }
    }

    /**
     * item tells which adapter sent the click: "cate" reads cateList and "list" reads products,
     * each at the given position.
     */
    @Override
    public void onAppItemClick(int position, String item) {
        switch (item) {
            case "cate":
                String name = cateList.get(position).getName();
                // A fixed set of category names gets its own target. Three open the type page with
                // goods_type 2, 1 or 4, one opens the brand page, and one opens search with a
                // fixed url. Every other name opens search with the category's own type.
                if (name.equals("天猫")) {
                    startActivity(new Intent(getActivity(), HomeTypeAllActivity.class)
                            .putExtra("keyword", name).putExtra("goods_type", "2"));
                } else if (name.equals("淘宝")) {
                    startActivity(new Intent(getActivity(), HomeTypeAllActivity.class)
                            .putExtra("keyword", name).putExtra("goods_type", "1"));
                } else if (name.equals("拼多多")) {
                    startActivity(new Intent(getActivity(), HomeTypeAllActivity.class)
                            .putExtra("keyword", name).putExtra("goods_type", "4"));
                } else if (name.equals("品牌馆")) {
                    ActUtils.ToActivity(getActivity(), HomeBrandActivity.class);
                } else if (name.equals("9块9")) {
                    startActivity(new Intent(getActivity(), SearchResultActivity.class)
                            .putExtra("url", "http://api.example//App/spendMoney/hdkcategoods/leixing/3/go/1")
                            .putExtra("keyword", cateList.get(position).getName()).putExtra("goods_type", "1"));
                } else {
                    startActivity(new Intent(getActivity(), SearchResultActivity.class)
                            .putExtra("keyword", cateList.get(position).getName()).putExtra("goods_type", cateList.get(position).getType()).putExtra("search", "1"));
                }
                break;
            case "list":
                // Goods details need a login; otherwise only a toast is shown.
                if (MyApp.getIsLogin()) {
                    GoodVideoDetailsActivity.openMain(getActivity(), products.get(position).getItemshorttitle(), products.get(position).getItemid() + "", "1");
                } else {
                    toastMsg("请先登录");
                }
                break;
        }
    }

    /**
     * The first three tiles open search with the url and name of the matching resultTJ entry, and
     * ignore the tap while that entry has not loaded. The fourth opens the video list without
     * needing any data.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.oneIv:
                if (resultTJ != null && resultTJ.size() > 0) {
                    HomeTJBean.ResultBean resultBean = resultTJ.get(0);
                    startActivity(new Intent(getActivity(), SearchResultActivity.class)
                            .putExtra("url", "http://api.example/" + resultBean.getUrl())
                            .putExtra("keyword", resultBean.getSlide_name()).putExtra("goods_type", "1"));
                }
                break;
            case R.id.twoIv:
                if (resultTJ != null && resultTJ.size() > 1) {
                    HomeTJBean.ResultBean resultBean = resultTJ.get(1);
                    startActivity(new Intent(getActivity(), SearchResultActivity.class)
                            .putExtra("url", "http://api.example/" + resultBean.getUrl())
                            .putExtra("keyword", resultBean.getSlide_name()).putExtra("goods_type", "1"));

                }
                break;
            case R.id.threeIv:
                if (resultTJ != null && resultTJ.size() > 2) {
                    HomeTJBean.ResultBean resultBean = resultTJ.get(2);
                    startActivity(new Intent(getActivity(), SearchResultActivity.class)
                            .putExtra("url", "http://api.example/" + resultBean.getUrl())
                            .putExtra("keyword", resultBean.getSlide_name()).putExtra("goods_type", "1"));

                }
                break;
            case R.id.fuorIv:
                openActivity(VideoListActivity.class);
                break;
        }
    }

    private void getCateNet() {
        BaseParameter param = BaseParameter.getHashMap();
        Observable<HomeCateBean> homeCateNet = RtRxOkHttp.getApiService().getHomeCateNet(param);
        RtRxOkHttp.getInstance().createRtRx(getActivity(), homeCateNet, this, 2);
    }

    private void getGoodthing() {
        BaseParameter param = BaseParameter.getHashMap();
        Observable<GGoodBean> ggb = RtRxOkHttp.getApiService().getGoodthing(param);
        RtRxOkHttp.getInstance().createRtRx(getActivity(), ggb, this, 7);
    }

    private void getArticleLists() {
        BaseParameter param = BaseParameter.getHashMap();
        param.put("position", "index");
        param.put("catid", "23");
        Observable<HomeMsg> hm = RtRxOkHttp.getApiService().getArticleLists(param);
        RtRxOkHttp.getInstance().createRtRx(getActivity(), hm, this, 8);
    }

    private void getNoticeNet() {
        BaseParameter param = BaseParameter.getHashMap();
        Observable<NtBean> noticeNet = RtRxOkHttp.getApiService().getNoticeNet(param);
        RtRxOkHttp.getInstance().createRtRx(getActivity(), noticeNet, this, 5);
    }

    /**
     * Of the seven requests, only the banner and goods-list ones carry the token.
     */
    private void getBannerNet() {
        BaseParameter param = BaseParameter.getHashMap();
        param.put("token", SPUtils.getToken());
        Observable<HomeBanner> homeBannerNet = RtRxOkHttp.getApiService().getHomeBannerNet(param);
        RtRxOkHttp.getInstance().createRtRx(getActivity(), homeBannerNet, this, 1);
    }

    /**
     * Always request code 3, so its answer rebuilds the list and adapter instead of appending.
     */
    private void getHomeListNet() {
        BaseParameter params = BaseParameter.getHashMap();
        Observable<HomeGoodsBean> lastcouponsNet = RtRxOkHttp.getApiService().getLastcouponsNet(params);
        params.put("page", page + "");
        params.put("token", SPUtils.getToken());
        RtRxOkHttp.getInstance().createRtRx(getActivity(), lastcouponsNet, this, 3);
    }

    private void getTJNet() {
        BaseParameter params = BaseParameter.getHashMap();
        Observable<HomeTJBean> tjNet = RtRxOkHttp.getApiService().getTJNet(params);
        RtRxOkHttp.getInstance().createRtRx(getActivity(), tjNet, this, 4);
    }


    /**
     * position indexes bannerInfo's data, the list given to setPages. Type 1 opens a web page, and
     * type 2 opens search with the url appended to a fixed base address. Type 3 opens the activity
     * class named by url under this package's activity package when logged in, else phone binding
     * with state 3. Other types do nothing.
     */
    @Override
    public void onItemClick(int position) {
        HomeBanner.DataBean bean = bannerInfo.getData().get(position);
        switch (bean.getType()) {
            case "1":   //跳到网页
                WebActivity.openMain(getContext(), bean.getSlide_name(), bean.getUrl());
                break;
            case "3":     //跳到默认Activity
                if (SPUtils.isLogin()) {
                    try {
                        startActivity(new Intent(getContext(),
                                Class.forName(getContext().getPackageName() + ".activity." + bean.getUrl())));
                    } catch (ClassNotFoundException e) {
                        // A url that names no class only prints the stack trace, and nothing
                        // opens.
                        e.printStackTrace();
                    }
                } else {
                    startActivity(new Intent(getActivity(), BindPhoneActivity.class).putExtra("state", 3));
                }
                break;
            case "2":
                startActivity(new Intent(getActivity(), SearchResultActivity.class)
                        .putExtra("url", "http://api.example/" + bean.getUrl())
                        .putExtra("keyword", bean.getSlide_name()).putExtra("goods_type", "1"));
                break;
        }
    }

    /**
     * Filled by setTJData and empty until request 4 succeeds, which the tile click guards check.
     */
    private List<HomeTJBean.ResultBean> resultTJ = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        if (sBanner != null) {
            sBanner.startTurning(4000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sBanner != null) {
            sBanner.stopTurning();
        }
    }

    /**
     * Showing or hiding a fragment does not pause or resume it, so turning is switched here as
     * well.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (sBanner != null) {
                sBanner.stopTurning();
            }
        } else {
            if (sBanner != null) {
                sBanner.startTurning(4000);
            }
        }
    }

    /**
     * Past the banner's height turning stops, and back above it turning restarts. The button
     * appears once scrolled past 1000.
     */
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > sBanner.getHeight()) {
            sBanner.stopTurning();
        } else {
            sBanner.startTurning(4000);
        }
        if (scrollY > 1000) {
            floBtn.setVisibility(View.VISIBLE);
        } else {
            floBtn.setVisibility(View.GONE);
        }
        // fade the top bar in from transparent over the first 800px of scrolling
        if (scrollY < 800) {
            // At scrollY 200 the blend factor is 0.25, a quarter of the way to bg_main; from 800
            // on the bar stays fully bg_main.
            llTop.setBackgroundColor(ColorUtils.blendARGB(Color.TRANSPARENT, ContextCompat.getColor(getContext(), R.color.bg_main), scrollY / 800f));
        } else {
            llTop.setBackgroundColor(ColorUtils.blendARGB(Color.TRANSPARENT, ContextCompat.getColor(getContext(), R.color.bg_main), 1f));
        }
    }
}
