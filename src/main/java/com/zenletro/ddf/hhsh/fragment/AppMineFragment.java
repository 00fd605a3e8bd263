/*
 * Builds the personal-center tab: it wires click handlers for the header, grid and buttons, and on
 * each resume shows a logged-out or logged-in panel depending on whether SPUtils holds a token.
 * When a token exists, onResume sends two requests through RtRxOkHttp with this fragment as the
 * HttpRxListener, tagged 1 for user info and 3 for balance. httpResponse routes each result by
 * that tag into the phone, grade, avatar and money views. Most entries that need an account send
 * the user to BindPhoneActivity with state 3 when no token is stored. The call item goes through
 * requestPermission, whose outcome arrives in permissionSuccess or permissionFail.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.bridador.base.AppConstant;
import com.bridador.base.utils.AppVersionUtils;
import com.bridador.base.widget.SystemDialog;
import com.fanli.ccy.alibaic.AliManage;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.activity.AppAccountActivity;
import com.zenletro.ddf.hhsh.activity.ShareAppActivity;
import com.zenletro.ddf.hhsh.activity.MyChargeActivity;
import com.zenletro.ddf.hhsh.activity.MyMsgActivity;
import com.zenletro.ddf.hhsh.activity.MySyActivity;
import com.zenletro.ddf.hhsh.activity.MyTxActivity;
import com.zenletro.ddf.hhsh.activity.OrderActivity;
import com.zenletro.ddf.hhsh.activity.WebActivity;
import com.zenletro.ddf.hhsh.activity.user.BindPhoneActivity;
import com.zenletro.ddf.hhsh.activity.user.UserInfoActivity;
import com.zenletro.ddf.hhsh.adapter.MyAdapter;
import com.zenletro.ddf.hhsh.base.BaseFragment;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.base.TempSourceSupply;
import com.zenletro.ddf.hhsh.bean.MySyBean;
import com.zenletro.ddf.hhsh.bean.UserMessageBean;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.ActUtils;
import com.zenletro.ddf.hhsh.utils.Logger;
import com.zenletro.ddf.hhsh.utils.SPUtils;
import com.zenletro.ddf.hhsh.utils.ToastUtils;
import com.zenletro.ddf.hhsh.utils.Utility;
import com.squareup.picasso.Picasso;

import rx.Observable;

public class AppMineFragment extends BaseFragment implements HttpRxListener {


    /**
     * tvTitle and ivBack take their ids from com.lianka.zq.huish.R, not from this package's R
     * class like the other fields.
     */
    @BindView(com.lianka.zq.huish.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.gv)
    GridView gv;
    @BindView(com.lianka.zq.huish.R.id.ivBack)
    View ivBack;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.my_two)
    View my_two;
    @BindView(R.id.tb_get)
    TextView tb_get;
    @BindView(R.id.gv_sj)
    View gv_sj;
    @BindView(R.id.mgo)
    View top_go;
    @BindView(R.id.login_rl)
    View login_rl;
    @BindView(R.id.end_rl)
    View end_rl;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.money)
    TextView money;
    /**
     * Bound to the view with id yse; httpResponse writes the grade name into it.
     */
    @BindView(R.id.yse)
    TextView grade;
    @BindView(R.id.tx)
    View tx;
    @BindView(R.id.icon)
    RoundedImageView icon;

    @Override
    public View initView() {
        return View.inflate(getActivity(), R.layout.we_fragment, null);
    }


    /**
     * Logs out of the Alibc session first and starts a new login only from the logout's success
     * callback, so each tap asks for authorization again. A successful login sets the app-wide
     * MyApp.isTBLogin flag, which onResume and grid item 0 read. A failed logout does nothing, and
     * a failed login is only logged.
     */
    public void tbLogin() {
        AliManage.logOut(MyApp.context, new AlibcLoginCallback() {
            @Override
            public void onSuccess(int result) {
                AliManage.loginTaobao(MyApp.context, new AlibcLoginCallback() {
                    @Override
                    public void onSuccess(int result) {
                        MyApp.isTBLogin = true;
                        ToastUtils.toast(context, "授权成功");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Logger.e("jrq", "----淘宝-----失败-----");
                    }
                });
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Sends the profile request under tag 1 so httpResponse can tell it apart from the balance
     * request. The stored token goes into the same parameter map the observable was built from.
     */
    private void getNet() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        Observable<UserMessageBean> observable = RtRxOkHttp.getApiService().getUserInfoNet(baseParameter);
        baseParameter.put("token", SPUtils.getToken());
        RtRxOkHttp.getInstance().createRtRx(getActivity(), observable, this, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(SPUtils.getToken())) {
            end_rl.setVisibility(View.GONE);
            login_rl.setVisibility(View.VISIBLE);
        } else {
            end_rl.setVisibility(View.VISIBLE);
            login_rl.setVisibility(View.GONE);
            getNet();
            getNet2();
            if (MyApp.isTBLogin) {
                tb_get.setText("已授权");
            }
        }
    }

    @Override
    public void initData() {

        // mutate() gives this drawable its own state, so setting alpha to 0 makes only this header
        // transparent and not other views that share the same background resource.
        top.getBackground().mutate().setAlpha(0);
        tvTitle.setText("个人中心");
        rightTxt.setText("版本号");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        ivBack.setVisibility(View.GONE);
        // Grid items come from TempSourceSupply.getMyClazz(), and the switch in the item listener
        // below depends on their order, positions 0 through 7.
        MyAdapter myAdapter = new MyAdapter(context, R.layout.item_class3, TempSourceSupply.getMyClazz());
        gv.setAdapter(myAdapter);

        my_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, ShareAppActivity.class));
            }
        });
        tb_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tbLogin();
            }
        });
        gv_sj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActUtils.ToActivity(getActivity(), MySyActivity.class);
            }
        });
        login_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), BindPhoneActivity.class).putExtra("state", 3));
            }
        });
        // The header opens UserInfoActivity only when a token is stored; otherwise it falls back
        // to the same bind-phone screen as login_rl.
        top_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SPUtils.getToken())) {
                    startActivity(new Intent(getActivity(), BindPhoneActivity.class).putExtra("state", 3));
                } else {
                    openActivity(UserInfoActivity.class);
                }
            }
        });
        rightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the version name from AppVersionUtils in a dialog whose single button only
                // closes it.
                new SystemDialog.Builder(getActivity())
                        .setMessage("当前版本: " + AppVersionUtils.getVerName(getActivity()))
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create().show();
            }
        });

        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 1, 4 and 7 act without a token check. Every other position sends a
                // logged-out user to BindPhoneActivity with state 3 before doing anything else.
                switch (position) {
                    case 0:
                        if (TextUtils.isEmpty(SPUtils.getToken())) {
                            startActivity(new Intent(getActivity(), BindPhoneActivity.class).putExtra("state", 3));
                        } else {
                            // Orders open at once if Alibc authorization is already recorded.
                            // Otherwise the same logout-then-login sequence as tbLogin runs, and
                            // OrderActivity opens from the login success callback, so a failed
                            // login opens nothing.
                            if (MyApp.isTBLogin) {
                                startActivity(new Intent(getContext(), OrderActivity.class));
                            } else {
                                AliManage.logOut(MyApp.context, new AlibcLoginCallback() {
                                    @Override
                                    public void onSuccess(int result) {
                                        AliManage.loginTaobao(MyApp.context, new AlibcLoginCallback() {
                                            @Override
                                            public void onSuccess(int result) {
                                                MyApp.isTBLogin = true;
                                                ToastUtils.toast(context, "授权成功");
                                                startActivity(new Intent(getContext(), OrderActivity.class));
                                            }

                                            @Override
                                            public void onFailure(int code, String msg) {
                                                Logger.e("jrq", "----淘宝-----失败-----");
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                    }
                                });

                            }
                        }
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), AppAccountActivity.class));
                        break;
                    case 2:
                        if (TextUtils.isEmpty(SPUtils.getToken())) {
                            startActivity(new Intent(getActivity(), BindPhoneActivity.class).putExtra("state", 3));
                        } else {
                            // The stored id is appended as the uid query value; SPUtils.getString
                            // falls back to an empty string when no id is saved.
                            WebActivity.openMain(context, "我的申请", "http://hsh.example//app/mobile/apply_partner?uid=" + SPUtils.getString("id", ""));
                        }
                        break;
                    case 3:
                        if (TextUtils.isEmpty(SPUtils.getToken())) {
                            startActivity(new Intent(getActivity(), BindPhoneActivity.class).putExtra("state", 3));
                        } else {
                            startActivity(new Intent(getContext(), MyMsgActivity.class));
                        }
                        break;
                    case 4:
                        WebActivity.openMain(context, "常见问题", "http://hsh.example//html/help.html");
                        break;
                    case 5:
                        if (TextUtils.isEmpty(SPUtils.getToken())) {
                            startActivity(new Intent(getActivity(), BindPhoneActivity.class).putExtra("state", 3));
                        } else {
                            startActivity(new Intent(getActivity(), MyChargeActivity.class));
                        }
                        break;
                    case 6:
                        if (TextUtils.isEmpty(SPUtils.getToken())) {
                            startActivity(new Intent(getActivity(), BindPhoneActivity.class).putExtra("state", 3));
                        } else {
                            openActivity(UserInfoActivity.class);
                        }
                        break;
                    case 7:
                        // Uses request code 10001; the result comes back through permissionSuccess
                        // or permissionFail, and neither of them reads the code.
                        requestPermission(AppConstant.CALL_REQUEST_PERMISSIONS, 10001);
                        break;
                }


            }
        });

        tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActUtils.ToActivity(getActivity(), MyTxActivity.class);
            }
        });

    }

    @Override
    protected void permissionSuccess(int requestCode) {
        Utility.makePhone(getActivity(), "4000000000");
    }

    @Override
    protected void permissionFail(int requestCode) {
        showTipsDialog();
    }

    /**
     * Sends the balance request under tag 3, the second of the two requests onResume makes for a
     * logged-in user.
     */
    private void getNet2() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        Observable<MySyBean> observable = RtRxOkHttp.getApiService().getAccount_money(baseParameter);
        baseParameter.put("token", SPUtils.getToken());
        RtRxOkHttp.getInstance().createRtRx(getActivity(), observable, this, 3);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void httpResponse(Object response, boolean isSuccess, int requestCode) {
        if (isSuccess) {
            switch (requestCode) {
                case 1:
                    UserMessageBean bean = (UserMessageBean) response;
                    if (bean.getCode() == 200) {
                        phone.setText(bean.getResult().getPhone());
                        // A phone number saved locally overrides the one from the server, so the
                        // server value stays shown only when SPUtils has none.
                        if (!TextUtils.isEmpty(SPUtils.getPhone())) {
                            phone.setText(SPUtils.getPhone());
                        }
                        grade.setText("级别：" + bean.getResult().getGrade_name());
                        // Picasso shows head_icon until the avatar image has loaded.
                        Picasso.with(getActivity()).load(bean.getResult().getAvatar()).placeholder(R.mipmap.head_icon).into(icon);
                    }
                    break;
                case 3:
                    MySyBean bean2 = (MySyBean) response;
                    if (bean2.getCode().equals("200")) {
                        // Concatenating with "" turns the balance into text, so
                        // setText(CharSequence) is used instead of setText(int), which would treat
                        // an int as a string resource id.
                        money.setText(bean2.getResult().getBalance() + "");
                    } else {
                        // Any non-200 reply shows the server's msg as a toast, and the old balance
                        // stays on screen.
                        ToastUtils.toast(context, bean2.getMsg());
                    }
                    break;
            }

        }
    }
}
