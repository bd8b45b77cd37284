/*
 * Draws text vertically in columns. Each character is placed in a grid cell sized by the largest
 * glyph bounds, each column fills from top to bottom, and columns are laid out from right to left.
 * The style setters for size, color, bold, underline, italic and font change the shared Paint at
 * once, while setText and setCententType only store values; none of them requests a redraw. onDraw
 * combines the text, the size measured in onMeasure and cententType, whose values 0, 1 and 2
 * decide how empty columns shift the text sideways.
 */
package com.brilenia.label.main.view.activity.newedit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class LMShuTextView extends View {
    /**
     * Created in both constructors, so the setters can change it at any time.
     */
    private Paint mTextPaint = null;
    public int size;
    /**
     * Opaque black: alpha 0xff with all color channels 0.
     */
    public int color = (int) (0xff << 24) | (0 << 16) | (0 << 8) | 0;
    /**
     * onDraw handles 0, 1 and 2; any other value leaves x at 1, which draws every character at the
     * left edge.
     */
    public int cententType = 0;
    public boolean B;
    public boolean U;
    public boolean I;
    public String text;
    public String fontType;
    Context context;


    public LMShuTextView(Context context) {
        super(context);
        this.context = context;
        mTextPaint = crateDaultTextPaint();
    }

    public LMShuTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mTextPaint = crateDaultTextPaint();
    }

    public int getCententType() {
        return cententType;
    }

    public void setCententType(int cententType) {
        this.cententType = cententType;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
        // Sets the paint size in pixels; until this is called the paint keeps the size 100 from
        // crateDaultTextPaint, while this field still reads 0.
        mTextPaint.setTextSize(size);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        // The field is stored and applied to the paint.
        this.color = color;
        mTextPaint.setColor(color);
    }

    public boolean isB() {
        return B;
    }

    public void setB(boolean bold) {
        this.B = bold;
        mTextPaint.setFakeBoldText(bold);
    }

    public boolean isU() {
        return U;
    }

    public void setU(boolean underline) {
        this.U = underline;
        mTextPaint.setUnderlineText(underline);
    }

    public boolean isI() {
        return I;
    }

    public void setI(boolean italic) {
        this.I = italic;
        if (italic) {
            // A skew of -0.5 slants the glyphs, the same value crateDaultTextPaint uses.
            mTextPaint.setTextSkewX(-0.5f);
        } else {
            mTextPaint.setTextSkewX(0);
        }
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.e("liu", "onDraw");
        if (TextUtils.isEmpty(this.text))
            return;
        int[] wh = getMaxWh();
        // Adding 1 keeps both cell sizes at 1 or more, so the divisions below never divide by
        // zero, even when every glyph has empty bounds.
        wh[0]++;
        wh[1]++;
        Log.e("liu", "maxwh=" + wh[0] + "   maxh=" + wh[1]);
        int maxw = wh[0];
        int maxh = wh[1];
        // Example: a 300×400 view with 51×61 cells gives 5 columns and 6 rows, leaving 45 px
        // across and 34 px down.
        int lieShu = (int) (viewWidth / maxw);
        int hangShu = (int) (viewHeight / maxh);
        if (lieShu < 1) {
            lieShu = 1;
        }
        if (hangShu < 1) {
            hangShu = 1;
        }
        float hengYu = viewWidth - lieShu * maxw;
        float shangxiaYu = viewHeight - hangShu * maxh;
        Log.e("liu", "hengYu=" + hengYu + "  shangxiaYu= " + shangxiaYu);
        Log.e("liu", "lieShu=" + lieShu + "  hangShu= " + hangShu);
        for (int i = 0; i < text.length(); i++) {
            String ds = "" + text.charAt(i);
            Rect rect = new Rect();
            mTextPaint.getTextBounds(ds, 0, ds.length(), rect);
            float x = 1;
            // The row is i % hangShu and the baseline sits at the bottom of the cell; with 6 rows
            // of height 61, character 7 goes to row 1 at y = 61 + 61 = 122.
            float y = (i % hangShu) * maxh + maxh;

            // Number of empty columns: the columns that fit minus the columns the text needs,
            // which is the length divided by the rows and rounded up. Example: 8 characters in 6
            // rows need 2 columns, so 5 columns give tv = 3.
            int tv = lieShu - ((text.length() / hangShu) + (text.length() % hangShu > 0 ? 1 : 0));

            switch (cententType) {
                case 0:
                    if (tv < 0)
                        tv = 0;
                    // The column i/hangShu counts from the right. The character is centered in its
                    // cell, half the leftover width is added, and the text moves left by half the
                    // width of the empty columns, which centers the block. Example: 5 columns of
                    // 51, hengYu 45, tv 3 and a 40-wide first glyph give x = 22.5 + 255 - 25 - 20
                    // - 76 = 156.5.
                    x = hengYu / 2 + (lieShu - i/hangShu) * maxw - maxw/2 - rect.width()/2-tv*maxw/2;
                    break;
                case 1:
                    if (tv < 0)
                        tv = 0;
                    // Moves left by the full width of the empty columns and adds no leftover
                    // margin, packing the used columns toward the left side.
                    x = (lieShu - i/hangShu) * maxw - maxw/2 - rect.width()/2-tv*maxw;
                    break;
                case 2:
                    // No shift, so the first character sits in the rightmost column. When the text
                    // needs more columns than fit, later columns get negative x.
                    x = (lieShu - i/hangShu) * maxw - maxw/2 - rect.width()/2;
                    break;
            }
            canvas.drawText(ds, x, y, mTextPaint);
        }
    }

    /**
     * Returns the largest width and the largest height among the bounds of single characters;
     * onDraw returns early on empty text, so the loop always runs at least once.
     */
    private int[] getMaxWh() {
        int maxw = 0;
        int maxh = 0;
        for (int i = 0; i < text.length(); i++) {
            Rect rect = new Rect();
            mTextPaint.getTextBounds(text, i, i + 1, rect);
            Log.e("liu", "rew=" + rect.width() + "  H=" + rect.height());
            if (maxw < rect.width()) {
                maxw = rect.width();
            }
            if (maxh < rect.height()) {
                maxh = rect.height();
            }
        }
        return new int[]{maxw, maxh};
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // onDraw uses these values from the latest measure pass to work out the columns and rows.
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        Log.e("liu", "vh=" + viewHeight + "    vw=" + viewWidth);
    }

    private float viewHeight;
    private float viewWidth;

    /***
     * 设置字体
     * @param fontType
     */
    public void setFontType(String fontType) {
        // A null font resets the paint to the default typeface but leaves the stored fontType at
        // its earlier value.
        if (fontType == null) {
            this.mTextPaint.setTypeface(Typeface.DEFAULT);
            return;
        }
        this.fontType = fontType;
        if (mTextPaint != null) {
            Typeface typeface = null;
            if (fontType != null) {
                // Paths starting with fonts are loaded from assets; anything else is read as a
                // file. A load failure falls back to the default typeface.
                try {
                    if (this.fontType.startsWith("fonts")) {
                        typeface = Typeface.createFromAsset(context.getAssets(), this.fontType);
                    } else {
                        typeface = Typeface.createFromFile(this.fontType);
                    }
                } catch (Exception e) {
                    typeface = Typeface.DEFAULT;
                    e.printStackTrace();
                }
                this.mTextPaint.setTypeface(typeface);
            } else {
                mTextPaint.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    /***
     * 创建paint
     * @return
     */
    private Paint crateDaultTextPaint() {
        // Builds the paint from the current field values. It is called from the constructors,
        // where the fields still hold their initial values, so the paint starts black and unstyled
        // at size 100 with the default typeface.
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(color);
        textPaint.setUnderlineText(U);
        textPaint.setFakeBoldText(B);
        textPaint.setTextSize(100);
        if (I) {
            textPaint.setTextSkewX(-0.5f);
        } else {
            textPaint.setTextSkewX(0);
        }
        // Only the file-path branch is inside the try, so only file loading falls back to the
        // default typeface here.
        if (fontType != null) {
            Typeface typeface = null;
            if (fontType.startsWith("fonts")) {
                typeface = Typeface.createFromAsset(context.getAssets(), fontType);
            } else {
                try {
                    typeface = Typeface.createFromFile(fontType);
                } catch (Exception e) {
                    typeface = Typeface.DEFAULT;
                    e.printStackTrace();
                }
            }
            textPaint.setTypeface(typeface);
        } else {
            textPaint.setTypeface(Typeface.DEFAULT);
        }
        return textPaint;
    }

}
