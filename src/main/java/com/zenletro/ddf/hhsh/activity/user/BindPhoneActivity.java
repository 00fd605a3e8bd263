/*
 * Drives one phone-number form that serves several flows, chosen by the "state" intent extra:
 * registration (1), password recovery (2), quick login by SMS code (3), WeChat binding (4) and
 * password change (5). initView reads the state. initData then sets the titles, the SMS code type
 * and the visible fields to match it. onViewClicked runs the validator for the current state and,
 * if it passes, fires one network request. Every request passes this activity as its listener
 * together with a request code, and httpResponse switches on that code to show the result, start
 * the code-button countdown, save login data or close the screen.
 */
package com.zenletro.ddf.hhsh.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.activity.AppMainActivity;
import com.zenletro.ddf.hhsh.activity.MyXyActivity;
import com.zenletro.ddf.hhsh.base.BaseActivity2;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.bean.BaseBean;
import com.zenletro.ddf.hhsh.bean.RegBean;
import com.zenletro.ddf.hhsh.bean.UserInfoBean;
import com.zenletro.ddf.hhsh.dialog.BindWXDialog;
import com.zenletro.ddf.hhsh.dialog.SelfDialog;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.ActUtils;
import com.zenletro.ddf.hhsh.utils.CountDown;
import com.zenletro.ddf.hhsh.utils.SPUtils;
import com.zenletro.ddf.hhsh.utils.StringUtils;
import com.zenletro.ddf.hhsh.utils.ToastUtils;

import rx.Observable;

public class BindPhoneActivity extends BaseActivity2 implements HttpRxListener {


