/*
 * Builds byte commands for a device from the subclasses of the sealed Instructions type. Each
 * subclass joins its fields in a fixed order into the `instructions` byte array, which callers
 * read to get the bytes to send. Most getters build a new array on every read. The companion's
 * generateSystemData turns one page of a paged update into a SystemUpdateInstructions. It stores
 * page count, page index and payload length as low/high byte pairs and attaches two CRC32 values
 * from CRC32Helper.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.CRC32Helper
import com.brilenia.sdk.LogUtil
import kotlin.math.ceil

/**
 * Sealed, so a `when` over Instructions can cover every subclass without an else branch.
 */
sealed class Instructions {
    /**
     * Complete command bytes as they are to be sent, built from the subclass's fields.
     */
    abstract val instructions: ByteArray
    /**
     * Command of `head` followed by the single byte `n`; for example head [0x1B] with the default
     * n=2 gives [0x1B, 2].
     */
    data class StatusInstructions(
        val head: ByteArray = byteArrayOf(),
        val n: Byte = 2
    ) : Instructions() {
        override val instructions: ByteArray
            get() {
                val instructions = arrayListOf<Byte>()

                instructions.addAll(head.toList())
                instructions.add(n)
                return instructions.toByteArray()
            }

        /**
         * Overridden because a data class's generated equals compares ByteArray fields by
         * reference; here head is compared by content, together with n.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as StatusInstructions

            if (!head.contentEquals(other.head)) return false
            if (n != other.n) return false

            return true
        }

        override fun hashCode(): Int {
            var result = head.contentHashCode()
            // n is widened from Byte to Int, so a negative byte lowers the hash rather than
            // wrapping.
            result = 31 * result + n
            return result
        }

        override fun toString(): String {
            return "StatusInstructions(head=${head.contentToString()}$n)"
        }
    }

    /**
     * Layout is head, page count L/H, page index L/H, data length L/H, data, then crc32 and
     * crc32New. generateSystemData fills every field except head, which stays empty.
     */
    data class SystemUpdateInstructions(
        val head: ByteArray = byteArrayOf(),
        val pSumL: Byte,
        val pSumH: Byte,
        val pnL: Byte,
        val pnH: Byte,
        val xL: Byte,
        val xH: Byte,
        val data: ByteArray,
        val crc32: ByteArray,
        val crc32New: ByteArray
    ) :
        Instructions() {
        override val instructions: ByteArray
            get() {
                val instructions = arrayListOf<Byte>()
                instructions.addAll(head.toList())
                instructions.add(pSumL)
                instructions.add(pSumH)
                instructions.add(pnL)
                instructions.add(pnH)
                instructions.add(xL)
                instructions.add(xH)
                instructions.addAll(data.toList())
                instructions.addAll(crc32.toList())
                instructions.addAll(crc32New.toList())
                return instructions.toByteArray()
            }

        /**
         * Equality and hash look only at head. Two instances with different pages or CRCs but the
         * same head compare equal and hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as SystemUpdateInstructions

            if (!head.contentEquals(other.head)) return false

            return true
        }

        override fun hashCode(): Int {
            return head.contentHashCode()
        }

        override fun toString(): String {
            return "SystemUpdateInstructions(head=${head.contentToString()}, pSumL=$pSumL, pSumH=$pSumH$pnL$pnH$xL$xH, data=${data.contentToString()}${crc32.contentToString()}${crc32New.contentToString()})"
        }
    }

    /**
     * Layout is head, mode (48 unless given), x L/H, y L/H, then data.
     */
    data class TestInstructions(
        val head: ByteArray = byteArrayOf(),
        val mode: Byte = 48,
        val xL: Byte,
        val xH: Byte,
        val yL: Byte,
        val yH: Byte,
        val data: ByteArray
    ) : Instructions() {
        override val instructions: ByteArray
            get() {
                val instructions = arrayListOf<Byte>()

                instructions.addAll(index = 0, elements = head.toList())
                instructions.add(mode)
                instructions.add(xL)
                instructions.add(xH)
                instructions.add(yL)
                instructions.add(yH)
                instructions.addAll(index = instructions.size, elements = data.toList())

                return instructions.toByteArray()
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as TestInstructions

            if (!head.contentEquals(other.head)) return false

            return true
        }

        override fun hashCode(): Int {
            return head.contentHashCode()
        }

        override fun toString(): String {
            return "TestInstructions(head=${head.contentToString()}, mode=$mode$xL$xH$yL$yH, data=${data.contentToString()})"
        }
    }

    /**
     * Like TestInstructions, but each coordinate byte is nullable and mode defaults to 0.
     */
    data class PrintInstructions(
        val head: ByteArray = byteArrayOf(),
        val mode: Byte = 0,
        val xL: Byte?,
        val xH: Byte?,
        val yL: Byte?,
        val yH: Byte?,
        val data: ByteArray
    ) : Instructions() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as PrintInstructions

            // Only head takes part in equality and hashing, as with the other multi-field
            // commands.
            if (!head.contentEquals(other.head)) return false

            return true
        }

        override fun hashCode(): Int {
            return head.contentHashCode()
        }

        /**
         * Example: empty head, mode 0, xL=1, xH=null, yL=2, yH=null and data [9] produce [0, 1, 2,
         * 9].
         */
        override val instructions: ByteArray
            get() {
                val instructions = arrayListOf<Byte>()

                instructions.addAll(head.toList())
                instructions.add(mode)
                // A null coordinate byte is left out of the command
                if (xL != null) {
                    instructions.add(xL)
                }
                if (xH != null) {
                    instructions.add(xH)
                }
                if (yL != null) {
                    instructions.add(yL)
                }
                if (yH != null) {
                    instructions.add(yH)
                }
                instructions.addAll(data.toList())

                return instructions.toByteArray()
            }

        override fun toString(): String {
            return "PrintInstructions(head=${head.contentToString()}, mode=$mode$xL$xH$yL$yH, data=${data.contentToString()})"
        }
    }

