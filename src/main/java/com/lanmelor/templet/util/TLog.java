package com.lanmelor.templet.util;

import android.util.Log;

/**
 * Log helper of the templet library.
 */
public class TLog {

    public static void e(String tag, String msg) {
        // A null msg is logged as the text "null".
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
