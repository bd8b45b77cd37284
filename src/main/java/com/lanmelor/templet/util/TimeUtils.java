package com.lanmelor.templet.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    /** The current time in the given SimpleDateFormat pattern, e.g. "yyyy-MM-dd HH:mm:ss". */
    public static String formatTime(String pattern) {
        // A new formatter each call, so no SimpleDateFormat instance is shared between threads.
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
