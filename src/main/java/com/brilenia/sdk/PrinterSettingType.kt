/*
 * Query codes 0x00 to 0x0A and a sealed hierarchy of printer settings used by setPrinterProperty;
 * paper types are nested under PaperType so setPaperType accepts only those.
 */
package com.brilenia.sdk

const val CONCENTRATION = 0x00
const val SHUTDOWN_TIME = 0x01
const val LABEL_INFO = 0x02
const val BRAND = 0x03
const val MODEL = 0x04
const val POWER_TEMPERATURE = 0x05
const val MILEAGE = 0x06
const val SYSTEM_COMPILE_TIME = 0x07
const val HARDWARE_INFO = 0x08
const val SOFTWARE_INFO = 0x09
const val PAPER_INFO = 0x0A

sealed class PrinterSettingType {
    sealed class PaperType : PrinterSettingType() {
        object Continuous : PaperType()
        object BlackMark : PaperType()
        object HoleMark : PaperType()
        object Label : PaperType()
    }

    object Concentration : PrinterSettingType()

    object ShutDown : PrinterSettingType()
}
