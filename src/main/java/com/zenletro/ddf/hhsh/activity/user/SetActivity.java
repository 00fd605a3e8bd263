/*
 * Drives the settings screen: it fills in the user ID, cache size and version, toggles a stored
 * "set_off" flag between "0" and "1", copies the ID, opens an about page, and asks for
 * confirmation before clearing the cache or logging out. Both confirmations share one SelfDialog,
 * and the isExit field, set just before the dialog is shown, picks which action its confirm button
 * runs. Sharing takes two steps: getShareNet requests a link with request code 1, httpResponse
 * stores it in shareUrl and shows the share popup, and the popup's callbacks then send shareUrl to
 * WeChat or QQ.
 */
package com.zenletro.ddf.hhsh.activity.user;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.fanli.ccy.alibaic.AliManage;
import com.kepler.jd.login.KeplerApiManager;
import com.lianka.zq.huish.R;
import com.zenletro.ddf.hhsh.activity.AppMainActivity;
import com.zenletro.ddf.hhsh.activity.WebActivity;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.bean.BaseBean;
import com.zenletro.ddf.hhsh.dialog.SelfDialog;
import com.zenletro.ddf.hhsh.dialog.ShareUrlPopupwindow;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.CacheManager;
import com.zenletro.ddf.hhsh.utils.QQShare;
import com.zenletro.ddf.hhsh.utils.SPUtils;
import com.zenletro.ddf.hhsh.utils.StringUtils;
import com.zenletro.ddf.hhsh.utils.WXShare;

import java.util.ArrayList;

import rx.Observable;

