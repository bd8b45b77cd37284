/*
 * Gives every child exactly this layout's own size and places each at its top-left corner, so all
 * children share one coordinate space.
 */
package com.brilenia.label.common.baidu.ocr.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stacks its children over its whole area (the crop picture, the crop frame and the mask lie on
 * top of each other and share one coordinate space).
 */
public class OCRFrameLayout extends ViewGroup {

    public OCRFrameLayout(Context context) {
        super(context);
    }

    public OCRFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OCRFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize takes the parent's size for EXACTLY and AT_MOST specs and uses the
        // suggested minimum only when the size is unspecified, so this layout never wraps its
        // content.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Children get EXACTLY specs, so any wrap_content they declare is ignored.
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child positions are relative to this view, so each child spans (0, 0) to this view's
            // width and height; for example, r - l = 1080 for a layout 1080 pixels wide.
            child.layout(0, 0, r - l, b - t);
        }
    }
}
