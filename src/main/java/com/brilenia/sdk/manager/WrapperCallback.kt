/*
 * Callback for receiving raw bytes and reporting an integer write status.
 */
package com.brilenia.sdk.manager

interface WrapperCallback {
    fun receive(byteArray: ByteArray)

    fun writeStatus(status: Int)
}
