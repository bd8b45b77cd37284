/*
 * Sealed event types for printer work: a found Bluetooth device, a received printer status, and
 * two nested families for connection state and send progress. Each family has its own Empty object
 * to use as a neutral value.
 */
package com.brilenia.label.bluetooth

import com.brilenia.sdk.BlueToothBean
import com.brilenia.sdk.result.PrinterStatus

sealed class PrintEvent {
    //空白
    object Empty: PrintEvent()

    data class FoundDevice(val data: BlueToothBean): PrintEvent()

    data class Received(val data: PrinterStatus): PrintEvent()

    /**
     * ConnectEvent and SendEvent are nested inside PrintEvent but do not extend it, so a when over
     * PrintEvent never matches them.
     */
    sealed class ConnectEvent{
        //空白
        object Empty: ConnectEvent()

        //已断开
        data class Disconnected(val data: BlueToothBean): ConnectEvent()

        //正在连接
        data class Connecting(val data: BlueToothBean): ConnectEvent()

        //已连接
        data class Connected(val data: BlueToothBean): ConnectEvent()

        //连接错误
        data class ConnectError(val data: String?): ConnectEvent()
    }

    sealed class SendEvent{
        //空白
        object Empty: SendEvent()

        //发送中
        data class Sending(val progress: Float, val type:Int):SendEvent()

        //数据处理
        data class Dealing(val progress: Float, val type:Int):SendEvent()

        //发送完成
        data class SendFinished(val type: Int):SendEvent()

        //发送失败
        data class SendFailed(val type:Int):SendEvent()
    }
}
