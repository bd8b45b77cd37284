/*
 * Writes a fixed message at error level and returns 0.
 */
package com.brilenia.label.main.view.tools

import android.util.Log

class TestKotlin {
    fun getFun() :Int {
        Log.e("qob","getFun abcsdsadf")
        return 0
    }
}
