package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;

/**
 * Stand-in for Alibaba Baichuan's trade pages, which can't be had here: a page opened into the
 * caller's web view is loaded there with the caller's clients; without a web view it is handed to
 * the device's browser. No trade takes place, so the callback is never called.
 */
public class AlibcTrade {
    public static int openByUrl(Activity activity, String identity, String url, WebView webView,
                                WebViewClient webViewClient, WebChromeClient webChromeClient, AlibcTradeCallback callback) {
        if (webView == null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return 0;
        }
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        webView.loadUrl(url);
        return 0;
    }
}
