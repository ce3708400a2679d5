package com.prilania.movies5.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class STimeUtils {
    /** The current time as yyyyMMddHHmmss, for file names. */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }
}
