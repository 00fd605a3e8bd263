/*
 * Shows dialog_bind_wx in the MyDialog style; its yes button hands control to the YesClick given
 * at construction and leaves the dialog open, while no dismisses it.
 */
package com.zenletro.ddf.hhsh.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zenletro.ddf.hhsh.R;

/** Offers to bind WeChat for a phone that has no account yet; "yes" is the caller's, "no" closes it. */
public class BindWXDialog extends Dialog {
    /**
     * Final and set once by the constructor; passing null makes the yes tap throw.
     */
    private final YesClick yesClick;

    public BindWXDialog(Context context, YesClick yesClick) {
        super(context, R.style.MyDialog);
        this.yesClick = yesClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bind_wx);
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open here, so the callback must dismiss it if it should close.
                yesClick.yes();
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface YesClick {
        void yes();
    }
}
