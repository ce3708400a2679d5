// Stand-in for the XPopup library (entry class and builder, under the names the app calls):
// its bottom list is a plain AlertDialog list shown at the bottom of the window.
package com.lxj.xpopup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.app.AlertDialog;

import com.lxj.xpopup.Iu4e28L.Iu4e28iL;

public class IL1Iii_2 {

    public static class IL1Iii_3 {
        private final Context context;

        public IL1Iii_3(Context context) {
            this.context = context;
        }

        /** A bottom list of items; a tap closes it and tells the listener the position and text. */
        public Dialog IL1Iii(String title, String[] items, Iu4e28iL listener) {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setItems(items, (d, which) -> listener.IL1Iii(which, items[which]))
                    .create();
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            return dialog;
        }
    }
}
