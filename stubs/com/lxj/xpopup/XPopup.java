// Stand-in for the XPopup library (entry class and builder): its bottom list is a plain
// AlertDialog list shown at the bottom of the window.
package com.lxj.xpopup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.app.AlertDialog;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** A bottom list of items; a tap closes it and tells the listener the position and text. */
        public Dialog asBottomList(String title, String[] items, OnSelectListener listener) {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setItems(items, (d, which) -> listener.onSelect(which, items[which]))
                    .create();
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            return dialog;
        }
    }
}
