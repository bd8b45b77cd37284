/*
 * Byte helpers: flattening instruction lists into one byte list, and reading a byte array as an
 * unsigned big-endian integer.
 */
package com.brilenia.sdk

import com.brilenia.sdk.instructions.Instructions

/**
 * Bytes keep list order, then the order within each array.
 */
fun List<Instructions>.toByteList(): List<Byte> {
    val byteArrayList = this.map { it.instructions }
    val result = ArrayList<Byte>()
    byteArrayList.forEach {
        result.addAll(it.toList())
    }
    return result
}

/**
 * Each byte is masked with 0xFF and shifted left except the last, so [0x01, 0x02] gives 258; an
 * empty array gives 0.
 */
fun ByteArray.toInt(): Int {
    var result = 0
    this.forEachIndexed { index, byte ->
        result = result or (byte.toInt() and 0xFF)
        if (index != this.lastIndex) {
            result = result shl 8
        }
    }
    LogUtil.i("After bytearray to Int $result")
    return result
}
