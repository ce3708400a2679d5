/*
 * Builds a ConfirmDialog, shows it at once and returns it, so callers can still change it, for
 * example its cancelability or cancel listener.
 */
package com.viterbi.common.widget.dialog;

import android.content.Context;

public final class DialogUtil {
    private DialogUtil() {
    }

    public static ConfirmDialog showConfirmDialog(Context context, String title, String message, ConfirmDialog.OnConfirmListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, message, listener);
        dialog.show();
        return dialog;
    }
}
