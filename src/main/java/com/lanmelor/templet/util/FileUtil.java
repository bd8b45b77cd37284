package com.lanmelor.templet.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import com.lanmelor.templet.PicItemTwoValueData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /**
     * Grey values (0.3R + 0.59G + 0.11B) and alpha of every pixel, indexed [x][y], and a new mutable
     * bitmap of the picture thresholded at the given value (grey >= threshold transparent, else black).
     */
    public static PicItemTwoValueData gray2Binary(Bitmap bitmap, int threshold) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Indexed [x][y], transposed from the row-major pixels array.
        int[][] datas = new int[width][height];
        int[][] alpha = new int[width][height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = pixels[width * y + x];
                // The weights sum to 1.0, so grey stays in 0..255; (200, 100, 50) gives 60 + 59 +
                // 5.5 = 124.
                datas[x][y] = (int) (Color.red(pixel) * 0.3 + Color.green(pixel) * 0.59 + Color.blue(pixel) * 0.11);
                // Alpha stays in the top byte, not shifted down: opaque is 0xFF000000, a negative
                // int.
                alpha[x][y] = pixel & 0xFF000000;
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        PicItemTwoValueData data = new PicItemTwoValueData(width, height, result, alpha, datas);
        data.createNewBitMapByGary(threshold);
        return data;
    }

    /** A new, not yet existing PNG path in the cache folder on the external storage. */
    public static String getCachePath() {
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/print/cache");
        // Creates the folder if needed; the file itself is not created here.
        dir.mkdirs();
        // The name is the time in milliseconds, so two calls within the same millisecond return
        // the same path.
        return new File(dir, System.currentTimeMillis() + ".png").getAbsolutePath();
    }

    /** Writes the bitmap as a PNG into the app cache and returns its path. */
    public static String saveToCache(Context context, Bitmap bitmap) throws IOException {
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".png");
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            // Closes the stream even when compress throws.
            out.close();
        }
        return file.getAbsolutePath();
    }
}