    /**
     * Passes raw bytes through unchanged.
     */
    data class ShortInstructions(
        val code: ByteArray
    ) :
        Instructions() {
        /**
         * Returns the stored array itself, not a copy, so writing into it changes this command.
         */
        override val instructions: ByteArray
            get() = code

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ShortInstructions

            if (!code.contentEquals(other.code)) return false

            return true
        }

        override fun hashCode(): Int {
            return code.contentHashCode()
        }
    }

    /**
     * Zero-length command, a single shared object; each read returns a fresh empty array.
     */
    object EmptyInstructions : Instructions() {
        override val instructions: ByteArray
            get() = byteArrayOf()
    }

    /**
     * Command of head followed by one mode byte; mode has no default.
     */
    data class PrepareInstructions(
        val head: ByteArray = byteArrayOf(),
        val mode: Byte
    ) :
        Instructions() {
        override val instructions: ByteArray
            get() {
                val instructions = arrayListOf<Byte>()
                instructions.addAll(head.toList())
                instructions.add(mode)
                return instructions.toByteArray()
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as PrepareInstructions

            if (!head.contentEquals(other.head)) return false
            if (mode != other.mode) return false

            return true
        }

        override fun hashCode(): Int {
            var result = head.contentHashCode()
            result = 31 * result + mode
            return result
        }
    }

    /**
     * One-byte command with no head. Holding no array, it keeps the generated data-class equals
     * and hashCode.
     */
    data class TestModeSetInstructions(
        val code: Byte
    ) : Instructions() {
        override val instructions: ByteArray
            get() {
                val instructions = arrayListOf<Byte>()
                instructions.add(code)
                return instructions.toByteArray()
            }
    }

    companion object {
        /**
         * Page size in bytes, used to work out how many pages a payload of `size` bytes needs.
         */
        const val SYSTEM_UPDATE_SIZE = 256
        /**
         * `size` is the total update length, `index` is this page's number and `data` is this
         * page's bytes.
         */
        fun generateSystemData(
            size: Int,
            index: Int,
            data: ByteArray
        ): SystemUpdateInstructions {
            // Rounds up, so a partial last page still counts; size 600 gives 600/256 = 2.34, then
            // 3 pages.
            val system = ceil(size.toFloat() / SYSTEM_UPDATE_SIZE).toInt()
            // Each 16-bit value is split into a low and a high byte. Example: 300 gives L = 300 %
            // 256 = 44 and H = 300 / 256 = 1.
            val pSumL = (system % 256).toByte()
            val pSumH = (system / 256).toByte()
            val pnL = (index % 256).toByte()
            val pnH = (index / 256).toByte()
            val xL = (data.size % 256).toByte()
            val xH = (data.size / 256).toByte()

            // The first checksum input is the six header bytes followed by the page data. The
            // second, crcOldData, holds the page data alone.
            val crcData = arrayListOf(pSumL, pSumH, pnL, pnH, xL, xH)
            crcData.addAll(data.toList())
            val crcOldData = ArrayList<Byte>()
            crcOldData.addAll(data.toList())

            // The header-plus-data CRC goes into crc32 and the data-only CRC into crc32New, in
            // that order after the data.
            val oldCrc32 = CRC32Helper.calculateCrc32(crcData.toByteArray(), crcData.size)
            val newCrc32 = CRC32Helper.calculateCrc32(crcOldData.toByteArray(), crcOldData.size)
            // Logs both checksums in hex. Byte.toString(16) is signed, so a byte like 0xFF prints
            // as "-1".
            LogUtil.i("${oldCrc32.map { it.toString(16) }}")
            LogUtil.i("${newCrc32.map { it.toString(16) }}")
            // head is left at its empty default, so the command starts directly with the page
            // count bytes.
            return SystemUpdateInstructions(
                pSumL = pSumL,
                pSumH = pSumH,
                pnH = pnH,
                pnL = pnL,
                xL = xL,
                xH = xH,
                data = data,
                crc32 = oldCrc32,
                crc32New = newCrc32
            )
        }
    }
}
