/*
 * Draws a single horizontal stroke through the middle of the item's box, with its thickness and
 * solid or dashed look taken from mItem.shape. draw rebuilds the paint from the item on every
 * call, so changes made through setLineWidth, setLineType or zoomIn/zoomOut show up on the next
 * draw. Zooming changes the stroke thickness, not the box size.
 */
package com.lanmelor.templet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;

public class LineItemView extends ItemView {

        private static String TAG = "LineItemView";

        private Paint mLinePaint;

        public LineItemView(Context ctx, TempletView templetView) {

            super(ctx, templetView);
        }

        public LineItemView(Context ctx, TempletView templetView, Item item) {

            super(ctx, templetView, item);
        }

        @Override
        public void init() {

        }

        /**
         * The same paint object is reused but reconfigured on every draw. Box height is raised to
         * at least the stroke width, and that value is written back into the item.
         */
        private void initPaint() {
            if (mLinePaint == null) {
                mLinePaint = new Paint();
            }
            mLinePaint.setAntiAlias(true);
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setColor(Color.BLACK);
            mLinePaint.setStrokeWidth(mItem.shape.lineWidth);
            if (mItem.height < mItem.shape.lineWidth) {
                mItem.height = mItem.shape.lineWidth;
            }

            if (mItem.shape.lineType == Constant.LINE_DOTTED) {
                // Dashes and gaps are each 2.5 mm, converted through getmmtoWidthdp, with a phase
                // of 1.
                mLinePaint.setPathEffect(new DashPathEffect(new float[]{
                        getmmtoWidthdp(2.5f), getmmtoWidthdp(2.5f)}, 1));
            } else {
                mLinePaint.setPathEffect(null);
            }
        }

        @Override
        public void draw(Canvas canvas) {
            initPaint();
            drawLine(canvas);

        }

        private void drawLine(Canvas canvas) {
            Path mPath = new Path();
            int lineType = mItem.shape.shape;
            // 始终沿控件垂直中线画一条水平线
            mPath.moveTo(mItem.left, mItem.top + mItem.height / 2);
            // For example, left 20, top 16, height 10 and width 300 give a stroke from (20, 21) to
            // (320, 21).
            mPath.lineTo(mItem.left + mItem.width, mItem.top + mItem.height
                    / 2);
            canvas.drawPath(mPath, mLinePaint);

        }


        @Override
        public Item createDefaultItem() {
            if (mItem == null) {
                mItem = new Item();
            }
            mItem.type = Constant.TYPE_LINE;
            // Defaults are width 300, stroke 10, box height 5 mm via getmmToHeightdp, solid and
            // horizontal, placed 2 units in from the top-left.
            mItem.width = 300;
            mItem.shape.lineWidth = 10;// 默认的线宽
            mItem.shape.shape = Constant.DrawStyleLine_h;
            mItem.height = getmmToHeightdp(5f);
            mItem.left = 2 * mTempletView.unit;
            mItem.shape.lineType = Constant.LINE_SOLID;
            mItem.top = (2 * mTempletView.unit);

            return mItem;
        }

        @Override
        public void zoomIn() {

            if (mItem != null) {
                // The stroke grows by 1 while the result stays below 50, so the largest reachable
                // width is 49. initPaint enlarges the box on the next draw if the stroke outgrows
                // it.
                if (mItem.shape.lineWidth + 1 < 50) {
                    mItem.shape.lineWidth += 1;
                }
            }
        }

        @Override
        public void zoomOut() {

            if (mItem != null) {
                // The stroke shrinks by 1 but never below 1.
                if (mItem.shape.lineWidth - 1 >= 1) {
                    mItem.shape.lineWidth -= 1;
                }
            }

        }

        public void setLineWidth(float lineWidth) {
            if (mItem != null) {
                mItem.shape.lineWidth = lineWidth;
                // Box height becomes twice the stroke, so a stroke of 4 gives a box 8 high.
                mItem.height = 2 * mItem.shape.lineWidth;
            }

        }

        public void setLineType(int lineType) {
            if (mItem != null) {
                mItem.shape.lineType = lineType;

            }

        }

        @Override
        public int getMinWidth() {
            return 10;
        }

        @Override
        public int getMaxWidth() {

            return (int) (mTempletView.mFrameWidth - mItem.left);
        }

        @Override
        public int getMaxHeight() {
            // Line height has no upper limit.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean translateForStretch(float x0, float y0, float x1, float y1) {
            // A horizontal style can only be stretched left or right, through stretchZY. A
            // vertical style can only be stretched up or down, through stretchSX. Any other style
            // returns false.
            if (mItem.shape.shape == Constant.DrawStyleLine_h && stretchZY(x0, y0, x1, y1)) {
                return true;
            }

            if (mItem.shape.shape == Constant.DrawStyleLine_v && stretchSX(x0, y0, x1, y1)) {
                return true;
            }
            return false;
        }

        @Override
        public boolean onclickTruckIcon(float x0, float y0) {

            // Checks the stretch handle through onClickTruckIcon_SX first, then
            // onClickTruckIcon_ZY.
            return onClickTruckIcon_SX(x0, y0) || onClickTruckIcon_ZY(x0, y0);
        }



		@Override
		public Item convertToItem() {
			return null;
		}
    }
