package com.brilenia.label.common.baidu.ocr.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dims everything outside the crop frame, so the part of the photo that will be recognised stands out.
 */
public class MaskView extends View {
    private final Paint paint = new Paint();
    private final Rect frame = new Rect();

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black at alpha 0x99, about 60% opaque.
        paint.setColor(0x99000000);
    }

    /** The frame in this view's coordinates; the area outside it is dimmed. */
    public void setFrame(Rect frame) {
        // The Rect is copied, so the caller may reuse its own.
        this.frame.set(frame);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (frame.isEmpty()) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        // These are four bands that don't overlap: full-width strips above and below the frame,
        // and two side strips between frame.top and frame.bottom. Overlap would darken twice.
        canvas.drawRect(0, 0, w, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, w, h, paint);
    }
}
