/*
 * Builds Instructions objects for paper control, settings, queries, picture printing and tests,
 * and turns raw replies into PrinterStatus. valueFactory and convertFactory are getters, so each
 * access creates a new instance and nothing is kept between calls. Subclasses can swap either one
 * while keeping the command encoding.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.LogUtil
import com.brilenia.sdk.instructions.Instructions.EmptyInstructions
import com.brilenia.sdk.instructions.Instructions.PrepareInstructions
import com.brilenia.sdk.instructions.Instructions.PrintInstructions
import com.brilenia.sdk.instructions.Instructions.ShortInstructions
import com.brilenia.sdk.instructions.Instructions.TestInstructions
import com.brilenia.sdk.result.PrinterStatus
import com.brilenia.sdk.toInt

open class BrileniaFactory : InstructionsFactory {
    override val valueFactory: ValueFactory
        get() = BrileniaValueFactory()

    override val convertFactory: ConvertFactory
        get() = BrileniaConvertFactory()

    /**
     * Replies of at most 4 bytes are treated as status codes. Longer replies that start with 0x5F
     * are decoded as info records, and any other reply becomes UnKnow. Any exception while
     * decoding becomes ErrorSDK.
     */
    override fun generateStatus(statusArray: ByteArray): PrinterStatus {
        LogUtil.i("从蓝牙收到数据 "+statusArray.map { "${it.toString(16)}" })
        return if (statusArray.size <= 4) {
            convertFactory.queryStatusConverter(statusArray)
        } else {
            if (statusArray[0] == 0x5F.toByte()) {
                try {
                    val map = convertFactory.queryInfoConverter(statusArray)
                    val printerMap = hashMapOf<Int, ByteArray>()
                    // Raw type flags are turned into indices 0–10. Unknown types all map to -1, so
                    // among those only the last one survives.
                    map.entries.forEach {
                        printerMap[valueFactory.queryInfoType(it.key)] = it.value
                    }
                    PrinterStatus.PrinterInfo(printerMap)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    LogUtil.i("")
                    PrinterStatus.ErrorSDK("")
                }
            } else {
                PrinterStatus.UnKnow(statusArray.toInt())
            }
        }
    }


    /**
     * The width in pixels becomes bytes per row (w / 8, remainder dropped). Width and height are
     * each split into a low and a high byte. For example, w = 384 gives 48, so low 0x30 and high
     * 0x00. h = 300 gives low 0x2C and high 0x01. The whole image goes into one instruction.
     */
    override fun generatePicData(
        w: Int,
        h: Int,
        grayByteArray: ByteArray
    ): List<PrintInstructions> {
        val list = arrayListOf<PrintInstructions>()
        val widthInstructions = (w / 8)
        val wAFALeft = (widthInstructions / 0x100).toByte()
        val wALeft = (widthInstructions % 0x100).toByte()

        val hAFALeft = (h / 0x100).toByte()
        val hALeft = (h % 0x100).toByte()
        list.add(PrintInstructions(byteArrayOf(), 0x00, wALeft, wAFALeft, hALeft, hAFALeft, grayByteArray))
        return list
    }

    /**
     * Start, end and continue differ only in the second argument: 0x00, 0x01 and 0x02.
     */
    override fun generatePaperStart(): Instructions = PrepareInstructions(byteArrayOf(), 0x00)

    override fun generatePaperEnd(): Instructions = PrepareInstructions(byteArrayOf(), 0x01)

    override fun generatePaperContinue(): Instructions = PrepareInstructions(byteArrayOf(), 0x02)

    /**
     * Only a Result bean produces a command, and its value becomes the third byte. For example,
     * PaperType.Label gives 08 34 01. Any other bean gives EmptyInstructions.
     */
    override fun generatePaperType(valueBean: ValueFactoryBean): Instructions {
        return if (valueBean is ValueFactoryBean.Result) {
            val instructions = ByteArray(3)
            instructions[0] = 0x08
            instructions[1] = 0x34
            instructions[2] = valueBean.value
            ShortInstructions(instructions)
        } else {
            LogUtil.i("")
            EmptyInstructions
        }
    }

    /**
     * Concentration and shutdown share the 0x08 prefix. The second byte selects the setting and
     * the third byte carries the value.
     */
    override fun generateConcentration(value: Byte): Instructions =
        ShortInstructions(byteArrayOf(0x08, 0x32, value))

    override fun generateShutDown(value: Byte): Instructions =
        ShortInstructions(byteArrayOf(0x08, 0x33, value))

    /**
     * These four methods all return a ShortInstructions with an empty payload.
     */
    override fun generateWalkPaper(): Instructions = ShortInstructions(byteArrayOf())

    override fun generateQuery(): Instructions = ShortInstructions(byteArrayOf())

    override fun generateQueryLabelInfo(): Instructions = ShortInstructions(byteArrayOf())

    override fun generateCheckPrinterStatus(): Instructions = ShortInstructions(byteArrayOf())

    /**
     * Uses the same width and height byte encoding as generatePicData, but wrapped in
     * TestInstructions.
     */
    override fun generatePicTest(
        w: Int,
        h: Int,
        grayByteArray: ByteArray
    ): List<TestInstructions> {
        val widthInstructions = (w / 8)
        val wAFALeft = (widthInstructions / 0x100).toByte()
        val wALeft = (widthInstructions % 0x100).toByte()

        val hAFALeft = (h / 0x100).toByte()
        val hALeft = (h % 0x100).toByte()

        return arrayListOf(
            TestInstructions(
                byteArrayOf(),
                0x00,
                wALeft,
                wAFALeft,
                hALeft,
                hAFALeft,
                grayByteArray
            )
        )
    }

    /**
     * Unlike the picture methods, w is split into bytes as it is, without dividing by 8, and the
     * second argument is 0x31.
     */
    override fun generateFontTest(
        w: Int,
        h: Int,
        fontByteArray: ByteArray
    ) : List<TestInstructions>{
        val wAFA = (w / 0x100).toByte()
        val wA = (w % 0x100).toByte()

        val hAFA = (h / 0x100).toByte()
        val hA = (h % 0x100).toByte()

        return arrayListOf(TestInstructions(byteArrayOf(), 0x31, wA, wAFA, hA, hAFA, fontByteArray))
    }
}
