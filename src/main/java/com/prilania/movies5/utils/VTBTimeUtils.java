package com.prilania.movies5.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Time stamps that make saved file names unique. */
public class VTBTimeUtils {

    /** Now as yyyyMMddHHmmss. */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }

    /** Now in ms since the epoch. */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
