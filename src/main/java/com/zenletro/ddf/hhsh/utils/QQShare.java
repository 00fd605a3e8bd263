/*
 * Each share builds a fresh Bundle and passes this object to the SDK as its listener, so the SDK
 * reports the result of the share to onComplete, onError or onCancel. Each callback then shows a
 * toast on the same activity. getInstance makes a new instance, with a new SDK instance, on every
 * call, so nothing carries over between shares.
 */
package com.zenletro.ddf.hhsh.utils;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.connect.share.QzoneShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

/** Shares a link to a QQ chat or to Qzone through the QQ SDK and says how it went. */
public class QQShare implements IUiListener {
    private static final String APP_ID = "QQ_APP_ID_PLACEHOLDER";
    private final Activity activity;
    private final Tencent tencent;

    private QQShare(Activity activity) {
        this.activity = activity;
        // The SDK instance is created from the application context, while the shares and toasts
        // use the activity itself.
        tencent = Tencent.createInstance(APP_ID, activity.getApplicationContext());
    }

    public static QQShare getInstance(Activity activity) {
        return new QQShare(activity);
    }

    /**
     * The default share type sends a link card built from the title, summary, target URL and a
     * single image URL.
     */
    public void onClickShare(String url, String imageUrl, String title, String summary) {
        Bundle params = new Bundle();
        params.putInt(com.tencent.connect.share.QQShare.SHARE_TO_QQ_KEY_TYPE, com.tencent.connect.share.QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_SUMMARY, summary);
        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_TARGET_URL, url);
        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);
        tencent.shareToQQ(activity, params, this);
    }

    /**
     * The image-text type takes a list of image URLs instead of one. Its keys come from
     * QzoneShare, even though the constants are named SHARE_TO_QQ_*.
     */
    public void shareToQzone(String url, ArrayList<String> imageUrls, String title, String summary) {
        Bundle params = new Bundle();
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
        params.putString(QzoneShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, summary);
        params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, url);
        params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, imageUrls);
        tencent.shareToQzone(activity, params, this);
    }

    @Override
    public void onComplete(Object response) {
        ToastUtils.toast(activity, "分享成功");
    }

    @Override
    public void onError(UiError error) {
        ToastUtils.toast(activity, "分享失败");
    }

    @Override
    public void onCancel() {
        ToastUtils.toast(activity, "取消分享");
    }
}