    @BindView(R.id.view)
    View view;
    @BindView(com.lianka.zq.huish.R.id.ivBack)
    ImageView ivBack;
    @BindView(com.lianka.zq.huish.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(com.lianka.zq.huish.R.id.etPhone)
    EditText etPhone;
    @BindView(com.lianka.zq.huish.R.id.etCode)
    EditText etCode;
    @BindView(com.lianka.zq.huish.R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etPwd2)
    EditText etPwd2;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.linePwd)
    View linePwd;
    @BindView(R.id.linePwd2)
    View linePwd2;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.llCode)
    LinearLayout llCode;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.tv_zc)
    TextView tv_zc;
    @BindView(R.id.resign_button)
    TextView resign_button;
    @BindView(R.id.what)
    TextView what;
    @BindView(R.id.click_box)
    CheckBox cb;
    @BindView(R.id.xy)
    TextView xy;
    @BindView(R.id.tvLogin2)
    TextView tvLogin2;

    /**
     * Flow selector read from the intent, defaulting to 1 (registration) when the extra is absent;
     * initData, onViewClicked's confirm branch and, through type, getCodeNet all branch on it.
     */
    private int state = 1;
    private String phone = "";
    /**
     * SMS code type sent by getCodeNet: "1" for registration and quick login, "2" for recovery and
     * password change; state 4 keeps this default of "1".
     */
    private String type = "1";
    private String yqm = "";
    /**
     * Created on the first dialogShow call and reused for later calls.
     */
    private SelfDialog selfDialog;

    /**
     * Built in initData with a yes handler that only dismisses it.
     */
    private BindWXDialog dialogWX;


    @Override
    public void initView() {
        setContentView(R.layout.activity_bind_copy_phone);
        // initData branches on this value, so it must be read before initData runs.
        state = getIntent().getIntExtra("state", 1);
    }

    @Override
    public void initData() {

        ivBack.setVisibility(View.VISIBLE);
        yqm = SPUtils.getString("yqm","");
        // State 4, or any other value without a case, leaves the title, the action label and type
        // at their layout and field defaults.
        switch (state) {
            case 1:
                tvTitle.setText("用户注册");
                type = "1";
                what.setText("注册");
                break;
            case 2:
                tvTitle.setText("找回密码");
                what.setText("找回密码");
                type = "2";
                break;
            case 3:
                tvTitle.setText("快速登录");
                what.setText("快速登录");
                type = "1";
                // Quick login needs only the phone and the code, so both password inputs and their
                // divider lines are hidden.
                hidePasswordViews();
                tvLogin2.setVisibility(View.VISIBLE);
                // Opens the password login screen and finishes this one, so going back from login
                // does not return to this form.
                tvLogin2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActUtils.ToActivity(BindPhoneActivity.this,LoginActivity.class);
                        finish();
                    }
                });

                break;

            case 5:
                tvTitle.setText("修改密码");
                what.setText("修改密码");
                type = "2";
                break;
        }

        dialogWX = new BindWXDialog(this, new BindWXDialog.YesClick() {
            @Override
            public void yes() {
                dialogWX.dismiss();
            }
        });

        xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the user agreement screen that the checkbox asks the user to accept.
                ActUtils.ToActivity(BindPhoneActivity.this,MyXyActivity.class);
            }
        });
    }

    private void hidePasswordViews() {
        etPwd.setVisibility(View.GONE);
        etPwd2.setVisibility(View.GONE);
        linePwd.setVisibility(View.GONE);
        linePwd2.setVisibility(View.GONE);
    }

    @Override
    public void addActivity() {
        // Registers this screen with MyApp, so MyApp.getInstance().finishAllActivity() in the
        // WeChat-binding success path closes it too.
        MyApp.getInstance().addActivity(this);
    }


    /**
     * Handles the back, code, confirm, register and tv_zc views. For confirm, registration and
     * quick login first require the agreement checkbox; then the validator for the state gates the
     * request, and each validator shows its own toast when it fails.
     */
    @OnClick({R.id.ivBack1, com.lianka.zq.huish.R.id.tvCode, R.id.tvConfirm, R.id.resign_button, R.id.tv_zc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack1:
                finish();
                break;
            case com.lianka.zq.huish.R.id.tvCode:
                sendCode();
                break;
            case R.id.tvConfirm:
                //提交
                switch (state) {
                    case 1:
                        if (cb.isChecked()){
                            if (isConfirm()) {//提交 注册接口
                                getConfirm();
                            }
                        }else {
                            ToastUtils.toast(context,"请阅读用户协议");
                        }
                        break;
                    case 2:
                        if (isForget()) {//提交 忘记密码接口
                            getForgetNet();
                        }

                        break;
                    // Password change validates only the two password fields but sends the same
                    // recovery request, so the phone and code go along with whatever those fields
                    // hold.
                    case 5:

                        if (isResetPwd()) {//设置新密码接口
                            getForgetNet();
                        }

                        break;
                    case 3:
                        if (cb.isChecked()) {
                            if (isForget()) {
                                getQuickLoginNet();
                            }
                        }else {
                            ToastUtils.toast(context,"请阅读用户协议");
                        }
                        break;
                    case 4:
                        if (isWXConfirm()) {//提交 绑定接口

                            getWXNet();
                        }
                        break;
                }

                break;
            // The register button always takes the registration path, whatever the current state.
            case R.id.resign_button:
                if (cb.isChecked()){
                    if (isConfirm()) {
                        getConfirm();
                    }
                }else {
                    ToastUtils.toast(context,"请阅读用户隐私声明");
                }

                break;
            case R.id.tv_zc:
                break;
        }
    }

    /**
     * Sends phone, code and the stored rid; the reply arrives in httpResponse as request code 6.
     */
    private void getQuickLoginNet() {
        BaseParameter params = BaseParameter.getHashMap();
        Observable<UserInfoBean> mObservable = RtRxOkHttp.getApiService().getQuickLoginNet(params);
        params.put("phone", StringUtils.getText(etPhone));
        params.put("rid", SPUtils.getRid());
        params.put("captcha", StringUtils.getText(etCode));
        RtRxOkHttp.getInstance().createRtRx(this, mObservable, this, 6);
    }

    /**
     * Checks only the password fields. Both must be non-empty, the first must have at least 6
     * characters and the two must be equal; for example "abc12" fails the length check before the
     * comparison is made. Each failure shows a toast and returns false.
     */
    private boolean isResetPwd() {
        if (!TextUtils.isEmpty(StringUtils.getText(etPwd)) &&
                !TextUtils.isEmpty(StringUtils.getText(etPwd2))) {
            if (StringUtils.getText(etPwd).length() < 6) {
                toastMsg("密码不能少于6位");
                return false;
            }
            if (!StringUtils.getText(etPwd).equals(StringUtils.getText(etPwd2))) {
                toastMsg("两次密码输入不一致");
                return false;
            }
            return true;
        } else {
            toastMsg("请完善信息");
            return false;
        }


    }


    /**
     * Requires only that phone and code are non-empty; recovery and quick login both use it.
     */
    private boolean isForget() {
        if (!TextUtils.isEmpty(StringUtils.getText(etPhone)) &&
                !TextUtils.isEmpty(StringUtils.getText(etCode))) {
            return true;
        } else {
            toastMsg("请完善信息");
            return false;
        }
    }


    /**
     * Uses the same non-empty rule for phone and code before WeChat binding.
     */
    private boolean isWXConfirm() {
        if (!TextUtils.isEmpty(StringUtils.getText(etPhone)) &&
                !TextUtils.isEmpty(StringUtils.getText(etCode))) {
            return true;
        } else {
            toastMsg("请完善信息");
            return false;
        }
    }


    /**
     * Sends phone and code together with the unionid and WeChat user info held statically on
     * MyApp; the reply is handled as request code 4.
     */
    private void getWXNet() {
        showLoading();
        BaseParameter params = BaseParameter.getHashMap();
        Observable<UserInfoBean> mObservable = RtRxOkHttp.getApiService().getWXBindNet(params);
        params.put("phone", StringUtils.getText(etPhone));
        params.put("code", StringUtils.getText(etCode));
        params.put("unionid", MyApp.unionid);
        params.put("weixininfo", MyApp.wxUserInfo);
        RtRxOkHttp.getInstance().createRtRx(this, mObservable, this, 4);
    }


    /**
     * All four fields must be non-empty before the same length and match rules as isResetPwd
     * apply. For example, "123456" and "123457" pass the length check but fail the equality test.
     */
    private boolean isConfirm() {
        if (!TextUtils.isEmpty(StringUtils.getText(etPhone)) &&
                !TextUtils.isEmpty(StringUtils.getText(etCode)) &&
                !TextUtils.isEmpty(StringUtils.getText(etPwd)) &&
                !TextUtils.isEmpty(StringUtils.getText(etPwd2))) {
            if (StringUtils.getText(etPwd).length() < 6) {
                toastMsg("密码不能少于6位");
                return false;
            }
            if (!StringUtils.getText(etPwd).equals(StringUtils.getText(etPwd2))) {
                toastMsg("两次密码输入不一致");
                return false;
            }
            return true;
        } else {
            toastMsg("请完善信息");
            return false;
        }

    }

    /**
     * Registration request; the reply is handled as request code 1 and shows the success dialog on
     * code 200.
     */
    private void getConfirm() {
        showLoading();
        BaseParameter params = BaseParameter.getHashMap();
        Observable<RegBean> mObservable = RtRxOkHttp.getApiService().getRegNet(params);
        params.put("phone", StringUtils.getText(etPhone));
        params.put("captcha", StringUtils.getText(etCode));
        params.put("password", StringUtils.getText(etPwd));
        params.put("repassword", StringUtils.getText(etPwd2));
        RtRxOkHttp.getInstance().createRtRx(this, mObservable, this, 1);
    }

    /**
     * Shared by recovery (state 2) and password change (state 5); the reply is handled as request
     * code 3.
     */
    private void getForgetNet() {
        showLoading();
        BaseParameter params = BaseParameter.getHashMap();
        Observable<BaseBean> mObservable = RtRxOkHttp.getApiService().getForgetNet(params);
        params.put("phone", StringUtils.getText(etPhone));
        params.put("captcha", StringUtils.getText(etCode));
        params.put("password", StringUtils.getText(etPwd));
        params.put("repassword", StringUtils.getText(etPwd2));
        RtRxOkHttp.getInstance().createRtRx(this, mObservable, this, 3);
    }


    private void sendCode() {
        // A number that StringUtils.isMobile rejects stops here with a toast, so no code request
        // is sent.
        if (!StringUtils.isMobile(StringUtils.getText(etPhone))) {
            toastMsg("手机号格式输入错误");
            return;
        }
        getCodeNet();
    }

    private void getCodeNet() {
        showLoading();
        BaseParameter params = BaseParameter.getHashMap();
        Observable<BaseBean> mObservable = RtRxOkHttp.getApiService().getSendSMSNet(params);
        params.put("phone", StringUtils.getText(etPhone));
        // The type set in initData tells the server which flow the code is for.
        params.put("type", type);
        RtRxOkHttp.getInstance().createRtRx(this, mObservable, this, 2);

    }

    @Override
    public void httpResponse(Object o, boolean isSuccess, int requestCode) {

        dismissLoading();
        if (isSuccess) {
            switch (requestCode) {
                case 1://注册
                    RegBean bean = (RegBean) o;
                    if (bean.getCode() == 200) {
                        dialogShow("注册成功,请先登录");
                    } else {
                        toastMsg(bean.getMsg());
                    }
                    break;
                case 2://发送验证码
                    BaseBean baseBean = (BaseBean) o;
                    if (baseBean.getCode2() == 200) {
                        // Built with 60 and 1. Each tick writes the remaining count into the
                        // button and keeps it disabled, so no new code can be requested until
                        // onFinish restores the text and enables it again.
                        CountDown countDown = new CountDown(60, 1, new CountDown.CountDownCallback() {

                            @Override
                            public void ongoingCallback(long downTimes) {
                                tvCode.setText("重新获取:" + downTimes);
                                tvCode.setEnabled(false);
                            }

                            @Override
                            public void onFinish() {
                                tvCode.setText("重新获取");
                                tvCode.setEnabled(true);
                            }
                        });
                        countDown.start();
                        toastMsg("发送成功");
                    } else {
                        toastMsg(baseBean.getMsg2());
                    }
                    break;
                case 3://忘记密码
                    BaseBean baseBean1 = (BaseBean) o;
                    // On success the server's message is shown and the form closes; on failure the
                    // message is shown and the form stays open for another try.
                    if (baseBean1.getCode2() == 200) {
                        toastMsg(baseBean1.getMsg2());
                        finish();
                    } else {
                        toastMsg(baseBean1.getMsg2());
                    }

                    break;
                case 4://绑定微信
                    UserInfoBean bean2 = (UserInfoBean) o;
                    if (bean2.getCode() == 200) {
                        // Clears the stored user and finishes every registered activity, this one
                        // included. It then saves the new login fields and opens the main screen
                        // with tag "4". The id, level and ali_account become strings by
                        // concatenation with "", so a null ali_account is stored as "null".
                        MyApp.clearUserInfo();
                        MyApp.getInstance().finishAllActivity();
                        UserInfoBean.ResultBean result = bean2.getResult();
                        MyApp.saveUserInfo(result.getId() + "", result.getToken(), result.getLevel() + "",
                                result.getPhone(), result.getAli_account() + "", result.getName(), result.getNick_name(), result.getAvatar());
                        startActivity(new Intent(this, AppMainActivity.class).putExtra("tag","4"));
                        finish();
                    } else {
                        toastMsg(bean2.getMsg());
                    }

                    break;
                case 5:
                    BaseBean baseBean2 = (BaseBean) o;
                    toastMsg(baseBean2.getMsg2());
                    if (baseBean2.getCode2()==200) {
                        finish();
                    }
                    break;
                case 6://快速登录
                    UserInfoBean userInfoBean1 = (UserInfoBean) o;
                    // The server message is shown whatever the code. On 200 the same fields as in
                    // the binding case are saved, but the stored user is not cleared and other
                    // screens are not finished; RESULT_OK tells a caller that started this screen
                    // for a result that login succeeded.
                    toastMsg(userInfoBean1.getMsg());
                    if (userInfoBean1.getCode()==200) {
                        UserInfoBean.ResultBean result = userInfoBean1.getResult();
                        MyApp.saveUserInfo(result.getId() + "", result.getToken(), result.getLevel() + "",
                                result.getPhone(), result.getAli_account() + "", result.getName(), result.getNick_name(), result.getAvatar());
                        startActivity(new Intent(this, AppMainActivity.class).putExtra("tag","4"));
                        setResult(RESULT_OK);
                        finish();
                    }
                    break;
            }
        } else {
            toastMsg("网络不稳定,请稍后重试");
        }
    }

    private void dialogShow(String text) {
        // Both listeners are set again on every call. Yes closes the dialog and this screen, while
        // no closes only the dialog and leaves the form open.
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
                selfDialog.dismiss();
                finish();
            }
        });
        selfDialog.setTitle(text);
        selfDialog.show();
    }
}
