/*
 * Withdrawal screen: it loads the user's profile to learn whether an Alipay account is bound,
 * loads the current balance, and sends a withdrawal of the typed amount when the confirm button is
 * pressed. All three requests go through RtRxOkHttp with this activity as listener. httpResponse
 * tells them apart by request type: 1 is the profile, 2 the withdrawal and 3 the balance. The
 * isBind flag is set only by a profile reply and gates the confirm button, so until that reply
 * arrives a tap only shows the bind-first toast. After a successful withdrawal, a dialog either
 * reloads the balance or closes the screen.
 */
package com.zenletro.ddf.hhsh.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.activity.user.BindPayActivity;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.bean.HomeMsg;
import com.zenletro.ddf.hhsh.bean.MySyBean;
import com.zenletro.ddf.hhsh.bean.UserMessageBean;
import com.zenletro.ddf.hhsh.dialog.SelfDialog2;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.ActUtils;
import com.zenletro.ddf.hhsh.utils.SPUtils;
import com.zenletro.ddf.hhsh.utils.ToastUtils;
import com.zenletro.ddf.hhsh.utils.Utility;

import rx.Observable;

public class MyTxActivity extends BaseActivity implements HttpRxListener {


    @BindView(R.id.iv)
    ImageView iv;
    @BindView(com.zenletro.ddf.hhsh.R.id.right_txt)
    TextView right_txt;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.riht)
    TextView riht;
    @BindView(R.id.ctop)
    LinearLayout ctop;
    @BindView(R.id.change2)
    LinearLayout change2;
    @BindView(R.id.tx_money)
    EditText txMoney;
    @BindView(R.id.my_balace)
    TextView myBalance;
    @BindView(R.id.all_tx)
    TextView allTx;
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(com.lianka.zq.huish.R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.lianka.zq.huish.R.id.ivBack)
    ImageView iv_back;

    @Override
    public void initView() {
        setContentView(R.layout.activity_my_ti_xian);
    }

    /**
     * Becomes true only when a profile reply carries a non-empty Alipay account; nothing in this
     * class sets it back to false, so once set it holds for the life of the activity.
     */
    boolean isBind = false;

    @Override
    public void initData() {
        tvTitle.setText("提现");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // User info and the balance are fetched here and again on every onResume.
        getNet();
        getNet2();
        right_txt.setText("明细");
        right_txt.setTextColor(getResources().getColor(R.color.gray999));
        right_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActUtils.ToActivity(MyTxActivity.this,MyTxMxActivity.class);
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The binding check comes before the amount check, so an unbound user sees the
                // binding toast even when the amount field is empty.
                if (isBind){
                    if (Utility.getContent(txMoney,"请输入提现金额")){
                        BaseParameter hashMap = BaseParameter.getHashMap();
                        Observable<HomeMsg> withdrawMoney = RtRxOkHttp.getApiService().getWithdrawMoney(hashMap);
                        // The token and amount go into the same map object that was handed to
                        // getWithdrawMoney; the amount is the field's text as Utility.getContent
                        // returns it.
                        hashMap.put("token", SPUtils.getToken());
                        hashMap.put("money", Utility.getContent(txMoney));
                        // Request type 2 routes the reply to the withdrawal branch of
                        // httpResponse.
                        RtRxOkHttp.getInstance().createRtRx(MyTxActivity.this, withdrawMoney, MyTxActivity.this, 2);
                    }
                }else {
                    ToastUtils.toast(context,"您还没绑定支付宝，请先绑定");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the user info and the balance each time the screen comes back to the front,
        // for example after the binding or the detail screen closes. On the first show, initData
        // and this call both send these requests.
        getNet();
        getNet2();
    }

    /**
     * Asks for the account balance; the reply arrives in httpResponse as request type 3 and only
     * updates the hint text above the amount field.
     */
    private void getNet2() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        Observable<MySyBean> balanceObservable = RtRxOkHttp.getApiService().getAccount_money(hashMap);
        hashMap.put("token", SPUtils.getToken());
        RtRxOkHttp.getInstance().createRtRx(this, balanceObservable, this, 3);
    }

    /**
     * Asks for the user profile; the reply arrives as request type 1 and decides isBind and
     * whether the top row opens the binding screen.
     */
    private void getNet() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        Observable<UserMessageBean> userInfoNetObservable = RtRxOkHttp.getApiService().getUserInfoNet(hashMap);
        hashMap.put("token", SPUtils.getToken());
        RtRxOkHttp.getInstance().createRtRx(this, userInfoNetObservable, this, 1);
    }

    @Override
    public void addActivity() {

    }

    @Override
    public void httpResponse(Object response, boolean isSuccess, int requestType) {
        // A failed request leaves the screen as it was, with no toast, for all three request
        // types.
        if (!isSuccess) {
            return;
        }
        switch (requestType) {
            case 1:
                UserMessageBean messageBean = (UserMessageBean) response;
                // The profile code is compared as an int here, while the withdrawal and balance
                // replies compare their code as the string "200".
                if (messageBean.getCode() == 200) {
                    // An empty or null account shows the riht marker and makes the top row open
                    // BindPayActivity; onResume refetches the profile when that screen closes, so
                    // a new binding reaches isBind.
                    if (TextUtils.isEmpty(messageBean.getResult().getAli_account())){
                        riht.setVisibility(View.VISIBLE);
                        ctop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActUtils.ToActivity(MyTxActivity.this,BindPayActivity.class);
                            }
                        });
                    }else {
                        isBind = true;
                        riht.setVisibility(View.GONE);
                        // Shows the bound account in place of the marker.
                        name.setText(messageBean.getResult().getAli_account());
                    }
                }
                break;
            case 2:
                HomeMsg homeMsg2 = (HomeMsg) response;
                if (homeMsg2.getCode().equals("200")) {
                    // A successful withdrawal opens SelfDialog2 with the argument "1"; its no
                    // button reloads the balance through getNet2, and its yes button dismisses the
                    // dialog and closes this screen.
                    SelfDialog2 selfDialog2 = new SelfDialog2(this,
                            "1");
                    selfDialog2.setNoOnclickListener(new SelfDialog2.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            getNet2();
                        }
                    });
                    selfDialog2.setYesOnclickListener(new SelfDialog2.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog2.dismiss();
                            finish();
                        }
                    });
                    selfDialog2.show();

                } else {
                    // Any non-200 withdrawal reply shows the server's message.
                    ToastUtils.toast(context, homeMsg2.getMsg());
                }
                break;
            case 3:
                MySyBean syBean = (MySyBean) response;
                if (syBean.getCode().equals("200")) {
                    // The balance is inserted as returned; for example, a balance of 12.5 gives a
                    // hint ending in 当前可输入12.5元.
                    myBalance.setText("请输入提现金额，当前可输入"+syBean.getResult().getBalance()+"元");
                }else {
                    ToastUtils.toast(context, syBean.getMsg());
                }
                break;
        }
    }
}
