package com.lanmelor.templet.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing1.BarcodeFormat;
import com.google.zxing1.MultiFormatWriter;
import com.lanmelor.templet.Constant;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;

import java.util.EnumMap;
import java.util.Map;

/**
 * One-dimensional barcode pictures (on the app's com.google.zxing1 formats) with their text, as the
 * canvas draws them and as the print service redraws them at printer resolution.
 */
public class EncodingUtils {

    /** A w x h px barcode of content with the content written under the bars. */
    public static Bitmap createBarcode(String content, int w, int h, BarcodeFormat format) {
        Item item = new Item();
        item.width = w;
        item.height = h;
        item.barcode.textLocation = Constant.BOTTOM_LOCATION;
        // Width and height are already pixels, so both scales are 1; h = 100 gives 20 px text.
        return createBarcode(null, content, item, 1, 1, h / 5f, format);
    }

    /**
     * The barcode of item at scaleW x scaleH times its size on the canvas: the bars, and the content at
     * textSizePx (canvas px, scaled by scaleH) above them (barcode.textLocation 0), below them (2) or not
     * at all (1). Null when the format can't hold the content, e.g. an EAN code with a wrong check digit.
     */
    public static Bitmap createBarcode(Context context, String content, Item item, float scaleW, float scaleH,
                                       float textSizePx, BarcodeFormat format) {
        BitMatrix matrix;
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // No quiet zone, so the matrix columns are exactly the code's modules and none of the
            // bitmap width goes to margins.
            hints.put(EncodeHintType.MARGIN, 0);
            // Width 0 gives one matrix column per module; the modules are widened below.
            matrix = new MultiFormatWriter().encode(content, format, 0, 0, hints);
        } catch (WriterException | IllegalArgumentException e) {
            TLog.e("EncodingUtils", "createBarcode " + content + " " + format + ": " + e.getMessage());
            return null;
        }
        // At least 1 px, since Bitmap.createBitmap rejects a zero size; a width of 0.3 px rounds
        // to 0 and becomes 1.
        int w = Math.max(1, Math.round(item.width * scaleW));
        int h = Math.max(1, Math.round(item.height * scaleH));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSizePx * scaleH);
        paint.setTypeface(ItemView.createTypeface(context, item.text.fontType));
        paint.setFakeBoldText(item.text.B);
        paint.setUnderlineText(item.text.U);
        paint.setTextSkewX(item.text.I ? -0.5f : 0f);
        Paint.FontMetrics fm = paint.getFontMetrics();
        boolean withText = item.barcode.textLocation != Constant.NO_TEXT && content != null;
        // The full line height from top to bottom is taken from the bar height, above or below the
        // bars.
        float textH = withText ? fm.bottom - fm.top : 0;
        float barsTop = item.barcode.textLocation == Constant.TOP_LOCATION ? textH : 0;
        float barsBottom = item.barcode.textLocation == Constant.BOTTOM_LOCATION ? h - textH : h;
        // Whole pixels per module keep the bars sharp; a code wider than w is squeezed.
        int modules = matrix.getWidth();
        // E.g. w = 300, 95 modules: module = 3, x0 = (300 - 285) / 2 = 7.5; w = 80 gives a
        // fractional module of about 0.84 px.
        float module = w >= modules ? (float) Math.floor(w / (float) modules) : w / (float) modules;
        float x0 = (w - module * modules) / 2f;
        for (int x = 0; x < modules; x++) {
            if (matrix.get(x, 0)) {
                canvas.drawRect(x0 + x * module, barsTop, x0 + (x + 1) * module, barsBottom, paint);
            }
        }
        if (withText) {
            float textW = paint.measureText(content);
            // -fm.top puts the text's top at y = 0; h - fm.bottom puts its bottom at y = h.
            float baseY = item.barcode.textLocation == Constant.TOP_LOCATION ? -fm.top : h - fm.bottom;
            canvas.save();
            if (textW > w) {
                // Text wider than the bitmap is squeezed horizontally about the centre to width w;
                // its height stays the same.
                canvas.scale(w / textW, 1f, w / 2f, 0);
            }
            canvas.drawText(content, w / 2f, baseY, paint);
            // Restoring undoes the text squeeze.
            canvas.restore();
        }
        return bitmap;
    }
}
