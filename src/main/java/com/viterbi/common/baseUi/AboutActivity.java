/*
 * Shows the app label from the application info and a version line built from the package's
 * versionName. If the package lookup throws, the version view keeps its layout text.
 */
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lhzyty.dbxqtp.R;

/**
 * About: the app's name and version, as the package manager gives them.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        PackageManager pm = getPackageManager();
        ((TextView) findViewById(R.id.tv_about_name)).setText(getApplicationInfo().loadLabel(pm));
        try {
            // Looks up its own package with no flags; only versionName is used.
            String version = pm.getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_about_version)).setText(getString(R.string.about_version, version));
        } catch (PackageManager.NameNotFoundException e) {
            // The name line is already set at this point; only the version line is skipped.
            e.printStackTrace();
        }
    }
}
