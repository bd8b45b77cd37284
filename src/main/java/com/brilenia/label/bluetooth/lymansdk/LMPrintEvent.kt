/*
 * Models printer events as a sealed hierarchy: found devices, received printer status, and nested
 * groups for connection states and send progress. ConnectEvent and SendEvent are nested inside
 * LMPrintEvent but do not extend it.
 */
package com.brilenia.label.bluetooth.lymansdk

import com.brilenia.sdk.BlueToothBean
import com.brilenia.sdk.result.PrinterStatus

sealed class LMPrintEvent {
    object Empty: LMPrintEvent()
    data class FoundDevice(val data: BlueToothBean) : LMPrintEvent()
    sealed class ConnectEvent{
        object Empty: ConnectEvent()
        data class Connected(val data: BlueToothBean) : ConnectEvent()
        data class Connecting(val data: BlueToothBean) : ConnectEvent()
        data class Disconnected(val data: BlueToothBean) : ConnectEvent()
        /**
         * Holds only an optional message, not the device the other connection states carry.
         */
        data class ConnectError(val data: String?) : ConnectEvent()
    }
    data class Received(val data: PrinterStatus): LMPrintEvent()

    sealed class SendEvent{
        object Empty: SendEvent()
        object Sending: SendEvent()
        object SendFinished: SendEvent()
        object SendFailed: SendEvent()
    }
}
