package com.gardevio.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Holds the application context for the other utils; init it before using them.
 */
public class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(Context context) {
        // Only the application context is kept, so the static field holds no Activity.
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        // Fails loudly when a util is used before init.
        if (context == null) {
            throw new NullPointerException("call Utils.init(Context) first");
        }
        return context;
    }
}
