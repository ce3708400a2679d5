/*
 * Keeps the title, message and listener until onCreate builds the view. Each button first
 * dismisses the dialog and then calls the listener, if one is set. A null or empty title hides the
 * title row. Back presses and outside taps close the dialog without reaching either listener
 * method.
 */
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lhzyty.dbxqtp.R;

/**
 * A dialog that asks to confirm a message: confirm and cancel both close it and tell the listener.
 */
public class ConfirmDialog extends Dialog {
    private final String title;
    private final String message;
    private final OnConfirmListener listener;

    public ConfirmDialog(Context context, String title, String message, OnConfirmListener listener) {
        super(context);
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView to remove the platform title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        TextView titleView = findViewById(R.id.tv_dialog_title);
        titleView.setText(title);
        // TextUtils.isEmpty is true for null and for "", and both hide the title view.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tv_dialog_message)).setText(message);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> {
            // Dismiss runs before the callback, so a listener that opens another dialog shows it
            // after this one has closed.
            dismiss();
            if (listener != null) {
                listener.cancel();
            }
        });
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();

        /**
         * Called only for the cancel button; a back press goes to the dialog's own cancel listener
         * instead.
         */
        void cancel();
    }
}
