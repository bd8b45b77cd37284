/*
 * Holds the crop frame as a Rect in view coordinates, set to an inset default whenever the view is
 * sized and then changed by touch. A down event decides which edges, or the whole frame, the
 * gesture drags, and move events apply clamped deltas. Each change is pushed to the listener as a
 * copy. CameraActivity wires the listener to the mask and reads the frame through getFrameRect
 * when cropping.
 */
package com.brilenia.label.common.baidu.ocr.ui.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop frame over the photo: its edges and corners are dragged to resize it, its inside to move it.
 */
public class FrameOverlayView extends View {
    /**
     * Bit flags for dragging: edge flags combine, such as LEFT | TOP for the top-left corner,
     * while MOVE is only ever set alone.
     */
    private static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8, MOVE = 16;

    public interface OnFrameChangeListener {
        void onFrameChange(Rect frame);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    /**
     * A touch within this distance of an edge, 24 dp, grabs it; the corner handles are drawn at a
     * third of this size.
     */
    private final int touchSlop;
    /**
     * The smallest width and height a resize can leave, 48 dp.
     */
    private final int minSize;
    private int dragging;
    private float lastX, lastY;
    private OnFrameChangeListener listener;

    public FrameOverlayView(Context context) {
        this(context, null);
    }

    public FrameOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = (int) (24 * density);
        minSize = (int) (48 * density);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * density);
    }

    public void setOnFrameChangeListener(OnFrameChangeListener listener) {
        this.listener = listener;
        // A listener set after sizing gets the current frame at once, so it need not wait for the
        // first drag.
        if (listener != null && !frame.isEmpty()) {
            listener.onFrameChange(getFrameRect());
        }
    }

    /** The frame in this view's coordinates (the same space as the CropView under it). */
    public Rect getFrameRect() {
        // Returns a copy, so changes to the returned Rect do not reach the frame.
        return new Rect(frame);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 1000x1600 view gets the frame (100, 320, 900, 1280); each size change resets
        // the frame and discards the user's adjustments.
        frame.set(w / 10, h / 5, w - w / 10, h - h / 5);
        notifyChange();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(frame, paint);
        paint.setStyle(Paint.Style.FILL);
        int c = touchSlop / 3;
        for (int x : new int[]{frame.left, frame.right}) {
            for (int y : new int[]{frame.top, frame.bottom}) {
                canvas.drawRect(x - c / 2f, y - c / 2f, x + c / 2f, y + c / 2f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = 0;
                // Each edge is tested on its own, so a touch near a corner grabs both of its
                // edges; each test looks at only one axis.
                if (Math.abs(x - frame.left) < touchSlop) dragging |= LEFT;
                if (Math.abs(x - frame.right) < touchSlop) dragging |= RIGHT;
                if (Math.abs(y - frame.top) < touchSlop) dragging |= TOP;
                if (Math.abs(y - frame.bottom) < touchSlop) dragging |= BOTTOM;
                // The whole frame moves only when no edge was grabbed and the touch is inside the
                // frame.
                if (dragging == 0 && frame.contains((int) x, (int) y)) dragging = MOVE;
                lastX = x;
                lastY = y;
                // Returning false for a touch that grabs nothing leaves the gesture to the views
                // beneath.
                return dragging != 0;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (x - lastX);
                int dy = (int) (y - lastY);
                // Only the whole-pixel part of the movement is consumed; the fraction stays in
                // lastX and lastY, so slow drags still add up.
                lastX += dx;
                lastY += dy;
                if (dragging == MOVE) {
                    // Clamps the shift so the frame stays inside the view; for example, left 100
                    // with dx -150 gives dx -100.
                    dx = Math.max(-frame.left, Math.min(dx, getWidth() - frame.right));
                    dy = Math.max(-frame.top, Math.min(dy, getHeight() - frame.bottom));
                    frame.offset(dx, dy);
                } else {
                    // Each edge stays within the view and at least minSize from the opposite edge.
                    if ((dragging & LEFT) != 0) frame.left = Math.max(0, Math.min(frame.left + dx, frame.right - minSize));
                    if ((dragging & RIGHT) != 0) frame.right = Math.min(getWidth(), Math.max(frame.right + dx, frame.left + minSize));
                    if ((dragging & TOP) != 0) frame.top = Math.max(0, Math.min(frame.top + dy, frame.bottom - minSize));
                    if ((dragging & BOTTOM) != 0) frame.bottom = Math.min(getHeight(), Math.max(frame.bottom + dy, frame.top + minSize));
                }
                notifyChange();
                return true;
            default:
                // Up, cancel and any other action end the drag.
                dragging = 0;
                return true;
        }
    }

    private void notifyChange() {
        invalidate();
        if (listener != null) {
            listener.onFrameChange(getFrameRect());
        }
    }
}
