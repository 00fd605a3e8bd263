/*
 * Shows dialog_self as a modal question: onCreate turns off back and outside cancelling, fills the
 * title and wires yes and no to the listeners, which are read at tap time, so either can be set
 * before or after show. setTitle keeps the text in titleStr and also writes it to the view once
 * that exists, so a title set before show is applied in onCreate. SelfDialog2 and SelfVouDialog
 * build on this class.
 */
package com.zenletro.ddf.hhsh.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenletro.ddf.hhsh.R;

/** A question with "Yes" and "No"; it closes only when its caller dismisses it. */
public class SelfDialog extends Dialog {
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    private String titleStr;
    private TextView title;

    public SelfDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_self);
        setCanceledOnTouchOutside(false);
        // With back and outside taps disabled, a listener or the caller must call dismiss to close
        // it.
        setCancelable(false);
        title = findViewById(R.id.title);
        // titleStr is null when setTitle was never called, and the layout's own title text then
        // stays.
        if (titleStr != null) {
            title.setText(titleStr);
        }
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    public void setTitle(String title) {
        titleStr = title;
        // this.title is null before onCreate, so only titleStr is set then.
        if (this.title != null) {
            this.title.setText(title);
        }
    }

    public void setYesOnclickListener(onYesOnclickListener listener) {
        yesOnclickListener = listener;
    }

    public void setNoOnclickListener(onNoOnclickListener listener) {
        noOnclickListener = listener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
