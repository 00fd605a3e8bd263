/*
 * Shows a recharge screen that sends a card number and password to the server and keeps the shown
 * voucher count current. initData sets up the title bar and listeners, then asks for user info at
 * once. Both requests report to httpResponse, which tells them apart by request code: 1 for
 * recharge, 2 for user info. A recharge answered with code 200 starts a fresh user-info request.
 */
package com.zenletro.ddf.hhsh.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.bean.BaseBean;
import com.zenletro.ddf.hhsh.bean.UserMessageBean;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.SPUtils;
import com.zenletro.ddf.hhsh.utils.StatusbarUtil;
import com.zenletro.ddf.hhsh.utils.ToastUtils;
import com.zenletro.ddf.hhsh.utils.Utility;

import rx.Observable;

public class MyChargeActivity extends BaseActivity implements HttpRxListener {

    @BindView(R.id.edt_card)
    EditText edtCard;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.juanNum)
    TextView juanNum;
    @BindView(com.lianka.zq.huish.R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.lianka.zq.huish.R.id.ivBack)
    ImageView iv_back;

    @Override
    public void initView() {
        setContentView(R.layout.activity_mjfentx);
    }

    @Override
    public void initData() {
        StatusbarUtil.setBgColorLight(this, Color.TRANSPARENT, false);

        iv_back.setImageResource(R.mipmap.noob);
        // mutate() gives this view its own copy of the background drawable, so setting alpha 0 to
        // clear the top bar leaves other users of that drawable resource untouched.
        findViewById(R.id.top).getBackground().mutate().setAlpha(0);
        findViewById(com.lianka.zq.huish.R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("充值");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The voucher count loads as soon as the screen is set up, before any recharge.
        getNet();
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields must be non-empty. With && the password is only checked once the
                // card number has passed.
                if (Utility.getContent(edtCard, "卡号不能为空") && Utility.getContent(edtPwd, "密码不能为空")) {
                    // The same parameter map goes into recharge() and is then filled with token,
                    // card number and password. Request code 1 routes the reply to the recharge
                    // branch of httpResponse.
                    BaseParameter parameter = BaseParameter.getHashMap();
                    Observable<BaseBean> observable = RtRxOkHttp.getApiService().recharge(parameter);
                    parameter.put("token", SPUtils.getToken());
                    parameter.put("card_number", Utility.getContent(edtCard));
                    parameter.put("card_password", Utility.getContent(edtPwd));
                    RtRxOkHttp.getInstance().createRtRx(context, observable, MyChargeActivity.this, 1);

                }
            }
        });
    }

    @Override
    public void addActivity() {

    }


    private void getNet() {
        BaseParameter parameter = BaseParameter.getHashMap();
        Observable<UserMessageBean> observable = RtRxOkHttp.getApiService().getUserInfoNet(parameter);
        parameter.put("token", SPUtils.getToken());
        RtRxOkHttp.getInstance().createRtRx(context, observable, this, 2);
    }

    @Override
    public void httpResponse(Object response, boolean isSuccess, int requestCode) {
        // A failed request of either kind ends here with no message.
        if (isSuccess) {
            switch (requestCode) {
                case 1:
                    BaseBean bean = (BaseBean) response;
                    // The recharge reply uses getCode2/getMsg2. The server message is shown
                    // whatever the code, and only 200 reloads the voucher count through getNet.
                    if (bean.getCode2() == 200) {
                        getNet();
                        ToastUtils.toast(context, bean.getMsg2());
                    } else {
                        ToastUtils.toast(context, bean.getMsg2());
                    }
                    break;
                case 2:
                    UserMessageBean bean2 = (UserMessageBean) response;
                    if (bean2.getCode() == 200) {
                        // A non-200 code keeps the old count and shows the server message instead.
                        juanNum.setText(bean2.getResult().getVoucher());

                    } else {
                        ToastUtils.toast(context, bean2.getMsg());
                    }

                    break;
            }
        }

    }
}
