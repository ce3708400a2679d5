/*
 * On submit, the trimmed text is checked and then placed in a mailto ACTION_SENDTO intent, with a
 * subject built from the app name. The screen closes only when a mail app started. When no mail
 * app is found, a toast is shown and the typed text stays on screen.
 */
package com.viterbi.common.baseUi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.lhzyty.dbxqtp.R;
import com.viterbi.common.utils.ToastUtil;

/**
 * Feedback: the text written here is handed to the device's mail app; empty text is refused.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        EditText content = findViewById(R.id.et_feedback);
        findViewById(R.id.tv_feedback_submit).setOnClickListener(v -> {
            // Trimming makes text with only spaces count as empty.
            String text = content.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtil.show(getString(R.string.feedback_empty));
                return;
            }
            // A mailto URI with no address limits the choice to apps that handle mailto and leaves
            // the recipient to the user.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject, getString(R.string.app_name)));
            intent.putExtra(Intent.EXTRA_TEXT, text);
            try {
                startActivity(intent);
                // Placed after startActivity, so a failed start never closes the screen.
                finish();
            } catch (ActivityNotFoundException e) {
                ToastUtil.show(getString(R.string.feedback_no_mail));
            }
        });
    }
}
