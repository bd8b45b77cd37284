/*
 * Declares the type codes of printer info fields, and converts paper types and raw info type codes
 * into values used by instruction building.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.PrinterSettingType

interface ValueFactory {

    val concentration: Int

    val shutDownTime: Int

    val labelInfo: Int

    val brand: Int

    val model: Int

    val powerTemperature: Int

    val mileage: Int

    val systemCompileTime: Int

    val hardwareInfo: Int

    val softwareInfo: Int

    val paperInfo: Int

    fun paperTypeValue(paperType: PrinterSettingType.PaperType): ValueFactoryBean

    fun queryInfoType(type: Int): Int
}
