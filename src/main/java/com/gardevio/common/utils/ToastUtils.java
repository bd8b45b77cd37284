/*
 * Shows a long toast with the given text on the context Utils holds.
 */
package com.gardevio.common.utils;

import android.widget.Toast;

/**
 * Toasts on the application context.
 */
public class ToastUtils {

    public static void showLongToast(CharSequence text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_LONG).show();
    }
}
