/*
 * Callback held by BaseDataManager for passing printer status onward.
 */
package com.brilenia.sdk.manager

import com.brilenia.sdk.result.PrinterStatus

interface IDataManager {

    /**
     * 接收打印机反馈的数据
     */
    fun receivedData(printerStatus: PrinterStatus)

}
