/*
 * Prepares bitmaps for printing in bands of rowUnit rows. scaleBitmap resizes the height to a
 * multiple of 24. combineToByte then reorders each band column by column and hands the result to
 * the parent class for packing. Any rows after the last full band are dropped by the reordering.
 */
package com.brilenia.sdk.adapter

import android.graphics.Bitmap
import android.graphics.Matrix
import com.brilenia.sdk.instructions.InstructionsFactory

class YhBLEAdapter(factory: InstructionsFactory) :
    CustomBLEAdapter(factory) {

    private val rowUnit = 24

    override val sendIdList = arrayListOf(
        Characteristic("", "")
    )
    override val receiveIdList = arrayListOf(
        Characteristic("", "")
    )

    /**
     * The reordered array holds full bands only, so the height passed on is recomputed from its
     * size. For example, width 384 and height 50 give 2 bands, which is 18432 values and a height
     * of 48.
     */
    override fun combineToByte(pixels: IntArray, width: Int, height: Int) =
        pixels.groupingArray(width, height).run {
            mergeToByte(this, width, this.size / width)
        }

    /**
     * Goes straight to the parent's packing, so pixels that are already reordered are not grouped
     * a second time.
     */
    private fun mergeToByte(array: IntArray, width: Int, height: Int) =
        super.combineToByte(array, width, height)

    // Reorders each band of rowUnit rows column by column, in three blocks of 8 rows
    private fun IntArray.groupingArray(width: Int, height: Int): IntArray {
        // For width 2, band 0, column 0 adds indices 0, 2 … 14, then 16 … 30, then 32 … 46. That
        // is one vertical 24-pixel column. A height below rowUnit gives an empty array.
        val newArray = arrayListOf<Int>()
        repeat(height / rowUnit) { rowUnitCount ->
            val array0 = arrayListOf<Int>()
            val array1 = arrayListOf<Int>()
            val array2 = arrayListOf<Int>()
            repeat(width) { ww ->
                repeat(8) { index ->
                    array0.add(this[(rowUnit * rowUnitCount * width) + ww + (width * index)])    //rows 0-7 of the band
                    array1.add(this[(rowUnit * rowUnitCount * width) + ww + (width * index) + (width * 8)])    //rows 8-15 of the band
                    array2.add(this[(rowUnit * rowUnitCount * width) + ww + (width * index) + (width * 8) + (width * 8)])    //rows 16-23 of the band
                }

                newArray.addAll(array0)
                newArray.addAll(array1)
                newArray.addAll(array2)

                // Cleared so that each column adds only its own 24 pixels.
                array0.clear()
                array1.clear()
                array2.clear()

            }
        }

        return newArray.toIntArray()
    }

    override fun scaleBitmap(bitmap: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        val imageWidth = bitmap.width
        val imageHeight = bitmap.height
        val fixHeight = if (imageHeight % rowUnit == 0) {
            imageHeight
        } else {
            // Height 100 becomes 96 (scale 0.96), while height 10 is stretched up to 24.
            // targetWidth and targetHeight are not used.
            maxOf(rowUnit, imageHeight - (imageHeight % rowUnit))
        }

        val scaleH: Float = fixHeight.toFloat() / imageHeight
        val matrix: Matrix = Matrix()
        matrix.postScale(1f, scaleH)
        return Bitmap.createBitmap(bitmap, 0, 0, imageWidth, imageHeight, matrix, true)
    }
}
