package com.fanli.ccy.alibaic;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

/**
 * The app's use of Alibaba Baichuan: Taobao sign-in and sign-out, and opening a Taobao trade page
 * (a coupon or goods link) on its own or inside one of the app's web views.
 */
public class AliManage {
    private final Activity activity;

    private AliManage(Activity activity) {
        this.activity = activity;
    }

    public static AliManage getInstance(Activity activity) {
        return new AliManage(activity);
    }

    /** Opens the trade page for the link. */
    public void showUrl(String url, AlibcTradeCallback callback) {
        AlibcTrade.openByUrl(activity, "", url, null, null, null, callback);
    }

    /** Opens the trade page for the link in the given web view, links followed inside it. */
    public void showUrl(String url, String title, WebView webView, WebChromeClient chromeClient, AlibcTradeCallback callback) {
        AlibcTrade.openByUrl(activity, title, url, webView, new WebViewClient(), chromeClient, callback);
    }

    public static void loginTaobao(Context context, AlibcLoginCallback callback) {
        AlibcLogin.getInstance().showLogin(callback);
    }

    public static void logOut(Context context, AlibcLoginCallback callback) {
        AlibcLogin.getInstance().logout(callback);
    }
}
