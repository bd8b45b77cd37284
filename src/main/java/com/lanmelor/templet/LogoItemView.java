/*
 * Shows an image decoded from the file path in logo.name, turned black and white at the threshold
 * logo.binaryValue and stretched into the item box. The constructors decode the file once into
 * mBitmap. draw converts it through FileUtil.gray2Binary and caches the result along with the path
 * and threshold that produced it. A changed path redoes the whole conversion, while a changed
 * threshold only refills pixels through PicItemTwoValueData. The default item is square, and
 * zoomIn keeps the item inside the frame.
 */
package com.lanmelor.templet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.util.FileUtil;

import java.util.HashMap;
import java.util.Map;

public class LogoItemView extends ItemView {

    private final static String TAG = "LogoItemView";
    private Paint mLogoPaint;
    private Bitmap mBitmap;
    /**
     * erBitmap is the cached black-and-white bitmap; oldPath and oldBinaryValue are the inputs it
     * was built from.
     */
    private Bitmap erBitmap;
    private String oldPath;
    private int oldBinaryValue;
    /**
     * Holds the grey levels and alpha values from the last conversion so the image can be
     * thresholded again without rereading the file.
     */
    PicItemTwoValueData picItemTwoValueData;
    private Map<String, Integer> nameToBitmapIds = new HashMap<String, Integer>() {
        {
            put("jiayong01", R.drawable.jiayong01);
            put("jiayong02", R.drawable.jiayong02);
            put("jiayong03", R.drawable.jiayong03);
            put("jiayong04", R.drawable.jiayong04);
            put("jiayong05", R.drawable.jiayong05);
            put("jiayong06", R.drawable.jiayong06);
            put("jiayong07", R.drawable.jiayong07);
            put("jiayong08", R.drawable.jiayong08);
            put("jiayong09", R.drawable.jiayong09);
            put("jiayong10", R.drawable.jiayong10);
            put("jiayong11", R.drawable.jiayong11);
            put("jiayong12", R.drawable.jiayong12);
            put("jiayong13", R.drawable.jiayong13);
            put("jiayong14", R.drawable.jiayong14);
            put("jiayong15", R.drawable.jiayong15);
            put("jiayong16", R.drawable.jiayong16);
            put("jiayong17", R.drawable.jiayong17);
            put("jiayong18", R.drawable.jiayong18);
            put("jiayong19", R.drawable.jiayong19);
            put("jiayong20", R.drawable.jiayong20);
            put("jiayong21", R.drawable.jiayong21);
            put("jiayong22", R.drawable.jiayong22);
            put("jiayong23", R.drawable.jiayong23);
            put("jiayong24", R.drawable.jiayong24);
        }
    };

    public LogoItemView(Context ctx, TempletView templetView) {

        super(ctx, templetView);
    }

