package com.zenletro.ddf.hhsh.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.zenletro.ddf.hhsh.R;

/**
 * A SelfDialog whose texts come with its kind ("1": a withdrawal was sent; "No" stays to withdraw
 * more, "Yes" is done), and which "No" closes.
 */
public class SelfDialog2 extends SelfDialog {
    private final String type;

    public SelfDialog2(Context context, String type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ("1".equals(type)) {
            ((TextView) findViewById(R.id.title)).setText(R.string.tx_sent);
            ((TextView) findViewById(R.id.no)).setText(R.string.tx_more);
            ((TextView) findViewById(R.id.yes)).setText(R.string.tx_done);
        }
    }

    @Override
    public void setNoOnclickListener(final onNoOnclickListener listener) {
        super.setNoOnclickListener(new onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dismiss();
                listener.onNoClick();
            }
        });
    }
}
