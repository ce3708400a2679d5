// Stand-in for the FFmpeg Android library's progress dialog (com.frank.ffmpeg): a plain dialog with
// a title and a horizontal progress bar (0..100).
package com.frank.ffmpeg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class FFmepgProgressDialog extends Dialog {
    private FFmepgProgressDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title = "";
        private int progress;
        private TextView titleView;
        private ProgressBar progressBar;

        public Builder(Context context) {
            this.context = context;
        }

        /** Also works after create(): the created dialog's title follows. */
        public Builder setTitle(String title) {
            this.title = title;
            if (titleView != null) {
                titleView.setText(title);
            }
            return this;
        }

        /** Also works after create(): the created dialog's bar follows. */
        public Builder setProgress(int progress) {
            this.progress = progress;
            if (progressBar != null) {
                progressBar.setProgress(progress);
            }
            return this;
        }

        public FFmepgProgressDialog create() {
            FFmepgProgressDialog dialog = new FFmepgProgressDialog(context);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(pad, pad, pad, pad);
            titleView = new TextView(context);
            titleView.setText(title);
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(100);
            progressBar.setProgress(progress);
            layout.addView(titleView);
            layout.addView(progressBar, new LinearLayout.LayoutParams(pad * 15, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            dialog.setCancelable(false);
            return dialog;
        }
    }
}
