package com.brilenia.label.common.utils;

import android.content.Context;
import android.os.SystemClock;

import com.brilenia.label.main.view.LMApplication;

/**
 * Access to the application context and its resources.
 */
public class UIUtils {
    /**
     * One timestamp shared by all callers, so a tap on any view counts against the last tap
     * anywhere.
     */
    private static long lastClickTime;

    public static Context getContext() {
        return LMApplication.getInstance();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    /**
     * True when called again within 500 ms of the previous call.
     */
    public static boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        boolean fast = time - lastClickTime < 500;
        // Stored even when the call is fast, so a run of rapid taps keeps being rejected.
        lastClickTime = time;
        return fast;
    }
}
