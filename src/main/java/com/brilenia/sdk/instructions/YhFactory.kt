/*
 * Builds printer instructions for one device family and decodes its status replies. Real work
 * happens only in picture data, which is cut into fixed-size chunks behind a width header, and in
 * status decoding, which knows two codes. Most other generators return empty instructions or an
 * empty list.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.toInt
import com.brilenia.sdk.result.PrinterStatus

class YhFactory : InstructionsFactory {
    /**
     * Each read builds a new YhValueFactory, and convertFactory below does the same.
     */
    override val valueFactory: ValueFactory
        get() = YhValueFactory()

    override val convertFactory: ConvertFactory
        get() = YhConvertFactory()

    override fun generatePaperStart(): Instructions {
        return Instructions.ShortInstructions(byteArrayOf())
    }

    override fun generatePaperEnd(): Instructions {
        return Instructions.ShortInstructions(byteArrayOf())
    }

    override fun generatePaperContinue(): Instructions {
        return Instructions.ShortInstructions(byteArrayOf())
    }

    override fun generatePaperType(valueBean: ValueFactoryBean): Instructions {
        return Instructions.EmptyInstructions
    }

    override fun generateConcentration(value: Byte): Instructions {
        return Instructions.EmptyInstructions
    }

    override fun generateShutDown(value: Byte): Instructions {
        return Instructions.EmptyInstructions
    }

    override fun generateWalkPaper(): Instructions {
        return Instructions.EmptyInstructions
    }

    override fun generateQuery(): Instructions {
        return Instructions.EmptyInstructions
    }

    override fun generateQueryLabelInfo(): Instructions {
        return Instructions.EmptyInstructions
    }

    override fun generateCheckPrinterStatus(): Instructions {
        return Instructions.EmptyInstructions
    }

    override fun generateStatus(statusArray: ByteArray): PrinterStatus {
        // The array is converted before the size check, yet the value is only used for arrays of
        // four bytes or fewer.
        val int = statusArray.toInt()
        if (statusArray.size > 4) {
            return PrinterStatus.EmptyStatus
        }
        // Only 0x11 and 0x13 map to a status; every other value gives EmptyStatus.
        return when (int) {
            0x11 -> PrinterStatus.PrintStartStatus
            0x13 -> PrinterStatus.PrintWaitStatus
            else -> PrinterStatus.EmptyStatus
        }
    }

    override fun generatePicTest(w: Int, h: Int, grayByteArray: ByteArray): List<Instructions.TestInstructions> {
        return ArrayList()
    }

    override fun generateFontTest(w: Int, h: Int, fontByteArray: ByteArray): List<Instructions.TestInstructions> {
        TODO("Not yet implemented")
    }

    override fun generatePicData(w: Int, h: Int, grayByteArray: ByteArray): List<Instructions.PrintInstructions> {
        val example = ArrayList<Instructions.PrintInstructions>()
        val list = grayByteArray.toList()
        // Width is split base 256 and sent low byte first: w = 384 gives high 1 and low 128, which
        // a signed Byte holds as -128.
        val high = (w / 256).toByte()
        val low = (w % 256).toByte()
        // Chunk length: 2500 bytes with w = 384 (1152 per chunk) give chunks of 1152, 1152 and a
        // clamped final 196 bytes, and an empty array gives no chunks.
        val size = w * 3
        var i = 0
        while (i < grayByteArray.size) {
            val subList = list.subList(i, minOf(i + size, list.size))
            example.add(
                Instructions.PrintInstructions(
                    byteArrayOf(27, 42), 33, low, high, null, null,
                    subList.toByteArray()
                )
            )
            i += size
        }
        return example
    }

}
