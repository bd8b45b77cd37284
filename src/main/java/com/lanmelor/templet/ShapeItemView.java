/*
 * Draws one shape item onto a canvas, sizes a new shape item, and limits how it can be resized.
 * Each draw first rebuilds the shared stroke paint from the item's shape settings, then picks an
 * outline by mItem.shape.shape: rounded rectangles with different corner radii, an ellipse, a
 * centred circle, a triangle path, or a cached bitmap scaled to the item bounds. Zooming changes
 * width and height by 5% steps within frame limits. Handle taps and stretch drags are passed to
 * inherited helpers in a fixed order.
 */
package com.lanmelor.templet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;

import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;

public class ShapeItemView extends ItemView {


    /**
     * One stroke paint is reused for every draw, so initPaint must reset each property that the
     * item can change, or an old setting would carry over.
     */
    private Paint mShapePaint = new Paint();

    /**
     * Decoded from a drawable resource the first time shape code 6 is drawn, then reused by later
     * draws.
     */
    private Bitmap mWJX;


    public ShapeItemView(Context context, TempletView tempView, Item mItem) {
        super(context, tempView, mItem);
    }

    public ShapeItemView(Context context, TempletView tempView) {
        super(context, tempView);
    }

    @Override
    public void init() {
    }




    /**
     * Requires mItem and mItem.shape to be set, because it reads the line width and line type
     * directly.
     */
    private void initPaint() {
        mShapePaint.setAntiAlias(true);//抗锯齿
        mShapePaint.setColor(Color.BLACK);
        mShapePaint.setStyle(Paint.Style.STROKE);//空心
        mShapePaint.setStrokeWidth(mItem.shape.lineWidth);
        // Line type 1 gives a dash of 20 on and 5 off, starting 10 into the pattern. Any other
        // value clears the effect, so a dash set by an earlier draw does not stay on the reused
        // paint.
        if (mItem.shape.lineType == 1) {
            PathEffect effects = new DashPathEffect(new float[]{20,5},10);
            mShapePaint.setPathEffect(effects);
        } else {
            mShapePaint.setPathEffect(null);
        }

    }

    @Override
    public void draw(Canvas c) {
        // The paint is set up before drawShape, which strokes every outline with it.
        initPaint();
        drawShape(c);

    }


    /**
     * Every outline uses the item's bounds: left and top, plus width and height. Codes 0 and 1 and
     * any unlisted code all draw rounded rectangles and differ only in corner radius (1, 60 and
     * 30).
     */
    private void drawShape(Canvas c) {
        if (mItem != null) {
            if (mItem.shape.shape == 0) { //矩形
                c.drawRoundRect(mItem.left, mItem.top, mItem.left + mItem.width, mItem.top + mItem.height, 1, 1, mShapePaint); //越大圆角越越严重
            } else if (mItem.shape.shape == 3) { //圆弧
                // A 0 to 360 sweep traces the whole oval inscribed in the bounds, so it is an
                // ellipse, not a circle, when width and height differ.
                c.drawArc(new RectF(mItem.left, mItem.top, mItem.left + mItem.width, mItem.top + mItem.height), 0, 360, true, mShapePaint); //圆弧
            } else if (mItem.shape.shape == 2) { //圆形
                // The radius is half the shorter side, so the circle fits inside the bounds and is
                // centred in them. For example, 250 wide by 200 high gives r = 100, centred at
                // left + 125 and top + 100.
                float r;
                if (mItem.width < mItem.height) {
                    r = mItem.width / 2;
                } else {
                    r = mItem.height / 2;
                }
                c.drawCircle(mItem.left + mItem.width / 2, mItem.top + mItem.height / 2, r, mShapePaint);
            } else if (mItem.shape.shape == 5) { //三角形
                drawSJ(c);
            } else if (mItem.shape.shape == 6) {
                drawWJX(c);
            } else if (mItem.shape.shape == 1) {
                c.drawRoundRect(mItem.left, mItem.top, mItem.left + mItem.width, mItem.top + mItem.height, 60, 60, mShapePaint);

            } else {  //默认为圆角矩形
                c.drawRoundRect(mItem.left, mItem.top, mItem.left + mItem.width, mItem.top + mItem.height, 30, 30, mShapePaint);
            }
        }
    }

