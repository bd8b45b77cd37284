/*
 * Wraps one private SharedPreferences file named at construction, through the context Utils holds;
 * a missing boolean reads false, and writes are applied asynchronously.
 */
package com.gardevio.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file of the app.
 */
public class SPUtils {
    private final SharedPreferences sp;

    public SPUtils(String name) {
        sp = Utils.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
