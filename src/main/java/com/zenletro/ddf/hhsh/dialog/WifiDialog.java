/*
 * Shows a dialog with the dialog_wifi layout in the MyDialog style; a tap on the retry view closes
 * it and then calls the listener's wifi(), so the caller decides what a retry does.
 */
package com.zenletro.ddf.hhsh.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zenletro.ddf.hhsh.R;

/** Says there is no network and offers to try again. */
public class WifiDialog extends Dialog {
    /**
     * Set once in the constructor and called on every retry tap, so it must not be null.
     */
    private final WifiListener listener;

    public WifiDialog(Context context, WifiListener listener) {
        super(context, R.style.MyDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wifi);
        findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so it is already closing when
                // the retry starts.
                dismiss();
                listener.wifi();
            }
        });
    }

    public interface WifiListener {
        void wifi();
    }
}
