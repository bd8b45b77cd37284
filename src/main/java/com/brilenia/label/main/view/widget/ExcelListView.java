/*
 * A ListView that measures itself tall enough to show every row instead of scrolling them. This
 * lets it sit inside an outer scroll container.
 */
package com.brilenia.label.main.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 高度随内容展开的ListView
 */
public class ExcelListView extends ListView {

	public ExcelListView(Context context) {
		super(context);
	}

	public ExcelListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ExcelListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec's 30 size bits.
		// Using it with AT_MOST lets the list report the full height of its content.
		int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
