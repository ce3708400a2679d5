/*
 * Sizes the window to its content, makes it focusable and closable by outside taps, and gives it a
 * background of colour 0, which is fully transparent. Subclasses supply the content.
 */
package com.viterbi.common.popup.base;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup window over an activity; taps outside close it.
 */
public abstract class BasePopup extends PopupWindow {
    protected Activity activity;

    public BasePopup(Activity activity) {
        super(activity);
        this.activity = activity;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public interface OnSelectedListener {
        /**
         * The chosen item comes as Object; each listener casts it.
         */
        void onSelected(Object data);
    }
}