public class SetActivity extends BaseActivity implements ShareUrlPopupwindow.OnShareClickListener ,HttpRxListener {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvShare)
    TextView tvShare;
    @BindView(com.zenletro.ddf.hhsh.R.id.llCaChe)
    LinearLayout llCaChe;
    @BindView(com.zenletro.ddf.hhsh.R.id.ivOnOff)
    ImageView ivOnOff;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvAbout)
    TextView tvAbout;
    @BindView(com.zenletro.ddf.hhsh.R.id.llAlipay)
    TextView llAlipay;
    @BindView(R.id.tvExit)
    TextView tvExit;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvNum)
    TextView tvNum;


    @BindView(com.zenletro.ddf.hhsh.R.id.tvCache)
    TextView tvCache;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.llAll)
    LinearLayout llAll;
    @BindView(com.zenletro.ddf.hhsh.R.id.llCopy)
    LinearLayout llCopy;

    /**
     * Mirror of the stored "set_off" value, with "0" as the default when nothing is stored; setOff
     * picks the switch icon from it.
     */
    private String isOff = "";

    private ShareUrlPopupwindow mPopupwindow;
    /**
     * Set by the click handler right before showConfirmDialog; the shared dialog's confirm handler
     * reads it to choose logout (true) or cache clearing (false).
     */
    private boolean isExit = false;
    /**
     * Created on first use and then reused for both confirmations.
     */
    private SelfDialog selfDialog;
    /**
     * Null until a share request succeeds; the share callbacks can only be reached through the
     * popup, and httpResponse assigns this before showing it.
     */
    private String shareUrl;

    /**
     * Image list for the Qzone share, filled in initData, so zone() relies on initData having run.
     */
    ArrayList<String> list;
    /**
     * Title and summary text passed to both QQ share calls.
     */
    String txt1 = "全网优惠券大全";
    String txt2 = "搜券神器，汇集全网内部优惠券，网购省钱，最高可省90%";
    @Override
    public void initView() {
        setContentView(com.zenletro.ddf.hhsh.R.layout.activity_set);
        // The popup gets this activity as its OnShareClickListener, so its buttons call back into
        // weixin, pengyou, wb, qq and zone.
        mPopupwindow = new ShareUrlPopupwindow(this, this,false);
    }

    @Override
    public void initData() {
        // The stored flag is read before setOff so that the icon matches the saved state when the
        // screen opens.
        isOff = SPUtils.getString("set_off", "0");
        setOff();
        String id = SPUtils.getID();
        tvTitle.setText("设置");
        tvNum.setText(id);
        ivBack.setVisibility(View.VISIBLE);

        list = new ArrayList<>();
        list.add("http://app.example//public/logo.png");
        // The size label is computed once here and afterwards changes only in the cache-clear
        // confirm handler.
        tvCache.setText(CacheManager.getTotalCacheSize(MyApp.context));
        tvVersion.setText(StringUtils.getVersion(MyApp.context));
    }

    /**
     * Only the exact string "0" selects icon_8; "1" or any other value shows icon_set9.
     */
    private void setOff() {
        if ("0".equals(isOff)){
            ivOnOff.setImageResource(com.zenletro.ddf.hhsh.R.mipmap.icon_8);
        }else {
            ivOnOff.setImageResource(com.zenletro.ddf.hhsh.R.mipmap.icon_set9);
        }
    }

    @Override
    public void addActivity() {
        MyApp.getInstance().addActivity(this);
    }


    @OnClick({R.id.ivBack, com.zenletro.ddf.hhsh.R.id.tvShare, com.zenletro.ddf.hhsh.R.id.llCaChe, com.zenletro.ddf.hhsh.R.id.ivOnOff, com.zenletro.ddf.hhsh.R.id.tvAbout, com.zenletro.ddf.hhsh.R.id.llAlipay, R.id.tvExit, com.zenletro.ddf.hhsh.R.id.llCopy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case com.zenletro.ddf.hhsh.R.id.tvShare:
                getShareNet();
                break;
            case com.zenletro.ddf.hhsh.R.id.llCaChe:
                // isExit must be set before the dialog is shown, because the confirm listener
                // reads the field when clicked rather than capturing a value.
                isExit = false;
                showConfirmDialog("您确定要清除缓存吗");
                break;
            case com.zenletro.ddf.hhsh.R.id.ivOnOff:
                // Flips the flag and then re-reads it from storage, so isOff and the icon reflect
                // what was saved: "0" becomes "1" and anything else becomes "0".
                if (isOff.equals("0")){
                    SPUtils.saveString("set_off", "1");
                }else {
                    SPUtils.saveString("set_off", "0");
                }
                isOff = SPUtils.getString("set_off","0");
                setOff();
                break;
            case com.zenletro.ddf.hhsh.R.id.tvAbout:
                WebActivity.openMain(this, "关于我们", "http://app.example//App/Main/about");
                break;

            case com.zenletro.ddf.hhsh.R.id.llCopy:
                // Copies the same ID that initData shows in tvNum.
                StringUtils.setCopy(SPUtils.getID(),this);
                break;
            case R.id.tvExit:
                isExit = true;
                showConfirmDialog("请确定要退出吗");
                break;

        }
    }

    /**
     * 退出
     */
    private void setExit() {
        // Ends the JD Kepler web auth and the Alibaba session first; the Ali logout reports
        // success later with a toast, while the remaining steps run at once without waiting for
        // it.
        KeplerApiManager.getWebViewService().cancelAuth(this);
        AliManage.logOut(this, new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i) {
                Toast.makeText(SetActivity.this, "退出成功 ", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
        MyApp.getInstance().AppExit(getApplicationContext(), true);
        // After AppExit, AppMainActivity is opened and then this screen is finished.
        openActivity(AppMainActivity.class);
        finish();
    }

    /**
     * The loading indicator shown here is dismissed by httpResponse whatever the outcome; request
     * code 1 is the value httpResponse matches to treat the reply as the share link.
     */
    private void getShareNet() {
        showLoading();

        BaseParameter parameter = BaseParameter.getHashMap();
        Observable<BaseBean> setShareAppNet = RtRxOkHttp.getApiService().getSetShareAppNet(parameter);
        parameter.put("token", SPUtils.getToken());
        RtRxOkHttp.getInstance().createRtRx(this, setShareAppNet, this, 1);

    }

    /**
     * weixin passes 1 and pengyou passes 0 as the first shareWX argument; otherwise the two are
     * identical.
     */
    @Override
    public void weixin() {
        WXShare.getInstance(this).shareWX(1, shareUrl);
    }

    @Override
    public void pengyou() {
        WXShare.getInstance(this).shareWX(0, shareUrl);
    }

    @Override
    public void wb() {
    }

    @Override
    public void qq() {
        // Sends the share link with a fixed logo image URL and txt1/txt2 as title and summary.
        QQShare.getInstance(this).onClickShare(shareUrl, "http://share.example/public/logo.png", txt1, txt2);
    }

    @Override
    public void zone() {
        // The Qzone variant takes the image list built in initData instead of a single image URL.
        QQShare.getInstance(this).shareToQzone(shareUrl, list, txt1, txt2);
    }

    @Override
    public void httpResponse(Object result, boolean success, int requestCode) {
        // Loading is dismissed before success is checked, so a failed request only hides the
        // indicator and shows nothing else.
        dismissLoading();
        if(success){
            switch (requestCode) {
                case 1:
                    BaseBean baseBean = (BaseBean) result;
                    // Only code 200 opens the popup, and shareUrl is assigned first so any share
                    // button sees the new link; any other code shows a retry toast.
                    if (baseBean.getCode2() == 200) {
                        shareUrl = baseBean.getResult().getUrl();
                        mPopupwindow.showAtLocation(llAll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }else {
                        toastMsg("网络不稳定,请稍后重试");
                    }
                    break;

            }
        }

    }

    /**
     * The listeners are replaced on every call, so the reused dialog always runs the current
     * handlers, and what confirm does still depends on isExit at click time.
     */
    private void showConfirmDialog(String txt) {
        if (selfDialog == null) {
            selfDialog = new SelfDialog(this);
        }
        selfDialog.setNoOnclickListener(new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.setYesOnclickListener(new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                try {
                    // If clearAllCache throws, the catch skips the dismiss and the label update,
                    // so the dialog stays open; on success the label is set to the literal "0K"
                    // rather than recomputed.
                    if (isExit) {
                        selfDialog.dismiss();
                        setExit();
                    } else {
                        CacheManager.clearAllCache(MyApp.context);
                        selfDialog.dismiss();
                        tvCache.setText("0K");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        selfDialog.setTitle(txt);
        selfDialog.show();
    }


}
