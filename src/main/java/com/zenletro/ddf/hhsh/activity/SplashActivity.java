/*
 * Shows a fullscreen splash screen, waits for a CountDown to finish, then asks the server about
 * the installed version name before sending the user on. The countdown's onFinish leads through
 * getAPPVersion, loadVer, version and dialog, and every path that does not stop at the update
 * dialog ends in openActivity, which opens the next screen and finishes the splash. When offline,
 * the request is skipped and routing happens at once. The fields url and qianggeng carry the
 * server reply into the dialog's click listeners.
 */
package com.zenletro.ddf.hhsh.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.bean.VerBean;
import com.zenletro.ddf.hhsh.dialog.SelfDialog;
import com.zenletro.ddf.hhsh.dialog.SelfFeeDialog;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.update.ApkUpdateUtils;
import com.zenletro.ddf.hhsh.utils.CountDown;
import com.zenletro.ddf.hhsh.utils.Logger;
import com.zenletro.ddf.hhsh.utils.NetworkUtils;
import com.zenletro.ddf.hhsh.utils.Token;

import rx.Observable;

public class SplashActivity extends AppCompatActivity {

    /**
     * Set in loadVer from Token.isVersion before any request, so every later openActivity call,
     * online or offline, routes on it: true opens ShowActivity, false opens AppMainActivity.
     */
    private boolean isFirst;
    private SelfFeeDialog mDialog;
    private String token;
    String url;
    boolean isStart = false;
    boolean isVersion = false;
    SelfDialog selfDialog = null;
    /**
     * Starts as "0", which the No button treats as permission to skip the update; dialog
     * overwrites it with the server value.
     */
    String qianggeng="0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        MyApp.getInstance().addActivity(this);
        CountDown countDown = new CountDown(3, 1, new CountDown.CountDownCallback() {
            @Override
            public void ongoingCallback(long time) {
            }

            @Override
            public void onFinish() {
                // Only the finish callback acts; the per-tick callback is empty.
                getAPPVersion();
            }


        });
        countDown.start();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void getAPPVersion() {
        PackageManager pm = this.getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(this.getPackageName(), 0);
            loadVer(pi.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the own package cannot be found, only the trace is printed and loadVer is never
            // called, so the splash is not left from here.
            e.printStackTrace();
        }
    }

    private void loadVer(String versionName) {
        isFirst = Token.isVersion(versionName);
        if (NetworkUtils.isNetAvailable(this)) {
            version(versionName);
        } else {
            Toast.makeText(getApplicationContext(), "请检查网络链接", Toast.LENGTH_SHORT).show();
            // Offline, routing goes ahead without any version check.
            openActivity();
        }
    }
    void version(String versionName){

        BaseParameter params = BaseParameter.getHashMap();
        params.put("versions",versionName);
        Observable<VerBean> observable = RtRxOkHttp.getApiService().getVersionNet(params);

        // Request code 1 is passed, but this listener ignores requestCode because it serves only
        // this one call.
        RtRxOkHttp.getInstance().createRtRx(this, observable, new HttpRxListener() {
            @Override
            public void httpResponse(Object data, boolean isDataSuccess, int requestCode) {
                if (isDataSuccess) {
                    try {
                        VerBean appVersionBean = (VerBean) data;
                        dialog(appVersionBean);
                    } catch (Exception e) {
                        Logger.e("ddddd","fffffff Exception  "+e);
                        openActivity();
                    }

                } else {
                    openActivity();
                    // The toast uses the application context so it still shows after openActivity
                    // has finished this activity.
                    Toast.makeText(getApplicationContext(), "网络错误,请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        }, 1);
    }


    private void dialog(VerBean bean) {

        url = bean.getDown_link();
        qianggeng= bean.getQianggeng();

        // A code of 200 skips the dialog and routes on at once, called from a new thread.
        if (bean.getCode() == 200) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    isVersion = true;
                    openActivity();
                }
            }).start();

        } else {
            selfDialog = new SelfDialog(SplashActivity.this);
            selfDialog.setNoOnclickListener(new SelfDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    // With qianggeng "0" the user may dismiss and continue; any other value keeps
                    // the dialog up and only shows a toast, so the Yes button is the only way out.
                    if (qianggeng.equals("0")){
                        selfDialog.dismiss();
                        isVersion = true;
                        openActivity();
                    }else {
                        Toast.makeText(SplashActivity.this,"请更新到最新版本，享受更多优惠",Toast.LENGTH_SHORT).show();
                    }
                }
            });
            selfDialog.setYesOnclickListener(new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                    // The browser is opened at url, but this activity is neither finished nor
                    // routed onward.
                    ApkUpdateUtils.openBrowser(SplashActivity.this, url);
                }
            });
            selfDialog.setTitle(bean.getQianggeng_info());
            selfDialog.show();


        }
    }

    private void openActivity() {
        if (isFirst) {
            Intent intent = new Intent(SplashActivity.this, ShowActivity.class);
            startActivity(intent);
            // finish removes the splash so Back does not return to it.
            finish();
        } else {
            Intent intent = new Intent(SplashActivity.this, AppMainActivity.class);
            startActivity(intent);
            finish();
        }

    }

}
