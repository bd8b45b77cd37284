/*
 * Keeps BrileniaFactory's command encoding but sends every reply, whatever its length or first
 * byte, to HalfinchConvert. As a result, statuses always come back as UnKnow.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.LogUtil
import com.brilenia.sdk.result.PrinterStatus

class HalfinchFactory : BrileniaFactory() {

    override val valueFactory: ValueFactory
        get() = BrileniaValueFactory()

    override val convertFactory: ConvertFactory
        get() = HalfinchConvert()

    override fun generateStatus(statusArray: ByteArray): PrinterStatus {
        LogUtil.i("从蓝牙收到数据 "+statusArray.map { "${it.toString(16)}" })
        return convertFactory.queryStatusConverter(statusArray)
    }
}
