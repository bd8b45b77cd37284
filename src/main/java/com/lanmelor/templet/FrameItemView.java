/*
 * Paints a bitmap resource, looked up by name, stretched to fill the item's rectangle. It also
 * sets the default position, the zoom steps and the size limits inside the templet frame. The
 * constructors resolve logo.name through nameToBitmapIds and decode the bitmap once, and draw
 * paints it only if a bitmap was decoded. Geometry lives in the shared mItem: draw reads left,
 * top, width and height, while createDefaultItem and the zoom methods change them against
 * mTempletView's frame size.
 */
package com.lanmelor.templet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;

import java.util.HashMap;
import java.util.Map;

public class FrameItemView extends ItemView {

    private final static String TAG = "LogoItemView";
    private Paint mLogoPaint;
    private Bitmap mBitmap;
    /**
     * Only these eight names resolve to a drawable. The lookup happens in the constructors.
     */
    private Map<String, Integer> nameToBitmapIds = new HashMap<String, Integer>() {
        {
            put("biankuang_1", R.drawable.biankuang_1);
            put("biankuang_2", R.drawable.biankuang_2);
            put("biankuang_3", R.drawable.biankuang_3);
            put("biankuang_4", R.drawable.biankuang_4);
            put("biankuang_5", R.drawable.biankuang_5);
            put("biankuang_6", R.drawable.biankuang_6);
            put("biankuang_7", R.drawable.biankuang_7);
            put("biankuang_8", R.drawable.biankuang_8);
        }
    };

    public FrameItemView(Context ctx, TempletView templetView) {

        super(ctx, templetView);
    }

    public FrameItemView(Context ctx, TempletView templetView, Item item) {
        super(ctx, templetView, item);
        // Decodes only when a name is set and fromNet is false. Frames marked fromNet keep mBitmap
        // null, so draw paints nothing for them.
        if (mItem != null && mItem.logo.name != null && !mItem.logo.fromNet) {
            mBitmap = BitmapFactory.decodeResource(ctx.getResources(), nameToBitmapIds.get(mItem.logo.name));
        }
    }

    public FrameItemView(Context ctx, TempletView templetView, String name, boolean isChoosed) {
        super(ctx, templetView);
        // The item comes from the superclass constructor; if it is null, nothing is stored or
        // decoded.
        if (mItem != null) {
            mItem.logo.name = name;
            mItem.logo.fromNet = isChoosed;
            if (!isChoosed) {
                mBitmap = BitmapFactory.decodeResource(ctx.getResources(), nameToBitmapIds.get(name));
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The paint is created on the first draw and reused on later ones.
        if (mLogoPaint == null) {
            mLogoPaint = new Paint();
            mLogoPaint.setAntiAlias(true);
        }
        if (mBitmap != null) {
            // A null source rect scales the whole bitmap into the item box. For example, left 10,
            // top 10, width 300, height 100 gives RectF(10, 10, 310, 110).
            canvas.drawBitmap(mBitmap, null, new RectF(mItem.left, mItem.top, mItem.left + mItem.width, mItem.top + mItem.height), mLogoPaint);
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
        mItem.type = Constant.TYPE_FRAME;

        // On these two devices the frame item covers the whole frame, starting at the origin.
        if ("E100a".equals(mTempletView.mTemplet.getDeviceName()) || "E200".equals(mTempletView.mTemplet.getDeviceName())) {
            mItem.left = 0;
            mItem.top = 0;
            mItem.width = mTempletView.mFrameWidth;
            mItem.height = mTempletView.mFrameHeight;
        } else {
            // This makes h the smaller of (frame height − 4 units) and 100, then sets width to 3h,
            // 2 units in from the top-left. For example, frame height 80 and unit 8 give h = 48
            // and width = 144.
            float h = (mTempletView.mFrameHeight - 4 * mTempletView.unit);
            if (h < 100) {
                h = mTempletView.mFrameHeight - 4 * mTempletView.unit;
            } else {
                h = 100;
            }
            mItem.height = h;
            mItem.width = h * 3;// 长宽比为：1：3
            mItem.left = 2 * mTempletView.unit;
            mItem.top = 2 * mTempletView.unit;
        }

        return mItem;
    }

    @Override
    public void zoomIn() {
        if (mItem != null) {
            // Each step grows both sides by 5%, so a width of 200 becomes 210.
            float width = mItem.width + mItem.width * 0.05f;
            float height = mItem.height + mItem.height * 0.05f;

            // The test compares against the frame size minus twice the offset, but each
            // overflowing side is set to the frame size minus one offset. Each side is set on its
            // own, so the 1:3 ratio can change.
            if (mItem.left + width > mTempletView.mFrameWidth - mItem.left || mItem.top + height > mTempletView.mFrameHeight - mItem.top) {
                if (mItem.left + width > mTempletView.mFrameWidth - mItem.left) {
                    mItem.width = mTempletView.mFrameWidth - mItem.left;
                }
                if (mItem.top + height > mTempletView.mFrameHeight - mItem.top) {
                    mItem.height = mTempletView.mFrameHeight - mItem.top;
                }
            } else {
                mItem.width = width;
                mItem.height = height;
            }

        }
    }

    @Override
    public void zoomOut() {
        if (mItem != null) {
            float width = mItem.width - mItem.width * 0.05f;
            float height = mItem.height - mItem.height * 0.05f;
            // Shrinks only if both results stay at or above 60 by 20, the same values as
            // getMinWidth and getMinHeight. Otherwise the size is left unchanged.
            if (width >= 60 && height >= 20) {

                mItem.width = width;
                mItem.height = height;
            }
        }
    }

    @Override
    public int getMinWidth() {
        return 60;
    }

    @Override
    public int getMinHeight() {
        return 20;
    }

    @Override
    public boolean translateForStretch(float x0, float y0, float x1, float y1) {
        // Tries stretchZY, then stretchSX, then stretchXie, and returns true at the first one that
        // reports it handled the drag.
        if (stretchZY(x0, y0, x1, y1)) return true;
        if (stretchSX(x0, y0, x1, y1)) return true;
        if (stretchXie(x0, y0, x1, y1)) return true;
        return false;
    }

    @Override
    public boolean onclickTruckIcon(float x0, float y0) {

        return onClickTruckIcon_SX(x0, y0) || onClickTruckIcon_ZY(x0, y0) || onClickTruckIcon_XXJ(x0, y0);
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
	public Item convertToItem() {
		return null;
	}
}
