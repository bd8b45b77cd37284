/*
 * Defines the closed set of printer states as a sealed hierarchy, so a `when` over PrinterStatus
 * can be exhaustive without an else branch. Most states are singleton objects. UnKnow, PrinterInfo
 * and ErrorSDK carry a numeric code, a map of byte arrays keyed by Int, or a message. SystemUpdate
 * nests its own sealed subset of states.
 */
package com.brilenia.sdk.result

sealed class PrinterStatus {

    object PaperLeak:PrinterStatus()

    object LowPowerOrHot:PrinterStatus()

    object EmptyStatus:PrinterStatus()

    object SuccessStatus:PrinterStatus()

    object PrintWaitStatus:PrinterStatus()

    object PrintStartStatus:PrinterStatus()

    object PaperReady: PrinterStatus()

    object PrintPaperCorrect:PrinterStatus()

    object PrintPaperError:PrinterStatus()

    object Empty: PrinterStatus()

    /**
     * Being sealed, SystemUpdate lets callers match Retry, Continue and ReStart exhaustively,
     * apart from the other states.
     */
    sealed class SystemUpdate:PrinterStatus(){
        /**
         * 重试逻辑。
         */
        object Retry:SystemUpdate()

        /**
         * 继续执行内部的连续。
         */
        object Continue:SystemUpdate()

        object ReStart:SystemUpdate()
    }


    object SystemUpdateComplete:PrinterStatus()

    data class UnKnow(val code: Int):PrinterStatus()

    data class QueryResult(val type:Int,val byteArray:ByteArray){
        /**
         * Equality and hashing use the array's contents, not its reference, and ignore type, so
         * QueryResult(1, [5]) equals QueryResult(2, [5]).
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as QueryResult

            return byteArray.contentEquals(other.byteArray)
        }

        override fun hashCode(): Int {
            return byteArray.contentHashCode()
        }
    }

    data class PrinterInfo(val map:Map<Int,ByteArray>):PrinterStatus(){

    }



    data class ErrorSDK(val msg:String):PrinterStatus()
}
