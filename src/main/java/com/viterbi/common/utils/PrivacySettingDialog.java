/*
 * When created, the dialog shows a switch set from CoreManager's stored setting and writes each
 * toggle straight back through setPersonalized. The confirm button only closes it, because every
 * change is already saved.
 */
package com.viterbi.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.CompoundButton;

import com.lhzyty.dbxqtp.R;
import com.viterbi.basecore.CoreManager;

/**
 * The privacy settings: the personalised recommendation switch, kept by the ad SDK.
 */
public class PrivacySettingDialog extends Dialog {
    private final Activity activity;

    public PrivacySettingDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; the platform rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy_setting);
        CompoundButton personalized = findViewById(R.id.sw_personalized);
        // The initial state is set before the listener is attached, so loading it writes nothing
        // back.
        personalized.setChecked(CoreManager.getInstance().isPersonalized(activity));
        personalized.setOnCheckedChangeListener((v, checked) -> CoreManager.getInstance().setPersonalized(activity, checked));
        // Closing needs no save step: each toggle was already written at the time it happened.
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> dismiss());
    }
}
