/*
 * Builds a reminder dialog with a message and up to two buttons, using the AppReminderDialog theme
 * and the app_system_dialog layout. Builder's chained setters only store the text and listeners;
 * create() inflates the layout, fills it, and hides any button whose label is null or empty. The
 * dialog cannot be cancelled. A button click only calls its listener, so closing the dialog is the
 * listener's job.
 */
package com.bridador.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridador.base.R;

/**
 * @Description: 自定义系统的弹窗
 */
public class SystemDialog extends Dialog {

    public SystemDialog(@NonNull Context context) {
        super(context);
    }

    public SystemDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public SystemDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Keeps the values until create() runs. Each create() call builds a new dialog, but the stored
     * view references then point at the newest one.
     */
    public static class Builder {

        private Context context;

        private String contentText;
        private String positiveText;
        private String negativeText;
        private TextView confirm_dialog;
        private TextView cancel_dialog;
        private TextView reminder_message;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String content) {
            this.contentText = content;
            return this;
        }

        public Builder setPositiveButton(String positiveText, OnClickListener listener) {
            this.positiveText = positiveText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeText, OnClickListener listener) {
            this.negativeText = negativeText;
            this.negativeButtonClickListener = listener;
            return this;
        }


        public SystemDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final SystemDialog dialog = new SystemDialog(context, R.style.AppReminderDialog);
            View layout = inflater.inflate(R.layout.app_system_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Back presses and outside touches are ignored, so without a listener that calls
            // dismiss() the dialog stays on screen.
            dialog.setCancelable(false);

            // Only null is skipped here. In that case the layout's own text stays, while an empty
            // string blanks the message.
            if (null != contentText) {
                reminder_message = layout.findViewById(R.id.reminder_message);
                reminder_message.setText(contentText);
            }

            // isEmpty treats null and "" alike. For example, setPositiveButton("", l) hides the
            // confirm button and ignores l.
            if (!TextUtils.isEmpty(positiveText)) {
                confirm_dialog = layout.findViewById(R.id.confirm_dialog);
                confirm_dialog.setText(positiveText);
                // With a label but no listener, the button shows and does nothing when tapped.
                if (positiveButtonClickListener != null) {
                    confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The final dialog captured above is passed along so the listener can
                            // dismiss it.
                            positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                layout.findViewById(R.id.confirm_dialog).setVisibility(View.GONE);
                // The center divider is hidden whenever either button is missing, so a single
                // remaining button has no separator.
                layout.findViewById(R.id.mCenterLine).setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(negativeText)) {
                cancel_dialog = layout.findViewById(R.id.cancel_dialog);
                cancel_dialog.setText(negativeText);
                if (negativeButtonClickListener != null) {
                    cancel_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The negative listener receives BUTTON_NEGATIVE, so one listener
                            // shared by both buttons can tell them apart by that value.
                            negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                layout.findViewById(R.id.cancel_dialog).setVisibility(View.GONE);
                layout.findViewById(R.id.mCenterLine).setVisibility(View.GONE);
            }

            dialog.setContentView(layout);
            return dialog;
        }
    }
}
