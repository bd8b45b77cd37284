/*
 * Converts a whole byte array into a Bitmap using BitmapFactory.
 */
package com.brilenia.sdk

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object FileUtil {
    /**
     * byte转bitmap
     */
    fun convertToBitMap(byteArray: ByteArray): Bitmap {
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }
}
