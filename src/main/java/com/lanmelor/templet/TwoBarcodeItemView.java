/*
 * Draws a two-dimensional code of the element's content, stretched over the element box. The
 * bitmap is cached under a key made from the content, the whole-pixel width and height, and the
 * code type. It is encoded again only when that key changes or init clears it. Resizing uses the
 * corner handle or a 5% zoom in both directions, kept inside the frame and above the minimum size.
 */
package com.lanmelor.templet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.util.BarcodeUtil;

import java.util.EnumMap;
import java.util.Map;

/**
 * A two-dimensional code of mItem.content (barcode.codeType Constant.QR_CODE, PDF_417, DATA_MATRIX,
 * AZTEC) filling the element box; resized on the corner handle only.
 */
public class TwoBarcodeItemView extends ItemView {
    private Bitmap mCode;
    private String mCodeKey;

    public TwoBarcodeItemView(Context context, TempletView templetView) {
        super(context, templetView);
    }

    public TwoBarcodeItemView(Context context, TempletView templetView, Item item) {
        super(context, templetView, item);
        // Saved data is applied only when the item has some.
        if (item.datas != null) {
            bindDatas(item.datas);
        }
    }

    /** The code of content in format, w x h px (larger when the code needs more), black on white. */
    public static Bitmap createTowDCode(String content, BarcodeFormat format, int w, int h) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 0);
        try {
            return BarcodeUtil.toBitmap(new MultiFormatWriter().encode(content, format, w, h, hints));
        } catch (IllegalArgumentException e) {
            throw new WriterException(e.getMessage());
        }
    }

    private static BarcodeFormat format(int codeType) {
        switch (codeType) {
            case Constant.PDF_417:
                return BarcodeFormat.PDF_417;
            case Constant.DATA_MATRIX:
                return BarcodeFormat.DATA_MATRIX;
            case Constant.AZTEC:
                return BarcodeFormat.AZTEC;
            default:
                // Any unknown codeType, as well as QR_CODE, falls back to QR.
                return BarcodeFormat.QR_CODE;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The casts mean small stretches do not trigger a new encode: widths of 120.4 and 120.9
        // both give "120".
        String key = mItem.content + "|" + (int) mItem.width + "|" + (int) mItem.height + "|" + mItem.barcode.codeType;
        if (!key.equals(mCodeKey)) {
            mCodeKey = key;
            try {
                mCode = createTowDCode(mItem.content, format(mItem.barcode.codeType), (int) mItem.width, (int) mItem.height);
            } catch (WriterException e) {
                // The key has already been stored, so a failed encode is not retried on every
                // frame. Nothing is drawn until the key changes.
                mCode = null;
            }
        }
        if (mCode != null) {
            canvas.drawBitmap(mCode, null, new RectF(mItem.left, mItem.top, mItem.left + mItem.width, mItem.top + mItem.height), null);
        }
    }

    @Override
    public void init() {
        // Clearing the key makes the next draw encode the bitmap again.
        mCodeKey = null;
    }

    @Override
    public Item createDefaultItem() {
        if (mItem == null) {
            mItem = new Item();
        }
        mItem.type = Constant.TYPE_TWO_BARCODE;
        mItem.content = mContext.getString(R.string.defalt_onebarcode_content);
        mItem.barcode.codeType = Constant.QR_CODE;
        // The side is capped so the square fits with a 2-unit margin above and below. For example,
        // with a frame of 100 and a unit of 5 the side is at most 80.
        float side = Math.min(getmmToHeightdp(15), mTempletView.mFrameHeight - 4 * mTempletView.unit);
        mItem.width = side;
        mItem.height = side;
        mItem.left = 2 * mTempletView.unit;
        mItem.top = 2 * mTempletView.unit;
        return mItem;
    }

    @Override
    public void setDatas(String datas) {
        bindDatas(datas);
    }

    @Override
    public boolean onclickTruckIcon(float x, float y) {
        return onClickTruckIcon_XXJ(x, y);
    }

    @Override
    public boolean translateForStretch(float x0, float y0, float x1, float y1) {
        return stretchXie(x0, y0, x1, y1);
    }

    @Override
    public void zoomIn() {
        float side = mItem.width * 1.05f;
        // Both sides grow by 5% only if the right and bottom edges stay inside the frame.
        // Otherwise nothing changes.
        if (mItem.left + side <= mTempletView.mFrameWidth && mItem.top + mItem.height * 1.05f <= mTempletView.mFrameHeight) {
            mItem.width = side;
            mItem.height *= 1.05f;
        }
    }

    @Override
    public void zoomOut() {
        // The steps do not cancel out: a width of 100 shrunk and then grown gives 100 × 0.95 ×
        // 1.05 = 99.75.
        if (mItem.width * 0.95f >= getMinWidth() && mItem.height * 0.95f >= getMinHeight()) {
            mItem.width *= 0.95f;
            mItem.height *= 0.95f;
        }
    }

    @Override
    public Item convertToItem() {
        return mItem;
    }
}
