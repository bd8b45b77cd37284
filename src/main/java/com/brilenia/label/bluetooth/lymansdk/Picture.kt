package com.brilenia.label.bluetooth.lymansdk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.URI

object Picture {

    const val prefix: String = "tempBitmap"

    /**
     * Save bitmap file to the cache dir
     *
     * @return the bitmap file's uri
     */
    fun saveBitmapToCache(context: Context, bitmap: Bitmap): String {
        // createTempFile gives each call a unique name, so saved bitmaps never overwrite each
        // other.
        val file = File.createTempFile(prefix, null, context.cacheDir)

        BufferedOutputStream(FileOutputStream(file)).use {
            // JPEG has no alpha channel, and even at quality 100 it is lossy.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            it.flush()
        }
        return file.toURI().toString()
    }

    /**
     * Expects a file: URI such as the one returned by saveBitmapToCache. Other schemes make
     * File(URI) throw.
     */
    fun fromFileUri(uri: String): Bitmap {
        return FileInputStream(File(URI(uri))).use {
            BitmapFactory.decodeStream(it)
        }
    }

    @Suppress("DuplicatedCode")
    fun createTriangleTest() : Bitmap{
        val bitmap = Bitmap.createBitmap(384, 384, Bitmap.Config.RGB_565)

        // Create a bitmap that look like a triangle
        val x = 384
        val y = 384

        // Extract existing pixels from the bitmap
        val pixels = IntArray(x * y)
        bitmap.getPixels(pixels, 0, x, 0, 0, x, y)

        pixels.forEachIndexed { index, pixel ->
            pixels[index] = Color.rgb(0xFF, 0xFF, 0xFF)

            // Fill the lower-left triangle
            if ((index % x) <= (index / x)){
                for (i in 0..(index / x)) {
                    pixels[index] = Color.rgb(0x00, 0x00, 0x00)
                }
            }
        }

        // Apply the changes to the bitmap
        bitmap.setPixels(pixels, 0, x, 0, 0, x, y)

        return bitmap
    }

    @Suppress("DuplicatedCode")
    fun createTopWhiteTriangleTest() : Bitmap{
        val bitmap = createTriangleTest()

        // abandon original bitmap and create a new bitmap that has a white part on the top
        val x = bitmap.width
        val y = bitmap.height
        // The 10 extra rows form the white band at the top.
        val newY  = y + 10
        val newBitmap = Bitmap.createBitmap(x, newY, Bitmap.Config.RGB_565)

        val newPixels = IntArray(x * newY)
        val pixels = IntArray(x * y)
        bitmap.getPixels(pixels, 0, x, 0, 0, x, y)

        newPixels.forEachIndexed { index, pixel ->
            newPixels[index] = Color.rgb(0xFF, 0xFF, 0xFF)

            // The source is shifted down 10 rows. Indices below 10 * x belong to the band and stay
            // white.
            if ((index - 10 * x) >= 0){
                newPixels[index] = pixels[index - 10 * x]
            }
        }

        newBitmap.setPixels(newPixels, 0, x, 0, 0, x, newY)

        return newBitmap
    }
    /**
     * Generate a pure white and pure black photo by a gray threshold
     *
     * @param bitmap original bitmap
     * @param threshold for example: 200 - original pixels with a grey value of at least 200 will be changed to 0xFFFFFF, else to 0x000000
     * @return the black and white bitmap
     */
    @Suppress("DuplicatedCode")
    fun generateGreyBitmap(bitmap: Bitmap, threshold: Int): Bitmap{
        val x = bitmap.width
        val y = bitmap.height

        val newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(x * y)
        newBitmap.getPixels(pixels, 0, x, 0, 0, x, y)

        pixels.forEachIndexed { index, pixel ->
            val red = Color.red(pixel)
            val green = Color.green(pixel)
            val blue = Color.blue(pixel)
            val a = Color.alpha(pixel)

            // The weights add up to 1, so grey stays within 0..255. For example, (200, 200, 200)
            // gives 200, which becomes white at threshold 200.
            var grey = (red * 0.3 + green * 0.59 + blue * 0.11).toInt()
            grey = if (grey >= threshold)  0xFF else 0x0

            val newGrey = (grey).toDouble().toInt()
            // Alpha is kept, so transparent areas stay transparent.
            pixels[index] = Color.argb(a, newGrey, newGrey, newGrey)
        }

        newBitmap.setPixels(pixels, 0, x, 0, 0, x, y)

        return newBitmap
    }


    /**
     * Scale the bitmap to targetWidth
     * By setting the width to targetWidth, thus the height depends on the scale(targetWidth / original width)
     */
    fun scaleBitmap(bitmap: Bitmap, targetWidth: Int): Bitmap {
        val maxResolution = targetWidth
        val originalWidth = bitmap.width
        val originalHeight = bitmap.height

        // Get the scale rate and set the scale matrix
        val scale = maxResolution.toFloat() / originalWidth.toFloat()
        val matrix = Matrix()
        matrix.postScale(scale, scale)  // Only scale, no rotate, no translate

        // If the scale is not equal 1, then recreate the bitmap
        if(scale != 1f){
            // When you use the bitmap create method, you need to create a new bitmap based on the original map
            return Bitmap.createBitmap(bitmap, 0, 0, originalWidth, originalHeight, matrix, true)
        }

        // When no scaling is needed, the same instance is returned rather than a copy.
        return bitmap
    }
}
