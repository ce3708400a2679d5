package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lhzyty.dbxqtp.R;

/**
 * The user agreement or the privacy policy (extra "type"), with the company and app names from the
 * extras; the privacy policy also names the channel and the full policy's address.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum AgreementType {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        Intent intent = getIntent();
        String company = intent.getStringExtra("replayCompanyName");
        String app = intent.getStringExtra("replayAppName");
        TextView title = findViewById(R.id.tv_agreement_title);
        TextView content = findViewById(R.id.tv_agreement_content);
        if (AgreementType.privacy.name().equals(intent.getStringExtra("type"))) {
            title.setText(R.string.mine_privacy);
            content.setText(getString(R.string.privacy_text, company, app,
                    intent.getStringExtra("channelType"), intent.getStringExtra("app_privacy")));
        } else {
            title.setText(R.string.mine_agreement);
            content.setText(getString(R.string.agreement_text, company, app));
        }
    }
}
