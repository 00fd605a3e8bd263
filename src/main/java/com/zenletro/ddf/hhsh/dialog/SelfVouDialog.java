/*
 * Specialises SelfDialog for voucher confirmation: the constructor sets the message and a no
 * listener that dismisses, and onCreate, after the parent has wired its buttons, relabels them and
 * replaces the yes handler with one that calls a View.OnClickListener.
 */
package com.zenletro.ddf.hhsh.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zenletro.ddf.hhsh.R;

/** Asks to confirm spending mall vouchers: "确定" runs the caller's action, "取消" closes. */
public class SelfVouDialog extends SelfDialog {
    private View.OnClickListener yesListener;

    public SelfVouDialog(Context context, String message) {
        super(context);
        setTitle(message);
        setNoOnclickListener(new onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Button) findViewById(R.id.no)).setText("取消");
        Button yes = findViewById(R.id.yes);
        yes.setText("确定");
        // This replaces the handler SelfDialog set, so only the listener given to the
        // View.OnClickListener setter below runs on yes, and it does not dismiss the dialog.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesListener != null) {
                    yesListener.onClick(v);
                }
            }
        });
    }

    public void setYesOnclickListener(View.OnClickListener listener) {
        yesListener = listener;
    }
}
