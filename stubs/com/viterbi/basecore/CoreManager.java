// Stand-in for the maker's ad SDK (com.viterbi.basecore): shows no ad; the personalised-ads flag is
// kept in SharedPreferences; the check before an export always lets the user go on.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public final class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();
    private static final String KEY_PERSONALIZED = "personalized";

    private CoreManager() {
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
    }

    public void showOnResume(Activity activity, String key) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void runWithCheck(Activity activity, Callback callback) {
        callback.onContinue();
    }

    public boolean isPersonalized(Context context) {
        return prefs(context).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalized(Context context, boolean personalized) {
        prefs(context).edit().putBoolean(KEY_PERSONALIZED, personalized).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("basecore", Context.MODE_PRIVATE);
    }

    public interface Callback {
        void onContinue();
    }
}
