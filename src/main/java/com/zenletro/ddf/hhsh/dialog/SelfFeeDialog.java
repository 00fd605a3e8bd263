package com.zenletro.ddf.hhsh.dialog;

import android.app.Dialog;
import android.content.Context;

/** A dialog of the splash screen that the code keeps a field for and never shows. */
public class SelfFeeDialog extends Dialog {
    public SelfFeeDialog(Context context) {
        super(context);
    }
}
