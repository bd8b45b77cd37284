/*
 * Draws a translucent mask around a centred square frame, green corner marks on that frame, and a
 * scan line across it. onSizeChanged computes the frame and starts an endlessly repeating animator
 * over the frame's top-to-bottom range, with ViewfinderScanListener as its update listener; onDraw
 * reads scanLineTop to place the line. The animator is cancelled when the view leaves the window.
 */
package com.brilenia.label.common.scan.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫描框：框外半透明遮罩，框角，和一条在框内上下移动的扫描线（由 ViewfinderScanListener 驱动）。
 */
public final class ViewfinderView extends View {
    private static final int MASK_COLOR = 0x60000000;
    private static final int CORNER_COLOR = 0xFF1AAD19;

    /** 扫描线的当前位置，ViewfinderScanListener 在每一帧写入。 */
    int scanLineTop;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Empty until the first onSizeChanged, so onDraw draws nothing before then.
     */
    private final Rect frame = new Rect();
    private ValueAnimator animator;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 居中的正方形取景框，边长为短边的 3/5
        int side = Math.min(w, h) * 3 / 5;
        // Worked through for a 1080x1920 view: side is 648, left 216 and top 636, so the frame is
        // (216, 636, 864, 1284).
        int left = (w - side) / 2;
        int top = (h - side) / 2;
        frame.set(left, top, left + side, top + side);
        // A size change replaces the animator; the old one is cancelled so that two animators
        // don't both drive the line.
        if (animator != null) {
            animator.cancel();
        }
        // Runs from frame.top to frame.bottom over 3 seconds, then starts again at the top.
        animator = ValueAnimator.ofInt(frame.top, frame.bottom);
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new ViewfinderScanListener(this));
        // Places the line at the top before the first update arrives.
        scanLineTop = frame.top;
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (frame.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setColor(MASK_COLOR);
        // Four bands cover everything outside the frame: full width above and below it, and the
        // two sides between its top and bottom, so no area is painted twice.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(CORNER_COLOR);
        // For a 648-pixel frame, len is 64 and thick is max(4, 8) = 8; the floor of 4 keeps the
        // marks visible on small frames.
        int len = frame.width() / 10;
        int thick = Math.max(4, len / 8);
        // Each corner gets a horizontal bar and a vertical bar, both len long and thick wide,
        // starting at the corner.
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + len, paint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + len, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + len, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - len, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - len, frame.right, frame.bottom, paint);

        // 扫描线
        int top = Math.max(frame.top, Math.min(scanLineTop, frame.bottom - thick / 2));
        paint.setColor(Color.argb(200, 26, 173, 25));
        // Inset by thick on each side, so the line runs between the corner bars.
        canvas.drawRect(frame.left + thick, top, frame.right - thick, top + thick / 2, paint);
    }
}
