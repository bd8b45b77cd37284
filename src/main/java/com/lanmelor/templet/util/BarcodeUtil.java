package com.lanmelor.templet.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.lanmelor.templet.TwoBarcodeItemView;

/**
 * Code pictures with ZXing (com.google.zxing): black modules on white.
 */
public class BarcodeUtil {

    /** A Code 128 barcode of content, w x h px. Content the format can't hold throws WriterException. */
    public static Bitmap createOneDCode(String content, int w, int h) throws WriterException {
        try {
            return toBitmap(new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, w, h));
        } catch (IllegalArgumentException e) {
            // ZXing rejects content the format can't hold with IllegalArgumentException;
            // rethrowing gives callers one checked exception to handle.
            throw new WriterException(e.getMessage());
        }
    }

    /** A QR code of content, w x h px. */
    public static Bitmap createTowDCode(String content, int w, int h) throws WriterException {
        return TwoBarcodeItemView.createTowDCode(content, BarcodeFormat.QR_CODE, w, h);
    }

    public static Bitmap toBitmap(BitMatrix matrix) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        // Row-major with stride w, as setPixels expects: for w = 100, module (3, 2) lands at index
        // 203.
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Every pixel is fully opaque: black for a set module, white otherwise.
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
