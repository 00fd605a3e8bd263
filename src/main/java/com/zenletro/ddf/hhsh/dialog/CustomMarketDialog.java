/*
 * Builds a member card whose setters each write one view of dialog_market; setSdv loads the avatar
 * through AdapterUtil.setImg. The setters can be called right after construction, before show.
 */
package com.zenletro.ddf.hhsh.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.adapter.AdapterUtil;

/** One team member's card: avatar, name, invitation code, this month's and all earnings, joined. */
public class CustomMarketDialog extends Dialog {
    /**
     * setContentView runs in the constructor rather than in onCreate, which is why findViewById in
     * the setters finds the views before the dialog is shown.
     */
    public CustomMarketDialog(Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_market);
        // A tap outside the card closes it.
        setCanceledOnTouchOutside(true);
    }

    public void setSdv(String url) {
        AdapterUtil.setImg((SimpleDraweeView) findViewById(R.id.market_head), url);
    }

    public void setName(String name) {
        ((TextView) findViewById(R.id.market_name)).setText(name);
    }

    public void setYqm(String code) {
        ((TextView) findViewById(R.id.market_yqm)).setText(code);
    }

    public void setMonth(String month) {
        ((TextView) findViewById(R.id.market_month)).setText(month);
    }

    public void setAll(String total) {
        ((TextView) findViewById(R.id.market_all)).setText(total);
    }

    public void setTime(String time) {
        ((TextView) findViewById(R.id.market_time)).setText(time);
    }
}
