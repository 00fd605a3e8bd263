/*
 * Shows a download screen with a title bar, a back button and an image banner whose pages come
 * from a network call. initData sets the title, shows the back button and starts the banner
 * request, relying on the views already being bound to the layout that initView sets. The reply
 * arrives through httpResponse under request tag 1, and only a successful reply with code 200
 * fills the banner. The back button closes the screen.
 */
package com.zenletro.ddf.hhsh.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.adapter.ImageHolder;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.bean.HomeBanner;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;

import rx.Observable;

public class ShareAppActivity extends BaseActivity implements HttpRxListener {


    /**
     * Fields are filled by ButterKnife from the layout ids in the annotations, so they are null
     * until binding has run.
     */
    @BindView(R.id.view)
    View view;
    @BindView(com.lianka.zq.huish.R.id.ivBack)
    ImageView ivBack;
    @BindView(com.lianka.zq.huish.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.tvDownApp)
    TextView tvDownApp;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(com.lianka.zq.huish.R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvCopy)
    TextView tvCopy;
    @BindView(com.lianka.zq.huish.R.id.tvCopy2)
    TextView tvCopy2;

    @Override
    public void initView() {
        setContentView(R.layout.activity_share_app);
    }

    @Override
    public void initData() {
        // The back button is shown explicitly, so the title bar layout does not show it on its
        // own.
        tvTitle.setText("海惠生活APP下载页");
        ivBack.setVisibility(View.VISIBLE);
        getBannerNet();
    }

    private void getBannerNet() {
        // Builds the request parameters, gets the banner observable from the API service and hands
        // it to RtRxOkHttp with this activity as listener and 1 as the tag that httpResponse
        // checks.
        BaseParameter baseParameter = BaseParameter.getHashMap();
        Observable<HomeBanner> bannerObservable =
                RtRxOkHttp.getApiService().getHomeBannerNet(baseParameter);
        RtRxOkHttp.getInstance().createRtRx(this, bannerObservable, this, 1);
    }

    @Override
    public void addActivity() {
        // Registers the activity with the shared application object.
        MyApp.getInstance().addActivity(this);
    }

    @OnClick({com.lianka.zq.huish.R.id.ivBack, R.id.tvCopy, com.lianka.zq.huish.R.id.tvCopy2, R.id.tvDownApp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back button ends the activity with finish.
            case com.lianka.zq.huish.R.id.ivBack:
                finish();
                break;
            case R.id.tvCopy:
                break;
            case com.lianka.zq.huish.R.id.tvCopy2:
                break;
            case R.id.tvDownApp:
                break;
        }
    }

    @Override
    public void httpResponse(Object response, boolean success, int who) {
        // Replies are filtered on success and tag 1, so a failed call or another request's reply
        // is ignored; a tag-1 reply with code 500, for example, leaves the banner empty.
        if (success && who == 1) {
            // The cast relies on tag 1 being used only for the banner request.
            HomeBanner homeBanner = (HomeBanner) response;
            if (homeBanner.getCode() == 200) {
                setBannerData(homeBanner);
            }
        }
    }

    private void setBannerData(final HomeBanner homeBanner) {
        // Each banner page gets a new ImageHolder fed from the reply's data list; the two
        // drawables are the normal and selected indicator dots, centred horizontally.
        this.banner.setPages(new CBViewHolderCreator<ImageHolder>() {
            @Override
            public ImageHolder createHolder() {
                return new ImageHolder();
            }
        }, homeBanner.getData())
                .setPageIndicator(new int[]{R.mipmap.ic_dot_normal, R.mipmap.ic_dot_pressed})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

}
