/*
 * Draws a list of strings as a wheel and turns touch input into row changes. Drags move offsetY
 * through moveBy. On release, a fast enough velocity starts a Scroller fling; otherwise snap
 * starts a short scroll back to zero offset. computeScroll feeds Scroller deltas into the same
 * moveBy, runs snap after a fling ends and reports onScrollFinished after a snap ends. Drawing,
 * touch and the scroller steps all share curIndex, offsetY and mode.
 */
package com.brilenia.label.main.view.activity.newedit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Vertical wheel picker: the current entry sits in the middle with its neighbours above and below
 * it, smaller and fainter with distance. It follows drags and flings and always comes to rest on
 * one entry. onScrollChanged reports each new middle entry while the wheel moves,
 * onScrollFinished the entry it rests on.
 */
public class LMEasyPickerView extends View {

    /**
     * Number of rows the preferred height holds; also the span over which rows shrink and fade.
     */
    private static final int SHOW_NUM = 5;
    /**
     * FLING runs a scroller fling and then snaps; SNAP runs the 200 ms settle and then reports the
     * resting entry.
     */
    private static final int MODE_IDLE = 0, MODE_FLING = 1, MODE_SNAP = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int minFling, maxFling;
    private final float textSize;
    private final int itemHeight;
    private VelocityTracker velocityTracker;
    private List<String> dataList = new ArrayList<>();
    private int curIndex;
    // Distance the wheel is moved from curIndex's rest position, in px; positive = dragged down.
    private int offsetY;
    /**
     * Last touch y for drag deltas, and last Scroller y so each frame moves only by the
     * difference.
     */
    private int lastY, lastScrollY;
    private int mode = MODE_IDLE;
    private OnScrollChangedListener onScrollChangedListener;

    public LMEasyPickerView(Context context) {
        this(context, null);
    }

    public LMEasyPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LMEasyPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = 18 * getResources().getDisplayMetrics().scaledDensity;
        // Each row is twice the 18sp text size tall, e.g. 36 px at a scaled density of 1.
        itemHeight = (int) (textSize * 2);
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFling = configuration.getScaledMinimumFlingVelocity();
        maxFling = configuration.getScaledMaximumFlingVelocity();
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
        // The index is kept where it still fits, e.g. day 31 becomes the last day of a shorter month.
        setCurIndex(curIndex);
        requestLayout();
    }

    public void setDataList(String[] dataList) {
        setDataList(Arrays.asList(dataList));
    }

    /**
     * Moves the wheel to the entry at once, without callbacks; out-of-range values go to the
     * nearest end.
     */
    public void setCurIndex(int index) {
        scroller.forceFinished(true);
        mode = MODE_IDLE;
        // On an empty list the upper bound is -1, and the max clamps curIndex to 0.
        curIndex = Math.max(0, Math.min(index, dataList.size() - 1));
        offsetY = 0;
        invalidate();
    }

    public int getCurIndex() {
        return curIndex;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        float maxWidth = 0;
        for (String s : dataList) {
            maxWidth = Math.max(maxWidth, paint.measureText(s));
        }
        // Width asks for the widest entry plus one row height of room, and height for SHOW_NUM
        // rows; resolveSize lets the parent's spec override both.
        setMeasuredDimension(resolveSize((int) maxWidth + itemHeight + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(itemHeight * SHOW_NUM + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // For a height of five rows this is 5 / 2 + 1 = 3, one more than fits, so a row sliding in
        // at the edge is already drawn.
        int side = getHeight() / itemHeight / 2 + 1;
        for (int i = -side; i <= side; i++) {
            int index = curIndex + i;
            if (index < 0 || index >= dataList.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + offsetY;
            // 0 in the middle, 1 at the edge of the shown entries.
            float far = Math.min(1f, Math.abs(y - centerY) / (itemHeight * SHOW_NUM / 2f));
            // At the edge the text is 65% of full size and the alpha is (int)(255 × 0.25) = 63.
            paint.setTextSize(textSize * (1 - 0.35f * far));
            paint.setColor(Color.argb((int) (255 * (1 - 0.75f * far)), 0x33, 0x33, 0x33));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Shifting by half of ascent plus descent centres the glyphs on y instead of sitting
            // them on it.
            canvas.drawText(dataList.get(index), centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on an empty list declines the gesture, so no tracker or scroll starts.
        if (dataList.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                mode = MODE_IDLE;
                lastY = (int) event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int y = (int) event.getY();
                moveBy(y - lastY);
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                int velocityY = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Only a speed strictly above the minimum flings; slower releases snap. Bounds
                // example: 10 entries, curIndex 2 and offsetY 0 give a y range of -7 to +2 rows,
                // enough to bring entry 9 or entry 0 to the middle.
                if (Math.abs(velocityY) > minFling) {
                    mode = MODE_FLING;
                    // The scroller starts at y 0, and computeScroll moves by the change from
                    // lastScrollY, so both must agree.
                    lastScrollY = 0;
                    // The fling may run as far as the first or the last entry.
                    scroller.fling(0, 0, 0, velocityY, 0, 0,
                            -((dataList.size() - 1 - curIndex) * itemHeight + offsetY), curIndex * itemHeight - offsetY);
                    invalidate();
                } else {
                    snap();
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mode == MODE_IDLE) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            moveBy(scroller.getCurrY() - lastScrollY);
            lastScrollY = scroller.getCurrY();
        } else if (mode == MODE_FLING) {
            // A finished fling can stop between rows, so it hands over to snap instead of
            // reporting.
            snap();
        } else {
            // A finished snap leaves the wheel on a row; within this class, this is the only call
            // of onScrollFinished.
            mode = MODE_IDLE;
            if (onScrollChangedListener != null) {
                onScrollChangedListener.onScrollFinished(curIndex);
            }
        }
        invalidate();
    }

    /**
     * Rolls the wheel back onto the entry nearest the middle.
     */
    private void snap() {
        mode = MODE_SNAP;
        lastScrollY = 0;
        // Scrolls by -offsetY over 200 ms, e.g. offsetY 20 scrolls 20 px up to the row's rest
        // position.
        scroller.startScroll(0, 0, 0, -offsetY, 200);
        invalidate();
    }

    private void moveBy(int dy) {
        int oldIndex = curIndex;
        offsetY += dy;
        // Past half a row down, the row above becomes current: with itemHeight 72, offsetY 40
        // exceeds 36, so curIndex drops by one and offsetY becomes -32.
        while (offsetY > itemHeight / 2 && curIndex > 0) {
            curIndex--;
            offsetY -= itemHeight;
        }
        // The mirror case moves to the next entry; both loops stop at the list ends.
        while (offsetY < -itemHeight / 2 && curIndex < dataList.size() - 1) {
            curIndex++;
            offsetY += itemHeight;
        }
        // The wheel stops at the first and the last entry.
        if ((curIndex == 0 && offsetY > 0) || (curIndex == dataList.size() - 1 && offsetY < 0)) {
            offsetY = 0;
        }
        // A move across several rows calls onScrollChanged once, with the final index.
        if (oldIndex != curIndex && onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(curIndex);
        }
        invalidate();
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int curIndex);

        void onScrollFinished(int curIndex);
    }
}
