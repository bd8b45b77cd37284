/*
 * Logging shim whose i method discards its content.
 */
package com.brilenia.sdk

object LogUtil {
    fun i(content: String) {
        // 日志输出已关闭
    }
}
