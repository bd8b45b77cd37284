package com.brilenia.sdk

import java.util.zip.CRC32

object CRC32Helper {
    /**
     * CRC32 of data[0, len) as 4 bytes, low byte first like the other L/H fields of the firmware packet.
     */
    fun calculateCrc32(data: ByteArray, len: Int): ByteArray {
        val crc = CRC32().apply { update(data, 0, len) }.value
        // Only the low 32 bits of the long are used, e.g. crc 0x12345678 gives 78 56 34 12.
        return ByteArray(4) { (crc shr (8 * it)).toByte() }
    }
}
