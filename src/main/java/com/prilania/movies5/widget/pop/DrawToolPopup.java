/*
 * Shows drop-down popups under an anchor view for the drawing tools. Every choice dismisses the
 * popup and then reports a value to the listener. The pen-type popup reports the tapped child view
 * of pop_pen_type. The width popups build one row of squares from a fixed list and report the
 * tapped width as an Integer.
 */
package com.prilania.movies5.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lhzyty.dbxqtp.R;
import com.viterbi.common.popup.base.BasePopup;

/**
 * The drawing board's tool popups: pen type (hands on the tapped view, iv_pen_01..06) and line or
 * eraser width (hands on the tapped width as an Integer, the current one marked).
 */
public class DrawToolPopup extends BasePopup {
    /**
     * Widths offered for lines and for the eraser; a current value that is not in the list leaves
     * no square marked.
     */
    private static final int[] LINE_WIDTHS = {2, 5, 10, 20, 30};
    private static final int[] ERASER_WIDTHS = {10, 20, 40, 60, 80};

    public DrawToolPopup(Activity activity) {
        super(activity);
    }

    public void showPenTypePop(View anchor, OnSelectedListener listener) {
        ViewGroup content = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.pop_pen_type, null);
        // Each direct child of the pen layout becomes a choice, and the listener receives that
        // view itself to tell which one was tapped.
        for (int i = 0; i < content.getChildCount(); i++) {
            content.getChildAt(i).setOnClickListener(v -> pick(listener, v));
        }
        show(anchor, content);
    }

    public void showLineWidthPop(View anchor, int current, OnSelectedListener listener) {
        showWidths(anchor, LINE_WIDTHS, current, listener);
    }

    public void showEraserWidthPop(View anchor, int current, OnSelectedListener listener) {
        showWidths(anchor, ERASER_WIDTHS, current, listener);
    }

    private void showWidths(View anchor, int[] widths, int current, OnSelectedListener listener) {
        LinearLayout content = new LinearLayout(activity);
        content.setBackgroundColor(Color.WHITE);
        // 48 dp in pixels; at a density of 3.0 each square is 144 px wide and high.
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        for (int width : widths) {
            TextView item = new TextView(activity);
            item.setText(String.valueOf(width));
            item.setGravity(Gravity.CENTER);
            // The current width is drawn as white text on blue, and the other widths as black on
            // white.
            item.setTextColor(width == current ? Color.WHITE : Color.BLACK);
            item.setBackgroundColor(width == current ? 0xFF1E88E5 : Color.WHITE);
            item.setOnClickListener(v -> pick(listener, width));
            content.addView(item, size, size);
        }
        show(anchor, content);
    }

    private void pick(OnSelectedListener listener, Object data) {
        // Dismisses first, so the popup is already closed when the listener runs.
        dismiss();
        listener.onSelected(data);
    }

    private void show(View anchor, View content) {
        // The content is replaced on every show, so one instance can serve all three popups.
        setContentView(content);
        showAsDropDown(anchor);
    }
}
