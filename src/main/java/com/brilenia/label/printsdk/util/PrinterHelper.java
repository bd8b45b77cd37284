package com.brilenia.label.printsdk.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.brilenia.label.bluetooth.lymansdk.LMPrinter;

/**
 * Picture and printer-parameter helpers of the older printer utilities; the parameters go to the printer
 * connected through LMPrinter.
 */
public class PrinterHelper {

    /**
     * Luminance grey (0.3R + 0.59G + 0.11B) of every pixel, same size, alpha kept.
     */
    public static Bitmap convertGreyImg(Bitmap img) {
        int width = img.getWidth();
        int height = img.getHeight();
        int[] pixels = new int[width * height];
        img.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // The weights sum to 1.0, so grey stays within 0..255, e.g. pure red (255, 0, 0) gives
            // 76.
            int grey = (int) (Color.red(p) * 0.3 + Color.green(p) * 0.59 + Color.blue(p) * 0.11);
            pixels[i] = Color.argb(Color.alpha(p), grey, grey, grey);
        }
        // The result is always a new ARGB_8888 bitmap, whatever the source config; img is not
        // changed.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Print density 0..16.
     */
    public static void setPrinterChroma(int chroma) {
        // The cast keeps the low 8 bits, so values 0..16 pass unchanged.
        LMPrinter.getInstance().setPrinterNongdu((byte) chroma);
    }

    /**
     * 0 continuous, 1 positioning hole, 2 gap (label), 3 black mark; LMPrinter has no paper type for 4 (cable label).
     */
    public static void setPrinterPageType(int paperType) {
        LMPrinter.getInstance().setPageType(paperType);
    }

    /**
     * Always throws, whatever the arguments.
     */
    public static void setSetPrinterOffsetH(int direction, int offset) {
        throw new UnsupportedOperationException("the printer's command set has no horizontal offset");
    }

    /**
     * Always throws, whatever the arguments.
     */
    public static void setSetPrinterOffsetV(int direction, int offset) {
        throw new UnsupportedOperationException("the printer's command set has no vertical offset");
    }
}
