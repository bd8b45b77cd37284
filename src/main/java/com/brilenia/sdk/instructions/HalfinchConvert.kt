/*
 * Info decoding always returns an empty map, and every status is returned as UnKnow holding the
 * raw integer.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.result.PrinterStatus
import com.brilenia.sdk.toInt

class HalfinchConvert : ConvertFactory {

    override fun queryInfoConverter(byteArray: ByteArray): Map<Int, ByteArray> {
        return emptyMap()
    }

    override fun queryStatusConverter(byteArray: ByteArray): PrinterStatus {
        val result = byteArray.toInt()
        return PrinterStatus.UnKnow(byteArray.toInt())
    }
}
