/*
 * Sends a printer status into the adapter's systemUpdateChannel, suspending while the channel
 * cannot accept it.
 */
package com.brilenia.sdk.adapter

import com.brilenia.sdk.result.PrinterStatus

suspend fun CustomSppAdapter.sendToSystemUpdateChannel(printerStatus: PrinterStatus) {
    systemUpdateChannel.send(printerStatus)
}
