/*
 * Both overloads end in the activity version: the fragment one only resolves its activity. If
 * every permission is already held, the callback answers true at once, with no dialog. Otherwise
 * each outcome goes through the result wrapper, which adds the refusal toast. A request adds a
 * headless RequestFragment whose onCreate starts the system dialog. When the answer comes, the
 * fragment checks the permissions again, removes itself and passes the result on.
 */
package com.viterbi.common.utils;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

/**
 * Asks for runtime permissions: when all are held the callback hears true at once; otherwise the
 * message is shown first (showTip) and, on confirm, the system asks; the callback hears whether all
 * were granted, and a refusal shows the prompt (showPrompt).
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface PermissionCallback {
        void onResult(boolean isAllGranted);
    }

    public static void requestPermissions(Fragment fragment, boolean showTip, boolean cancelable, String title, String message,
                                          boolean showPrompt, String prompt, PermissionCallback callback, String... permissions) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        requestPermissions(fragment.requireActivity(), showTip, cancelable, title, message, showPrompt, prompt, callback, permissions);
    }

    public static void requestPermissions(FragmentActivity activity, boolean showTip, boolean cancelable, String title, String message,
                                          boolean showPrompt, String prompt, PermissionCallback callback, String... permissions) {
        // An empty permission list passes this check, so the callback gets true with nothing
        // shown.
        if (allGranted(activity, permissions)) {
            callback.onResult(true);
            return;
        }
        // Every later outcome goes through this wrapper, so a refusal always gets the toast when
        // showPrompt is set.
        PermissionCallback result = granted -> {
            if (!granted && showPrompt) {
                ToastUtil.show(prompt);
            }
            callback.onResult(granted);
        };
        if (!showTip) {
            request(activity, permissions, result);
            return;
        }
        // showConfirmDialog has already shown the dialog, so the two settings below apply to a
        // dialog that is already showing.
        ConfirmDialog dialog = DialogUtil.showConfirmDialog(activity, title, message, new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                request(activity, permissions, result);
            }

            @Override
            public void cancel() {
                // Reached only through the cancel button: ConfirmDialog dismisses first, and
                // dismiss does not fire the cancel listener, so the callback runs once.
                result.onResult(false);
            }
        });
        // With false, back and outside taps do nothing, so only the two buttons can decide.
        dialog.setCancelable(cancelable);
        // Closed with back or outside it: the same as cancel.
        dialog.setOnCancelListener(d -> result.onResult(false));
    }

    private static boolean allGranted(FragmentActivity activity, String[] permissions) {
        for (String permission : permissions) {
            // All must be granted; the first one not held ends the check with false.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void request(FragmentActivity activity, String[] permissions, PermissionCallback callback) {
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        // commitNow runs the transaction at once, so onCreate, and with it the launch, happens
        // during this call. Allowing state loss lets it commit even after the activity saved its
        // state.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNowAllowingStateLoss();
    }

    /**
     * A headless fragment that makes the system request and removes itself on the answer.
     */
    public static class RequestFragment extends Fragment {
        /**
         * Set by request before the fragment is added; they stay null when the system rebuilds the
         * fragment.
         */
        String[] permissions;
        PermissionCallback callback;
        /**
         * Registered in a field initializer because the launcher must be registered before the
         * fragment reaches the created state.
         */
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // Checks the permissions again instead of reading the result map, so true
                    // means every permission is now held, including ones granted earlier.
                    boolean granted = allGranted(requireActivity(), permissions);
                    // Removes itself before the callback, so the fragment is already gone when the
                    // caller reacts.
                    getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                    callback.onResult(granted);
                });

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) { // made again by the system: nobody waits for the answer
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                // Runs once for each new fragment, so each request shows one system dialog.
                launcher.launch(permissions);
            }
        }
    }
}
