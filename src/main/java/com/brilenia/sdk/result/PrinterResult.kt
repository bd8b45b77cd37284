/*
 * Represents an operation's outcome as either a success message or an error code with its message.
 */
package com.brilenia.sdk.result

sealed class PrinterResult{
    data class Success(val msg:String): PrinterResult()

    data class Error(val code: Int,val msg:String): PrinterResult()
}
