/*
 * Converter that ignores its input: info queries give an empty map, status queries give
 * PrinterStatus.Empty.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.result.PrinterStatus

class YhConvertFactory : ConvertFactory {

    override fun queryInfoConverter(byteArray: ByteArray): Map<Int, ByteArray> {
        return emptyMap()
    }

    override fun queryStatusConverter(byteArray: ByteArray): PrinterStatus {
        return PrinterStatus.Empty
    }

}
