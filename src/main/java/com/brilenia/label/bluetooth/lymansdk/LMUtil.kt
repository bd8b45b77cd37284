package com.brilenia.label.bluetooth.lymansdk

import com.brilenia.sdk.instructions.Instructions

fun List<Instructions>.toByteList() : List<Byte>{
    // Concatenate the instruction bytes of every element into one list
    return map { it.instructions }.flatMap { it.toList() }
}

/**
 * Reads the bytes big-endian. For example, [0x01, 0x02] gives 258. An empty array gives 0. With
 * more than four bytes, the leading bytes are shifted out of the Int.
 */
fun ByteArray.toInt(): Int {
    var a = 0
    forEachIndexed { index, byte ->
        a = a or (byte.toInt() and 0xFF)
        if (index != this.lastIndex){
            a = a shl 8
        }
    }
    LogUtil.i("After bytearray to Int $a")
    return a
}
