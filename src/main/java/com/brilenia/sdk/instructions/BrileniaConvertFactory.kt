/*
 * Decodes printer replies in two ways. Framed byte streams become a map of info payloads keyed by
 * type, and short replies are matched against fixed status codes to give a PrinterStatus.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.result.PrinterStatus
import com.brilenia.sdk.toInt

class BrileniaConvertFactory : ConvertFactory {

    /**
     * Each record is 0x5F, a two-byte big-endian type, one length byte, then that many payload
     * bytes. The payload is stored when a 0xF5 byte follows. For example, 5F 00 04 02 AA BB F5
     * gives {4: [AA, BB]}. Stray bytes are skipped. A repeated type overwrites the earlier entry.
     * A record cut short reads past the end and throws, and generateStatus catches that.
     */
    override fun queryInfoConverter(byteArray: ByteArray): Map<Int, ByteArray> {
        val size: Int = byteArray.size
        var index = 0
        var type = 0
        var len: Int

        val ll = arrayListOf<Byte>()
        val map = HashMap<Int, ByteArray>()

        while (index < size) {
            when (byteArray[index++].toInt() and 0xFF) {
                0x5F -> {
                    type = (byteArray[index++].toInt() and 0xFF) * 0x100 +
                            (byteArray[index++].toInt() and 0xFF)
                    len = byteArray[index++].toInt() and 0xFF
                    for (i in 0 until len)
                        ll.add(byteArray[index++])
                }
                0xF5 -> {
                    map[type] = ll.toByteArray()
                    ll.clear()
                }
                else -> { }
            }
        }
        return map
    }

    /**
     * Several codes share a result: 0x50 and 0x84202 both give PaperLeak, and 0x80 and 0x40 both
     * give LowPowerOrHot. Any other value is wrapped, as is, in UnKnow.
     */
    override fun queryStatusConverter(byteArray: ByteArray): PrinterStatus {
        val result = byteArray.toInt()
        return when (result) {
            0x10 -> PrinterStatus.SystemUpdate.Continue
            0x94 -> PrinterStatus.SystemUpdate.Retry
            0x54 -> PrinterStatus.SystemUpdate.ReStart
            0x84200 -> PrinterStatus.PrintWaitStatus
            0x84201 -> PrinterStatus.PrintStartStatus
            0x84202 -> PrinterStatus.PaperLeak
            0x84203 -> PrinterStatus.PaperReady
            0x84204 -> PrinterStatus.PrintPaperCorrect
            0x84205 -> PrinterStatus.PrintPaperError
            0x84206 -> PrinterStatus.SystemUpdateComplete
            0x50 -> PrinterStatus.PaperLeak
            0x80 -> PrinterStatus.LowPowerOrHot
            0x40 -> PrinterStatus.LowPowerOrHot
            0x18 -> PrinterStatus.SuccessStatus
            else -> PrinterStatus.UnKnow(byteArray.toInt())
        }
    }
}
