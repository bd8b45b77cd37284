/*
 * Mirrors this horizontal scroller's position onto one other view, so that the two views move in
 * step. Each scroll change passes the same offsets to the view given to setScrollView.
 */
package com.brilenia.label.main.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class ExcelHorizontalScrollView extends HorizontalScrollView {
	/**
	 * This is the view that follows the scrolling. While it is null, scrolling is not mirrored.
	 */
	private View mView;

	public ExcelHorizontalScrollView(Context context) {
		super(context);
	}

	public ExcelHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (mView != null) {
			mView.scrollTo(l, t);
		}
	}

	public void setScrollView(View view) {
		mView = view;
	}
}
