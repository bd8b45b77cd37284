/*
 * Forwards error, warning and verbose messages to android.util.Log; String.valueOf turns a null
 * message into the text "null".
 */
package com.brilenia.label.common.utils;

import android.util.Log;

/**
 * App log, written only while ConstantUtil.isLog is on.
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        if (ConstantUtil.isLog) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (ConstantUtil.isLog) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void v(String tag, String msg) {
        if (ConstantUtil.isLog) {
            Log.v(tag, String.valueOf(msg));
        }
    }
}
