/*
 * Value factory whose code fields are all zero. queryInfoType answers -1 for any type and
 * paperTypeValue answers ValueFactoryBean.Empty for any paper type, so nothing here carries a real
 * value.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.PrinterSettingType

class YhValueFactory : ValueFactory {
    override val brand: Int = 0

    override val model: Int = 0

    override val hardwareInfo: Int = 0

    override val softwareInfo: Int = 0

    override val systemCompileTime: Int = 0

    override val paperInfo: Int = 0

    override val mileage: Int = 0

    override val concentration: Int = 0

    override val shutDownTime: Int = 0

    override val labelInfo: Int = 0

    override val powerTemperature: Int = 0

    override fun queryInfoType(type: Int): Int {
        return -1
    }

    override fun paperTypeValue(paperType: PrinterSettingType.PaperType): ValueFactoryBean {
        return ValueFactoryBean.Empty
    }
}
