package com.prilania.movies5.utils;

/** Time stamps of the video editor's saved files. */
public class VideoTimeUtils {

    /** Now in ms since the epoch. */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
