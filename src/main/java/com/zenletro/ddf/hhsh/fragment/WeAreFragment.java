/*
 * Shows the user's avatar, nickname, ID and a "¥" balance, and routes taps on the profile rows to
 * other screens. On every onResume it sends a user-info request through RtRxOkHttp, with this
 * fragment as listener and request number 1. httpResponse receives the reply and, on success with
 * code 200, setViewData saves the user through MyApp and fills the views. The balance string is
 * kept in money so that a tap on rl_ktx can pass it to MyChargeActivity. When no token is stored,
 * that tap opens NewBindActivity instead. The cache row asks for confirmation in a SelfDialog
 * before clearing.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.activity.MyChargeActivity;
import com.zenletro.ddf.hhsh.activity.OrderActivity;
import com.zenletro.ddf.hhsh.activity.ShareAppActivity;
import com.zenletro.ddf.hhsh.activity.WebActivity;
import com.zenletro.ddf.hhsh.activity.user.NewBindActivity;
import com.zenletro.ddf.hhsh.activity.user.UserInfoActivity;
import com.zenletro.ddf.hhsh.adapter.AdapterUtil;
import com.zenletro.ddf.hhsh.base.BaseFragment;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.bean.UserMessageBean;
import com.zenletro.ddf.hhsh.dialog.SelfDialog;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.CacheManager;
import com.zenletro.ddf.hhsh.utils.SPUtils;

import rx.Observable;

public class WeAreFragment extends BaseFragment implements HttpRxListener {


    @BindView(R.id.sdvHead_we)
    SimpleDraweeView sdvHead_we;
    @BindView(R.id.rl_ktx)
    RelativeLayout rl_ktx;
    @BindView(R.id.tvName1)
    TextView tvName1;
    @BindView(R.id.tvName2)
    TextView tvName2;
    @BindView(R.id.moneyT)
    TextView  moneyT;
    /**
     * Stays "" until the first successful response, so a tap on rl_ktx before then passes an empty
     * account_gold.
     */
    private String money = "";

    @Override
    public View initView() {
        return View.inflate(getActivity(), R.layout.fragment_weare, null);
    }

    @Override
    public void initData() {
        getAPPVersion();

    }

    private void getAPPVersion() {
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            packageManager.getPackageInfo(getActivity().getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Making the request here rather than in initData refreshes the profile and balance each
        // time the fragment resumes, for example after returning from MyChargeActivity or
        // UserInfoActivity.
        getNet();

    }

    private void getNet() {
        BaseParameter parameter = BaseParameter.getHashMap();
        Observable<UserMessageBean> observable = RtRxOkHttp.getApiService().getUserInfoNet(parameter);
        // The token is read from SPUtils on each call, so a token stored since the last resume is
        // picked up.
        parameter.put("token", SPUtils.getToken());
        // The trailing 1 is the request number that httpResponse switches on; another request type
        // needs its own number and its own case there.
        RtRxOkHttp.getInstance().createRtRx(getActivity(), observable, this, 1);
    }

    private void dialog(){
        SelfDialog mSelfDialog;
        // A new dialog is built on every tap on the cache row; mSelfDialog is assigned only once,
        // which lets the anonymous listeners capture it.
        mSelfDialog = new SelfDialog(getContext());
        mSelfDialog.setNoOnclickListener(new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                mSelfDialog.dismiss();
            }
        });
        mSelfDialog.setYesOnclickListener(new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The cache is cleared only on Yes; No just dismisses the dialog.
                CacheManager.clearAllCache(getContext());
                mSelfDialog.dismiss();
            }
        }); mSelfDialog.setTitle("要清除缓存么?"); mSelfDialog.show();
    }

    @OnClick({R.id.sdvHead_we, R.id.rl_problem, R.id.rl_aboutwe, R.id.cache_hc, R.id.rl_yjzd, R.id.rl_ktx, R.id.kef, R.id.rl_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sdvHead_we:
                openActivity(UserInfoActivity.class);
                break;
            case R.id.rl_ktx:
                // An empty or null token counts as not logged in.
                String token = SPUtils.getToken();
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(getActivity(), NewBindActivity.class).putExtra("tag", "phone"));
                } else {
                    // money holds the voucher value from the last setViewData, as a string.
                    startActivity(new Intent(getActivity(), MyChargeActivity.class).putExtra("account_gold", money));
                }
                break;
            case R.id.rl_aboutwe:
                WebActivity.openMain(context, "关于我们","http://app.example//App/team/del");
                break;
            case R.id.rl_yjzd:

                startActivity(new Intent(getContext(), OrderActivity.class));

                break;
            case R.id.rl_problem:
                WebActivity.openMain(context, "常见问题", "http://app.example//html/help.html");
                break;
            case R.id.cache_hc:
                dialog();
                break;
            case R.id.rl_share:
                startActivity(new Intent(getContext(),ShareAppActivity.class ));

                break;
            case R.id.rl_login:
                startActivity(new Intent(getActivity(), NewBindActivity.class).putExtra("tag", "phone"));
                break;
        }
    }

    /**
     * The user is saved first and the views are updated afterwards. result must be non-null, since
     * its getters are called directly. For example, an id of 42 is saved as "42" and shown as "ID:
     * 42".
     */
    private void setViewData(UserMessageBean.ResultBean result) {
        MyApp.saveUserInfo(result.getId() + "", result.getToken(), result.getLevel() + "", result.getPhone(), result.getAli_account(), result.getName(), result.getNick_name(), result.getAvatar());
        AdapterUtil.setImg(sdvHead_we, result.getAvatar());
        money = result.getVoucher() + "";
        tvName1.setText(result.getNick_name());
        tvName2.setText("ID: "+result.getId());
        moneyT.setText("¥"+money);

    }

    @Override
    public void httpResponse(Object response, boolean isOk, int requestnum) {
        // The loading indicator is dismissed for every response. Failures and non-200 codes
        // otherwise leave the views as they were.
        dismissLoading();
        if (isOk) {
            switch (requestnum) {
                case 1:
                    // This cast depends on request number 1 being used only for getUserInfoNet.
                    UserMessageBean userMessage = (UserMessageBean) response;
                    if (userMessage.getCode() == 200) {
                        UserMessageBean.ResultBean result = userMessage.getResult();
                        setViewData(result);
                    }
                    break;
            }
        }
    }
}
