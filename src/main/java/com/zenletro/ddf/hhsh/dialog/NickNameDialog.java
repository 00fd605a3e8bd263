/*
 * Asks for a nickname: onCreate inflates dialog_nick_name and wires yes and no to the listeners
 * set by the caller, and getTxt reads the field through StringUtils.getText. Because the layout is
 * built in onCreate, etName is null until the dialog is first shown, so getTxt must be called
 * after show.
 */
package com.zenletro.ddf.hhsh.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.utils.StringUtils;

/** Asks for a new nickname; the listeners close it. */
public class NickNameDialog extends Dialog {
    /**
     * The listeners may be set before or after show, since the click handlers read these fields at
     * tap time; a listener left null makes its tap do nothing.
     */
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    private EditText etName;

    public NickNameDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nick_name);
        etName = findViewById(R.id.etName);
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

    /** The name typed, without the spaces around it. */
    public String getTxt() {
        // Reads etName, which exists only once onCreate has run.
        return StringUtils.getText(etName);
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
