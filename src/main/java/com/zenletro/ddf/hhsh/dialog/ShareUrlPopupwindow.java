/*
 * Inflates pop_share_url into a full-width, focusable popup and routes taps on its six buttons
 * through one onClick. Every tap first dismisses the sheet and then calls the matching listener
 * method; share_cancel has no case, so tapping it only dismisses.
 */
package com.zenletro.ddf.hhsh.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zenletro.ddf.hhsh.R;

/**
 * The share sheet for a link: WeChat chat, moments, QQ, Qzone and (when asked for) Weibo. A choice
 * closes the sheet and goes to the listener.
 */
public class ShareUrlPopupwindow extends PopupWindow implements View.OnClickListener {
    private final OnShareClickListener listener;

    public ShareUrlPopupwindow(Activity activity, OnShareClickListener listener, boolean showWb) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_share_url, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.listener = listener;
        // A transparent background together with outside-touchable lets a tap outside the sheet
        // close it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        View view = getContentView();
        // When showWb is false the Weibo button is gone but still gets a listener in the loop
        // below, so its case can only be reached when it is shown.
        view.findViewById(R.id.share_wb).setVisibility(showWb ? View.VISIBLE : View.GONE);
        for (int id : new int[]{R.id.share_weixin, R.id.share_pengyou, R.id.share_qq, R.id.share_zone, R.id.share_wb, R.id.share_cancel}) {
            view.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means every listener method runs with the sheet already closed.
        dismiss();
        switch (v.getId()) {
            case R.id.share_weixin:
                listener.weixin();
                break;
            case R.id.share_pengyou:
                listener.pengyou();
                break;
            case R.id.share_qq:
                listener.qq();
                break;
            case R.id.share_zone:
                listener.zone();
                break;
            case R.id.share_wb:
                listener.wb();
                break;
        }
    }

    public interface OnShareClickListener {
        void weixin();

        void pengyou();

        void qq();

        void zone();

        void wb();
    }
}
