/*
 * Offers one debug-log call that accepts text and returns without output.
 */
package com.brilenia.label.common.utils

/**
 * 日志帮助类
 */
object LogHeler {

    private const val TAG = "Debug-Log"

    /**
     * 调试日志，当前不做任何输出
     */
    fun logDebug(text: String) {
    }
}
