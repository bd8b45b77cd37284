/*
 * Writes info-level messages to Android Logcat under one fixed tag.
 */
package com.brilenia.label.bluetooth.lymansdk

import android.util.Log

object LogUtil {
    fun i(content: String){
        Log.i("TEST", content)
    }

}
