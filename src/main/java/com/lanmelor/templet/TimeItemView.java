/*
 * Shows a date and/or time on one line, taking its text from the element's time fields each time
 * it is drawn or initialised. The text is fitted to the element only for a new element or after
 * the text changes, so a width stretched by hand is kept. Zooming steps the font through the
 * ziTiSizeReal table and runs init again; dragging uses the side-handle stretch.
 */
package com.lanmelor.templet;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.lanmelor.templet.core.ITime;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * A date and/or time on one line: mItem.time's date written with its dateFormat, then its time with
 * timeFormat (SimpleDateFormat patterns; "" leaves that part out).
 */
public class TimeItemView extends ItemView {
    /**
     * The content plus the text style as strings at the last init; null until init has run once.
     */
    private String mFitted;

    public TimeItemView(Context context, TempletView templetView) {
        super(context, templetView);
    }

    public TimeItemView(Context context, TempletView templetView, Item item) {
        super(context, templetView, item);
    }

    /**
     * Empty patterns drop their part, and trim removes the joining space: dateFormat "yyyy-MM-dd"
     * with timeFormat "" gives only the date, with no trailing blank.
     */
    public static String timeText(ITime time) {
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, so time.month must already count from 0. The
        // milliseconds keep the value from getInstance.
        c.set(time.year, time.month, time.day, time.hour, time.minute, time.second);
        String date = TextUtils.isEmpty(time.dateFormat) ? "" : new SimpleDateFormat(time.dateFormat).format(c.getTime());
        String clock = TextUtils.isEmpty(time.timeFormat) ? "" : new SimpleDateFormat(time.timeFormat).format(c.getTime());
        return (date + " " + clock).trim();
    }

    @Override
    public void draw(Canvas canvas) {
        // Rebuilt on every draw so that the shown text always follows the current time fields and
        // formats.
        mItem.content = timeText(mItem.time);
        drawLine(canvas, mItem.content);
    }

    /**
     * Takes the settings' text; a new element, and one whose text or text style changed, is sized to
     * the text (a width stretched by hand stays otherwise).
     */
    @Override
    public void init() {
        mItem.content = timeText(mItem.time);
        String fitted = mItem.content + mItem.text;
        // A zero width marks a new element. On the first init mFitted is still null, so a loaded
        // element with a width keeps that width.
        if (mItem.width == 0 || (mFitted != null && !mFitted.equals(fitted))) {
            fitToLine(mItem.content);
        }
        // Recorded even when nothing was refitted, so the next init compares against this state.
        mFitted = fitted;
    }

    @Override
    public Item createDefaultItem() {
        if (mItem == null) {
            mItem = new Item();
        }
        mItem.type = Constant.TYPE_TIME;
        mItem.time = new ITime();
        mItem.time.dateFormat = "yyyy-MM-dd";
        mItem.time.timeFormat = "HH:mm";
        // Starts at the seventh font size, placed two units in from the frame's top-left corner.
        mItem.text.size = ziTiSizeReal[6];
        mItem.left = 2 * mTempletView.unit;
        mItem.top = 2 * mTempletView.unit;
        return mItem;
    }

    @Override
    public boolean onclickTruckIcon(float x, float y) {
        return onClickTruckIcon_ZY(x, y);
    }

    @Override
    public boolean translateForStretch(float x0, float y0, float x1, float y1) {
        return stretchZY(x0, y0, x1, y1);
    }

    @Override
    public void zoomIn() {
        int i = getIndexBySize(mItem.text.size);
        // At the largest size the call does nothing, so the font never steps past the table.
        if (i < ziTiSizeReal.length - 1) {
            mItem.text.size = ziTiSizeReal[i + 1];
            init();
        }
    }

    @Override
    public void zoomOut() {
        int i = getIndexBySize(mItem.text.size);
        if (i > 0) {
            mItem.text.size = ziTiSizeReal[i - 1];
            init();
        }
    }

    @Override
    public Item convertToItem() {
        return mItem;
    }
}
