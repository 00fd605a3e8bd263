/*
 * Shows a titled WebView for a URL passed in the launch intent and hands certain app-scheme links
 * to other apps. openMain packs the title and URL under keys derived from POSITION, and initData
 * reads them back. initWebView then configures the WebView, installs a chrome client and starts
 * loading. The chrome client checks each title callback for scheme URLs and uses load progress to
 * hide the loading dialog and reveal the WebView. isPDD, set by the chrome client, makes both the
 * back icon and the Back key close the screen instead of stepping back in history.
 */
package com.zenletro.ddf.hhsh.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.fanli.ccy.alibaic.AliManage;
import com.lianka.zq.huish.R;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.utils.Logger;
import com.zenletro.ddf.hhsh.utils.StringUtils;

public class WebActivity extends BaseActivity {

    /**
     * The title is stored under "WebActivity" and the URL under POSITION + 1, which is
     * "WebActivity1".
     */
    private static final String POSITION = "WebActivity";

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.zenletro.ddf.hhsh.R.id.wb_view)
    WebView webView;
    private String url;
    private String title;

    @BindView(com.zenletro.ddf.hhsh.R.id.view)
    View view;

    private WebChromeClient chromeClient;

    @Override
    public void initView() {
        setContentView(com.zenletro.ddf.hhsh.R.layout.activity_web);
    }

    public static void openMain(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(POSITION, title);
        intent.putExtra(POSITION + 1, url);
        // NEW_TASK lets openMain be called with a non-Activity context, such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // Either value is null when the screen is launched without openMain's extras.
        title = getIntent().getStringExtra(POSITION);
        url = getIntent().getStringExtra(POSITION + 1);
        tvTitle.setText(title);
        ivBack.setVisibility(View.VISIBLE);
        initWebView();
    }

    @Override
    public void addActivity() {
        MyApp.getInstance().addActivity(this);
    }

    private void initWebView() {
        showLoading();
        // openMain puts no "supportZoom" extra, so launches through it get false and zoom stays
        // off.
        boolean supportZoom = getIntent().getBooleanExtra("supportZoom", false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setSupportZoom(supportZoom);
        webView.getSettings().setBuiltInZoomControls(supportZoom);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setLoadWithOverviewMode(true);

        chromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {

                Logger.e("ggggggggggggg", " view.getUrl()6 == " + view.getUrl());



                // When the current URL contains the scheme prefix checked here, the WebView is
                // hidden and isPDD is set. If that package is installed the URL is opened there
                // and this screen finishes; otherwise the URL is reloaded with the prefix replaced
                // by the https host given.
                if (view.getUrl().indexOf("pinduoduo://com.xunmeng.pinduoduo") != -1) {
                    webView.setVisibility(View.GONE);
                    isPDD = true;
                    if (StringUtils.checkApkExist(WebActivity.this, "com.xunmeng.pinduoduo")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(view.getUrl()));
                        startActivity(intent);
                        finish();
                    } else {
                        view.loadUrl(view.getUrl().replace("pinduoduo://com.xunmeng.pinduoduo", "https://mobile.yangkeduo.com"));
                    }
                }


                try {
                    Logger.e("ggggggggggggg", " view.getUrl()2 == " + view.getUrl());
                    // Any URL starting with one of the listed schemes is sent to the system as
                    // ACTION_VIEW, and the WebView steps back. Exceptions, for example when no app
                    // handles the scheme, are caught so super still runs.
                    if (view.getUrl().startsWith("weixin://")
                            || view.getUrl().startsWith("alipays://")
                            || view.getUrl().startsWith("mailto://")
                            || view.getUrl().startsWith("tbopen://")
                            || view.getUrl().startsWith("tel://")
                            || view.getUrl().startsWith("pinduoduo://")
                            || view.getUrl().startsWith("openapp.jdmobile://")
                            || view.getUrl().startsWith("dianping://")
                    ) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(view.getUrl()));
                        startActivity(intent);
                        webView.goBack();
                    }

                } catch (Exception e) {

                }
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                Logger.e("ggggggggggggg", " newProgress == " + newProgress);
                // Above 70 percent the loading dialog from initWebView is dismissed, and every
                // later progress update calls dismissLoading again.
                if (newProgress > 70) {
                    dismissLoading();
                }

                // At 100 a background thread waits 500 ms and then makes the WebView visible on
                // the UI thread.
                if (newProgress == 100) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(500);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        webView.setVisibility(View.VISIBLE);
                                    }
                                });
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                    }).start();

                }
            }
        };
        // APP端的WebView加载完整URL
        System.out.println("url:" + url);

        // Loading starts before the chrome client is attached. The same client is then handed,
        // with the WebView, URL and title, to AliManage's showUrl, and both handlers of the trade
        // callback do nothing.
        webView.loadUrl(url);
        webView.setWebChromeClient(chromeClient);

        Logger.e("ggggggggggggg", " url== " + url);
        AliManage.getInstance(WebActivity.this).showUrl(url, title, webView, chromeClient, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult tradeResult) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    /**
     * Boxed Boolean starting false; only the scheme branch in onReceivedTitle sets it.
     */
    Boolean isPDD = false;

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        // Follows the same rules as onKeyDown's Back handling.
        if (isPDD) {
            finish();
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }

    /**
     * Back steps through the page history unless isPDD is set; every other key, such as volume,
     * goes on to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 返回键
            if (isPDD) {
                finish();
            } else {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
