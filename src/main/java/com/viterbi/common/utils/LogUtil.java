/*
 * Logs at debug level; String.valueOf turns a null message into the text "null".
 */
package com.viterbi.common.utils;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
