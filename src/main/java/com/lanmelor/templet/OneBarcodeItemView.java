/*
 * Draws a one-dimensional barcode element of a label template. draw builds the bitmap through
 * EncodingUtils.createBarcode and keeps it under a key of content, size, barcode and text
 * settings, so it is rebuilt only when that key changes or init clears it. upWidth encodes the
 * content again with no margin to count its modules and sets the element width from that count and
 * the text width; createDefaultItem ends with it. zoomIn and zoomOut scale width and height
 * together by 5% within the frame and the minimum size.
 */
package com.lanmelor.templet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.zxing.EncodeHintType;
import com.google.zxing1.BarcodeFormat;
import com.google.zxing1.MultiFormatWriter;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.util.EncodingUtils;

import java.util.EnumMap;
import java.util.Map;

/**
 * A one-dimensional barcode of mItem.content (barcode.codeType Constant.CODABAR..ITF) with the content
 * written above it, below it or not at all (barcode.textLocation 0, 2, 1). A content the format can't
 * hold (e.g. an EAN code with a wrong check digit) draws nothing.
 */
public class OneBarcodeItemView extends ItemView {
    /** Width of one bar module, mm (two printer dots). */
    private static final float MODULE_MM = 0.25f;
    /**
     * Last built bitmap; draw draws nothing while it is null.
     */
    private Bitmap mCode;
    private String mCodeKey;

    public OneBarcodeItemView(Context context, TempletView templetView) {
        super(context, templetView);
    }

    public OneBarcodeItemView(Context context, TempletView templetView, Item item) {
        super(context, templetView, item);
        // A restored element with a data list binds it at once.
        if (item.datas != null) {
            bindDatas(item.datas);
        }
    }

    /**
     * Any codeType other than the six listed gives ITF.
     */
    private static BarcodeFormat format(int codeType) {
        switch (codeType) {
            case Constant.CODABAR:
                return BarcodeFormat.CODABAR;
            case Constant.CODE_39:
                return BarcodeFormat.CODE_39;
            case Constant.CODE_93:
                return BarcodeFormat.CODE_93;
            case Constant.CODE_128:
                return BarcodeFormat.CODE_128;
            case Constant.EAN_8:
                return BarcodeFormat.EAN_8;
            case Constant.EAN_13:
                return BarcodeFormat.EAN_13;
            default:
                return BarcodeFormat.ITF;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        String key = mItem.content + "|" + mItem.width + "|" + mItem.height + "|" + mItem.barcode + "|" + mItem.text;
        // Rebuilds only when the joined settings differ from the last build.
        if (!key.equals(mCodeKey)) {
            mCodeKey = key;
            mCode = EncodingUtils.createBarcode(mContext, mItem.content, mItem, 1, 1,
                    getTextSizedp(mItem.text.size), format(mItem.barcode.codeType));
        }
        if (mCode != null) {
            canvas.drawBitmap(mCode, mItem.left, mItem.top, null);
        }
    }

    @Override
    public void init() {
        // A null key forces a rebuild at the next draw.
        mCodeKey = null;
    }

    @Override
    public Item createDefaultItem() {
        if (mItem == null) {
            mItem = new Item();
        }
        mItem.type = Constant.TYPE_ONE_BARCODE;
        mItem.content = mContext.getString(R.string.defalt_onebarcode_content);
        mItem.barcode.codeType = Constant.CODE_128;
        mItem.barcode.textLocation = Constant.BOTTOM_LOCATION;
        mItem.text.size = ziTiSizeReal[5];
        mItem.left = 2 * mTempletView.unit;
        mItem.top = 2 * mTempletView.unit;
        // At most 12 mm high, and no more than the frame less the two-unit margins above and
        // below.
        mItem.height = Math.min(getmmToHeightdp(12), mTempletView.mFrameHeight - 4 * mTempletView.unit);
        mItem.width = mTempletView.mFrameWidth / 2;
        upWidth();
        return mItem;
    }

    /** Width for two printer dots per bar module, at least the text's width, within the label. */
    @Override
    public void upWidth() {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.MARGIN, 0);
            // Width and height 0 with margin 0 give a matrix exactly as wide as the code's
            // modules.
            int modules = new MultiFormatWriter().encode(mItem.content, format(mItem.barcode.codeType), 0, 0, hints).getWidth();
            Paint paint = createTextPaint(mItem.text.size);
            // Example: 90 modules at 0.25 mm need 22.5 mm, converted by getmmtoWidthdp; the
            // content's text width wins if larger.
            float w = Math.max(modules * getmmtoWidthdp(MODULE_MM), paint.measureText(mItem.content));
            // Capped at the room right of left, then raised to the minimum width, so the minimum
            // wins.
            mItem.width = Math.max(getMinWidth(), Math.min(w, mTempletView.mFrameWidth - mItem.left));
        } catch (Exception e) {
            // content the format can't hold: the width stays
        }
    }

    /** Whether the content at mm fits under the bars: as wide as the code at most, half its height. */
    public boolean canSetTextSize(float mm) {
        Paint paint = createTextPaint(mm);
        Paint.FontMetrics fm = paint.getFontMetrics();
        String content = mItem.content == null ? "" : mItem.content;
        // E.g. a code 100 units high takes text whose line, bottom to top, is at most 50.
        return paint.measureText(content) <= mItem.width && fm.bottom - fm.top <= mItem.height / 2;
    }

    @Override
    public void setDatas(String datas) {
        bindDatas(datas);
    }

    @Override
    public void zoomIn() {
        float w = mItem.width * 1.05f;
        float h = mItem.height * 1.05f;
        // Grows only when both new edges stay inside the frame; otherwise nothing changes.
        if (mItem.left + w <= mTempletView.mFrameWidth && mItem.top + h <= mTempletView.mFrameHeight) {
            mItem.width = w;
            mItem.height = h;
        }
    }

    @Override
    public void zoomOut() {
        float w = mItem.width * 0.95f;
        float h = mItem.height * 0.95f;
        // Shrinks only while both sizes stay at or above their minimums.
        if (w >= getMinWidth() && h >= getMinHeight()) {
            mItem.width = w;
            mItem.height = h;
        }
    }

    @Override
    public Item convertToItem() {
        // The live item itself, not a copy.
        return mItem;
    }
}