    @Override
    public Item createDefaultItem() {
        // An existing item is reused and its fields are overwritten; otherwise a new one is
        // created.
        if (mItem == null)
            mItem = new Item();

        mItem.type = 5;
        // The height is the frame height minus four units, capped at 200, and the width is 50
        // more. Frame height 300 with unit 20 gives 220, capped to 200, so the item is 250 by 200
        // at (40, 40). Frame height 200 gives 120, so the item is 170 by 120.
        float w = (mTempletView.mFrameHeight - mTempletView.unit * 4) < 200 ? (mTempletView.mFrameHeight - mTempletView.unit * 4) : 200;
        mItem.width = w + 50;
        mItem.height = w;
        mItem.left = mTempletView.unit * 2;
        mItem.top = mTempletView.unit * 2;
        mItem.text.color = Color.BLACK;
        mItem.shape.lineWidth = 10;
        mItem.shape.lineType = 0;
        // Type 5 makes TempletDB store item.shape for this item, and shape code 1 makes drawShape
        // use a corner radius of 60.
        mItem.shape.shape = 1;

        return mItem;
    }

    /**
     * Apex at the top centre and base along the bottom edge. The last lineTo returns to the apex
     * so the stroked outline is closed.
     */
    private void drawSJ(Canvas c) {
        Path mPath = new Path();
        mPath.moveTo(mItem.left + mItem.width / 2, mItem.top);
        mPath.lineTo(mItem.left + mItem.width, mItem.top + mItem.height);
        mPath.lineTo(mItem.left, mItem.top + mItem.height);
        mPath.lineTo(mItem.left + mItem.width / 2, mItem.top);
        c.drawPath(mPath, mShapePaint);
    }


    /**
     * The whole bitmap (null source rect) is scaled into the item's bounds, so it stretches when
     * width and height differ.
     */
    private void drawWJX(Canvas c) {
        if (mWJX == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = false;
            mWJX = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.shape_wjx);
        }
        c.drawBitmap(mWJX, null, new RectF(mItem.left, mItem.top, mItem.left + mItem.width, mItem.top + mItem.height), mShapePaint);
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
    public int getMaxWidth() {
        // The limit is the distance from the item's left edge to the frame's right edge. For
        // example, frame 500 with left 40 allows 460.
        return (int) (mTempletView.mFrameWidth - mItem.left);
    }

    @Override
    public int getMaxHeight() {
        return (int) (mTempletView.mFrameHeight - mItem.top);
    }

    @Override
    public void zoomIn() {
        if (mItem != null) {
            // Both sides grow by 5% of their current size, so 200 by 100 becomes 210 by 105.
            float w = mItem.width + mItem.width * 0.05f;
            float h = mItem.height + mItem.height * 0.05f;
            if (mItem.left + w <= mTempletView.mFrameWidth - mItem.left && mItem.top + h <= mTempletView.mFrameHeight - mItem.top) {
                mItem.width = w;
                mItem.height = h;

            } else {
                // When a limit would be crossed, both sides are set to the same value, so the
                // shape becomes square at the smaller of the allowed width and height, or at the
                // allowed height if only the vertical limit is hit.
                if (mItem.left + w > mTempletView.mFrameWidth - mItem.left) {
                    mItem.width = Math.min(mTempletView.mFrameWidth - mItem.left, mTempletView.mFrameHeight - mItem.top);
                    mItem.height = mItem.width;
                } else {
                    if (mItem.top + h > mTempletView.mFrameHeight - mItem.top) {
                        mItem.height = mTempletView.mFrameHeight - mItem.top;
                        mItem.width = mTempletView.mFrameHeight - mItem.top;
                    }
                }
            }
        }
    }

    @Override
    public void zoomOut() {
        if (mItem != null) {
            // Both sides shrink by 5% only while both are at least 40, so the steps stop once
            // either side drops below 40. For example, 42 becomes 39.9 and then stays.
            if (mItem.width >= 40 && mItem.height >= 40) {
                mItem.width -= mItem.width * 0.05;
                mItem.height -= mItem.height * 0.05;
            }
        }
    }

    @Override
    public Item convertToItem() {
        return null;
    }

    @Override
    public boolean onclickTruckIcon(float x, float y) {

        // The checks run in this order and stop at the first one that reports a hit.
        return onClickTruckIcon_SX(x, y)
                || onClickTruckIcon_ZY(x, y)
                || onClickTruckIcon_XXJ(x, y);
    }

    @Override
    public boolean translateForStretch(float oldx, float oldy, float newx, float newy) {

        // The stretch helpers are tried in order, and the first that handles the move ends the
        // call. The diagonal helper's result is returned as is.
        if (stretchZY(oldx, oldy, newx, newy)) {
            return true;
        }
        if (stretchSX(oldx, oldy, newx, newy)) {
            return true;
        }
        return stretchXie(oldx, oldy, newx, newy);

    }

}
