/*
 * Keeps one matrix that scales the photo to fit inside the view and centres it. The matrix is used
 * for drawing, and its inverse turns a frame in view pixels back into photo pixels for crop. fit
 * recomputes the matrix whenever the photo or the view size changes, so it stays valid for both.
 */
package com.brilenia.label.common.baidu.ocr.ui.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the photo fitted into the view and cuts out the part under a frame given in view coordinates.
 */
public class CropView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private Bitmap bitmap;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        fit();
    }

    public void rotate(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees);
        // Rotation makes a new bitmap instead of rotating the matrix, so crop always works on an
        // upright bitmap, and the fit is redone for the swapped width and height.
        setBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true));
    }

    /** The part of the photo under {@code frame} (view coordinates), at the photo's own resolution. */
    public Bitmap crop(Rect frame) {
        if (bitmap == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        // Example: a 3000x4000 photo in a 1000x1600 view has scale 1/3 and offset (0, 133.3), so
        // the frame (100, 300, 900, 1300) maps back to (300, 500, 2700, 3500).
        matrix.invert(inverse);
        RectF area = new RectF(frame);
        inverse.mapRect(area);
        Rect src = new Rect();
        area.round(src);
        // Clips the area to the photo; null means the frame lies wholly outside the picture.
        if (!src.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, src.left, src.top, src.width(), src.height());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void fit() {
        // Before the first layout the size is 0, so the matrix waits until onSizeChanged calls fit
        // again.
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            // The smaller ratio fits the whole photo inside the view, and the leftover space on
            // the other axis is split evenly between both sides.
            float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }
}
