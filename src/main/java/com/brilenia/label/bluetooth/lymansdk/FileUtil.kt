/*
 * Decodes a complete byte array into an Android Bitmap using BitmapFactory.
 */
package com.brilenia.label.bluetooth.lymansdk

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object FileUtil {

    fun convertToBitMap(byteArray: ByteArray): Bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)

}
