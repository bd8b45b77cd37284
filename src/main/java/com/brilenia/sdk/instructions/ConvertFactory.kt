/*
 * Contract for decoding printer replies: info payloads keyed by type, and single status codes.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.result.PrinterStatus

interface ConvertFactory {
    fun queryInfoConverter(byteArray: ByteArray): Map<Int, ByteArray>
    fun queryStatusConverter(byteArray: ByteArray): PrinterStatus
}
