package com.prilania.movies5.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * Small settings (the album password and its security question) kept in the application's
 * SharedPreferences through utilcode's SPUtils.
 */
public class SPutils {

    public static String getString(String key, String defValue) {
        return SPUtils.getInstance().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return SPUtils.getInstance().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        SPUtils.getInstance().put(key, value);
    }
}
