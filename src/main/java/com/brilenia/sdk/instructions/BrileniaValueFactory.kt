/*
 * Gives each printer info field a distinct one-bit flag. It then maps those flags to indices 0–10
 * and paper types to byte codes.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.PrinterSettingType

/**
 * Each default doubles the one before it: concentration 0x01, shutDownTime 0x02, and so on up to
 * paperInfo 0x400. Passing one argument shifts the defaults of every field after it.
 */
class BrileniaValueFactory(
    override val concentration: Int = 0x01, //浓度
    override val shutDownTime: Int = concentration.shl(1), //关机时间
    override val labelInfo: Int = shutDownTime.shl(1), //纸张类型
    override val brand: Int = labelInfo.shl(1), //品牌
    override val model: Int = brand.shl(1), //型号
    override val powerTemperature: Int = model.shl(1), //电量/温度
    override val mileage: Int = powerTemperature.shl(1), //里程
    override val systemCompileTime: Int = mileage.shl(1), //系统编译时间
    override val hardwareInfo: Int = systemCompileTime.shl(1), //硬件版本
    override val softwareInfo: Int = hardwareInfo.shl(1), //软件版本
    override val paperInfo: Int = softwareInfo.shl(1) //纸张信息
) : ValueFactory {

    /**
     * These codes become the third byte of the command built by generatePaperType.
     */
    override fun paperTypeValue(paperType: PrinterSettingType.PaperType): ValueFactoryBean = when (paperType) {
        PrinterSettingType.PaperType.Label -> ValueFactoryBean.Result(0x01)
        PrinterSettingType.PaperType.Continuous -> ValueFactoryBean.Result(0x00)
        PrinterSettingType.PaperType.HoleMark -> ValueFactoryBean.Result(0x03)
        PrinterSettingType.PaperType.BlackMark -> ValueFactoryBean.Result(0x02)
    }

    /**
     * Branches are checked in order, so if custom arguments make two fields equal, the earlier
     * field's index wins. Unmatched types give -1.
     */
    override fun queryInfoType(type: Int) = when (type) {
        concentration -> 0
        shutDownTime -> 1
        labelInfo -> 2
        brand -> 3
        model -> 4
        powerTemperature -> 5
        mileage -> 6
        systemCompileTime -> 7
        hardwareInfo -> 8
        softwareInfo -> 9
        paperInfo -> 10
        else -> -1
    }
}