    public LogoItemView(Context ctx, TempletView templetView, Item item) {
        super(ctx, templetView, item);
        // BitmapFactory.decodeFile returns null for a file it cannot decode. mBitmap then stays
        // null, and draw paints nothing.
        if (mItem != null && mItem.logo.name != null) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = false;
            mBitmap = BitmapFactory.decodeFile(item.logo.name, opts);
        }
    }

    public LogoItemView(Context ctx, TempletView templetView, String name, String networkPath, boolean isFromNet) {
        super(ctx, templetView);
        if (mItem != null) {
            // Records the name, networkPath and fromNet, then decodes name as a local file
            // whatever fromNet holds.
            mItem.logo.name = name;
            mItem.logo.networkPath = networkPath;
            mItem.logo.fromNet = isFromNet;
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = false;
            mBitmap = BitmapFactory.decodeFile(name, opts);
        }
    }

    public LogoItemView(Context ctx, TempletView templetView, String name, boolean isChoosed) {
        super(ctx, templetView);
        if (mItem != null) {
            mItem.logo.name = name;
            mItem.logo.fromNet = isChoosed;
            if (mItem != null && mItem.logo.name != null) {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = false;
                mBitmap = BitmapFactory.decodeFile(mItem.logo.name, opts);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (mLogoPaint == null) {
            mLogoPaint = new Paint();
            mLogoPaint.setAntiAlias(true);
        }
        if (mBitmap != null) {

            // Converts on the first draw, after the path changes, or when no data is held yet.
            // logo.name must be non-null here, because equals is called on it.
            if (erBitmap == null || !mItem.logo.name.equals(oldPath) || picItemTwoValueData == null) {
                Log.e("liu", "path " + mItem.logo.name);
                oldPath = mItem.logo.name;
                oldBinaryValue = mItem.logo.binaryValue;
                picItemTwoValueData = FileUtil.gray2Binary(mBitmap, mItem.logo.binaryValue);
                erBitmap = picItemTwoValueData.getBitmap();
            }

            // Only the threshold changed, so the stored grey data is thresholded again. The same
            // Bitmap object that picItemTwoValueData holds is overwritten and returned.
            if (oldBinaryValue != mItem.logo.binaryValue) {
                oldBinaryValue = mItem.logo.binaryValue;
                erBitmap = picItemTwoValueData.createNewBitMapByGary(mItem.logo.binaryValue);
            }
            canvas.drawBitmap(erBitmap, null, new RectF(mItem.left, mItem.top, mItem.left + mItem.width, mItem.top + mItem.height), mLogoPaint);

        }

    }

    @Override
    public void init() {

    }

    @Override
    public Item createDefaultItem() {
        if (mItem == null) {
            mItem = new Item();
        }
        mItem.type = Constant.TYPE_LOGO;
        // Side length is the smaller of (frame height − 4 units) and 200. For example, frame
        // height 400 and unit 10 give 360, capped to 200. The default threshold is 100.
        float h = (mTempletView.mFrameHeight - 4 * mTempletView.unit);
        if (h < 200) {
            h = mTempletView.mFrameHeight - 4 * mTempletView.unit;
        } else {
            h = 200;
        }

        mItem.width = h;
        mItem.height = h;
        mItem.left = 2 * mTempletView.unit;
        mItem.top = 2 * mTempletView.unit;
        mItem.logo.binaryValue = 100;

        return mItem;
    }

    @Override
    public int getMaxWidth() {

        // The width left between the item's left edge and the frame's right edge, truncated to an
        // int.
        return (int) (mTempletView.mFrameWidth - mItem.left);
    }

    @Override
    public int getMaxHeight() {
        return (int) (mTempletView.mFrameHeight - mItem.top);
    }

    @Override
    public void zoomIn() {
        if (mItem != null) {
            float width = mItem.width + mItem.width * 0.05f;
            float height = mItem.height + mItem.height * 0.05f;
            // Grows by 5% only while the item fits inside the frame minus its offset. Otherwise
            // both sides are set to the limit of the side that overflowed (the smaller of both
            // limits when it is the width), which keeps the item square and inside the frame.
            if (mItem.left + width <= mTempletView.mFrameWidth - mItem.left && mItem.top + height <= mTempletView.mFrameHeight - mItem.top) {
                mItem.width = width;
                mItem.height = height;
            } else {
                if (mItem.left + width > mTempletView.mFrameWidth - mItem.left) {

                    // For example, frame width 500, frame height 300 and offsets of 20 give
                    // min(480, 280) = 280 for both sides.
                    mItem.width = Math.min(mTempletView.mFrameWidth - mItem.left, mTempletView.mFrameHeight - mItem.top);
                    mItem.height = mItem.width;
                } else if (mItem.top + height > mTempletView.mFrameHeight
                        - mItem.top) {
                    mItem.height = mTempletView.mFrameHeight - mItem.top;
                    mItem.width = mTempletView.mFrameHeight - mItem.top;
                }

            }

        }
    }

    @Override
    public void zoomOut() {
        if (mItem != null) {
            // The check uses the current size before shrinking, so 40 can still drop to 38, after
            // which further zoomOut calls do nothing.
            if (mItem.width >= 40 && mItem.height >= 40) {

                mItem.width -= mItem.width * 0.05;
                mItem.height -= mItem.height * 0.05;
            }

        }
    }

    @Override
    public int getMinWidth() {
        return 50;
    }

    @Override
    public int getMinHeight() {
        return 50;
    }

    @Override
    public boolean onclickTruckIcon(float x0, float y0) {

        // Only the corner handle, through onClickTruckIcon_XXJ, responds.
        return onClickTruckIcon_XXJ(x0, y0);
    }

    @Override
    public boolean translateForStretch(float x0, float y0, float x1, float y1) {
        // Only the diagonal stretch, stretchXie, is handled; every other drag returns false.
        if (stretchXie(x0, y0, x1, y1)) return true;
        return false;
    }



	@Override
	public Item convertToItem() {
		return null;
	}
}
