/*
 * Shows a contact's introduction and number, and places a call through a relay in chained
 * requests. Tapping the call image sends request 2; when its code is "200", request 5 asks the
 * relay to connect this user's phone to mobile, passing request 2's result as max together with a
 * signature. A code of 1 on request 5 logs the call, reports the returned order id as request 3,
 * and opens MyCallToActivity. The progress dialog is hidden when a request fails, when either step
 * returns an error code, or when the call succeeds.
 */
package com.zenletro.ddf.hhsh.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bridador.base.utils.Utils;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.bean.CallBean;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.ActUtils;
import com.zenletro.ddf.hhsh.utils.JsonUtil;
import com.zenletro.ddf.hhsh.utils.MyJsonUtil;
import com.zenletro.ddf.hhsh.utils.MyUtils;
import com.zenletro.ddf.hhsh.utils.SPUtils;
import com.zenletro.ddf.hhsh.utils.ToastUtils;

import rx.Observable;

public class MyCallActivity extends BaseActivity implements HttpRxListener {
    @BindView(com.lianka.zq.huish.R.id.ivBack)
    ImageView iv_back;
    @BindView(com.lianka.zq.huish.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvs)
    TextView tv;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.goCall)
    ImageView goCall;

    /**
     * The number to call, taken from the "data2" extra; it is shown, sent to the relay, signed,
     * logged and reported.
     */
    private String mobile;

    @Override
    public void initView() {
        setContentView(R.layout.activity_call);


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        tvTitle.setText("简介");
        tv.setText(getIntent().getStringExtra("data"));
        mobile = getIntent().getStringExtra("data2");
        // The intent must carry a "data" extra, since contains is called on it. When that text
        // includes the marker string, a fixed number is shown instead of mobile.
        if (getIntent().getStringExtra("data").contains("淘时代专线")){
            phone.setText("手机号码： 01000000000");
        }else {
            phone.setText("手机号码： " + mobile);
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        goCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTakeTime();
            }
        });
    }

    private void getTakeTime() {
        // The spinner stays up across requests 2 and 5 until httpResponse hides it.
        showProgressDialog("转接中..", ProgressDialog.STYLE_SPINNER);
        BaseParameter hashMap = BaseParameter.getHashMap();
        // The answer to takeTime comes back through httpResponse with request code 2.
        Observable<Object> call = RtRxOkHttp.getApiService().takeTime(hashMap);
        hashMap.put("token", SPUtils.getToken());
        RtRxOkHttp.getInstance().createRtRx(this, call, this, 2);

    }

    @Override
    public void addActivity() {
        MyApp.getInstance().addActivity(this);
    }

    @Override
    public void httpResponse(Object obj, boolean isOk, int requestCode) {
        if (isOk) {
            switch (requestCode) {
                case 2:
                    BaseParameter hashMap = BaseParameter.getHashMap();
                    Observable<Object> pCall = RtRxOkHttp.getApiService().PCall(hashMap);
                    // The answer is turned back into JSON so its fields can be read by name.
                    // Request 2 signals success with the string "200", while request 5 below uses
                    // the integer 1.
                    if (MyJsonUtil.fromString(MyJsonUtil.BeanToJson(obj), "code").equals("200")) {
                        hashMap.put("appid", "YOUR_APP_ID");
                        hashMap.put("mynumber", SPUtils.getPhone());
                        hashMap.put("callnumber", mobile);
                        hashMap.put("return_url", "http://callback.example/app/Telephone/phoneapi");
                        // The "result" of request 2 is sent as max and also goes into the
                        // signature, so both come from the same answer.
                        hashMap.put("max", MyJsonUtil.fromString(MyJsonUtil.BeanToJson(obj), "result"));
                        hashMap.put("params", "123");
                        // md5call combines the called number, that result and the user's phone,
                        // which are the same three values sent as callnumber, max and mynumber.
                        hashMap.put("sign", MyUtils.md5call(mobile, MyJsonUtil.fromString(MyJsonUtil.BeanToJson(obj), "result"), SPUtils.getPhone()));

                        // Request 5 is the relay call itself; its answer is handled in the case
                        // below.
                        RtRxOkHttp.getInstance().createRtRx(this, pCall, this, 5);
                    } else {
                        hideProgressDialog();
                        // On an error code, the server's msg is shown in a dialog and no call is
                        // placed.
                        Utils.hintDialog(this, MyJsonUtil.fromString(MyJsonUtil.BeanToJson(obj), "msg"), 2);

                    }
                    break;

                case 5:

                    CallBean bean;
                    // Any exception while reading the answer is printed and dropped instead of
                    // ending the screen.
                    try {
                        if (MyJsonUtil.fromInt(MyJsonUtil.BeanToJson(obj), "code") == 1) {
                            // The call log entry is written only for a call the relay placed.
                            MyUtils.insertCallLog(this, mobile, "1", "2", "0");
                            bean = JsonUtil.jsonToObj(MyJsonUtil.BeanToJson(obj), CallBean.class);
                            // Request 3 has no case in this switch, so a successful answer to it
                            // is ignored.
                            upOrderId(bean.getData().getOrderid());
                            hideProgressDialog();
                            // Opens the confirmation screen with three strings; that screen closes
                            // itself after 5000 ms.
                            ActUtils.ToActivity(MyCallActivity.this, MyCallToActivity.class, "未知", mobile, "呼叫成功，您将收到一个专线来电，请放心接听");
                        } else {
                            hideProgressDialog();
                            ToastUtils.toast(MyCallActivity.this, MyJsonUtil.fromString(MyJsonUtil.BeanToJson(obj), "msg"));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } else {
            // Any failed request, request 3 included, arrives here and hides the dialog.
            hideProgressDialog();
        }

    }

    /**
     * Sends the relay order id with both numbers and the session token as request code 3.
     */
    private void upOrderId(String orderid) {
        BaseParameter hashMap = BaseParameter.getHashMap();

        hashMap.put("token", SPUtils.getToken());
        hashMap.put("orderid", orderid);
        hashMap.put("mynumber", SPUtils.getPhone());
        hashMap.put("callnumber", mobile);

        Observable<Object> phoneAdd = RtRxOkHttp.getApiService().phoneAdd(hashMap);
        RtRxOkHttp.getInstance().createRtRx(this, phoneAdd, this, 3);
    }
}
