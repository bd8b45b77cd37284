/*
 * Contract for one printer family's protocol. It supplies value and convert factories, turns raw
 * replies into PrinterStatus, and builds Instructions for paper control, settings, queries and
 * tests. YhBLEAdapter receives an implementation through its constructor.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.instructions.Instructions.PrintInstructions
import com.brilenia.sdk.instructions.Instructions.TestInstructions
import com.brilenia.sdk.result.PrinterStatus

interface InstructionsFactory {

    val valueFactory: ValueFactory
    val convertFactory: ConvertFactory

    fun generateStatus(statusArray: ByteArray): PrinterStatus

    /**
     * Returns a list, so an implementation may split an image across several instructions;
     * BrileniaFactory returns one.
     */
    fun generatePicData(w: Int, h: Int, grayByteArray: ByteArray): List<PrintInstructions>

    fun generatePaperStart(): Instructions
    fun generatePaperEnd(): Instructions
    fun generatePaperContinue(): Instructions
    fun generatePaperType(valueBean: ValueFactoryBean): Instructions
    fun generateConcentration(value: Byte): Instructions
    fun generateShutDown(value: Byte): Instructions
    fun generateWalkPaper(): Instructions
    fun generateQuery(): Instructions
    fun generateQueryLabelInfo(): Instructions
    fun generateCheckPrinterStatus(): Instructions

    fun generatePicTest(w: Int, h: Int, grayByteArray: ByteArray): List<TestInstructions>

    fun generateFontTest(w: Int, h: Int, fontByteArray: ByteArray): List<TestInstructions>
}
