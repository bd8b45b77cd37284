/*
 * Shows a serial number element. serialText turns start, increase, prefix and profix into the text
 * for an index; draw recomputes the content from mItem.index on every call, so it follows
 * setIndex. Each setter changes one serial field and calls init, which refreshes the content and
 * resizes the element to it when the text or its style changed. zoomIn and zoomOut step text.size
 * through ziTiSizeReal and run init again.
 */
package com.lanmelor.templet;

import android.content.Context;
import android.graphics.Canvas;

import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;

/**
 * A serial number: prefix + (start + (index - 1) * increase) + profix on one line, the number padded
 * with zeros to the length of start ("007" counts 007, 008, ...). Page/copy index 1 shows start.
 */
public class SerialItemView extends ItemView {
    /**
     * Content and text style at the last init; null until the first, so that first init keeps a
     * stored non-zero width.
     */
    private String mFitted;

    public SerialItemView(Context context, TempletView templetView) {
        super(context, templetView);
    }

    public SerialItemView(Context context, TempletView templetView, Item item) {
        super(context, templetView, item);
    }

    /** The text at index (1-based). */
    public String serialText(int index) {
        String start = mItem.serial.start == null ? "" : mItem.serial.start.trim();
        long value;
        try {
            // A start that isn't a number counts from 0 but still sets the padded length.
            value = start.isEmpty() ? 0 : Long.parseLong(start);
        } catch (NumberFormatException e) {
            value = 0;
        }
        // Indexes below 1 count as 1; the product is taken in long. E.g. start "007", increase 2,
        // index 3: 7 + 2 × 2 = 11, shown "011".
        value += (long) (Math.max(1, index) - 1) * mItem.serial.increase;
        String number = String.valueOf(value);
        while (number.length() < start.length()) {
            number = "0" + number;
        }
        return (mItem.serial.prefix == null ? "" : mItem.serial.prefix) + number
                + (mItem.serial.profix == null ? "" : mItem.serial.profix);
    }

    public void setPrefix(String prefix) {
        mItem.serial.prefix = prefix;
        init();
    }

    public void setProfix(String profix) {
        mItem.serial.profix = profix;
        init();
    }

    public void setStart(String start) {
        mItem.serial.start = start;
        init();
    }

    public void setIncrease(float increase) {
        // The fraction is dropped: 2.7 becomes 2.
        mItem.serial.increase = (int) increase;
        init();
    }

    @Override
    public void setIndex(int index) {
        // Indexes start at 1.
        mItem.index = Math.max(1, index);
        mItem.content = serialText(mItem.index);
    }

    @Override
    public void draw(Canvas canvas) {
        mItem.content = serialText(mItem.index);
        drawLine(canvas, mItem.content);
    }

    /**
     * Takes the settings' text; a new element, and one whose text or text style changed, is sized to
     * the text (a width stretched by hand stays otherwise).
     */
    @Override
    public void init() {
        mItem.content = serialText(mItem.index);
        String fitted = mItem.content + mItem.text;
        // Width 0 marks an element never sized.
        if (mItem.width == 0 || (mFitted != null && !mFitted.equals(fitted))) {
            fitToLine(mItem.content);
        }
        mFitted = fitted;
    }

    @Override
    public Item createDefaultItem() {
        if (mItem == null) {
            mItem = new Item();
        }
        mItem.type = Constant.TYPE_SERIAL;
        mItem.index = 1;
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
        // At the largest size zoomIn does nothing, as zoomOut does at the smallest.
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
