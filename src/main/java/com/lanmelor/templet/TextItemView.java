/*
 * Renders a template item's text onto a canvas, using the size, underline, bold, italic skew,
 * letter spacing and line spacing from the item's Text settings. calculate() splits the content on
 * "--" into paragraphs, wraps each one character by character into TextLine boxes stacked down
 * from the item's top, and then rewrites the item's height. draw() refreshes the shared Paint,
 * runs that layout, and paints each box left-aligned, centred or right-aligned according to the
 * sort value. The Paint must exist before calculate() runs, and createDefaultItem() and draw()
 * both ensure it does. When the item carries datas, the view pages through a parsed list of
 * strings with a 1-based index and copies the current entry into content.
 */
package com.lanmelor.templet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;

import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Text;
import com.lanmelor.templet.util.TLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TextItemView extends ItemView {
    private static final int MAX_FONT_SIZE = 2147483647;
    private static final int MIN_FONT_SIZE = 15;
    private static final String TAG = "TextItemView";
    /**
     * Shared Paint for layout and drawing, created on the first draw or by createDefaultItem();
     * calculate() and getTextHeight() read it, so it must be set before either runs.
     */
    private Paint mTextPaint;
    /**
     * Output of calculate(), read by draw(); as a copy-on-write list, any iteration sees a
     * snapshot even if calculate() clears and refills it meanwhile.
     */
    private List<TextLine> mTextLines;
    /**
     * Entries parsed from datas, or null when the view shows a single text; mItem.index points
     * into it starting at 1.
     */
    private List<String> mTexts;
    private boolean showT;

    /**
     * One laid-out line: rect is its box, one line pitch tall; left is the x where the text
     * starts; width is the item width recorded at layout time; top is the box's upper edge.
     */
    class TextLine {
        RectF rect;
        float left;
        boolean last;
        float width;
        String content;
        float top;
    }

    public TextItemView(Context context, TempletView mTempletView) {
        super(context, mTempletView);
        this.mTextPaint = null;
        this.mTextLines = new CopyOnWriteArrayList<>();
        this.mTexts = null;
        this.showT = false;
    }

    public TextItemView(Context context, TempletView mTempletView, Item item) {
        super(context, mTempletView, item);
        this.mTextPaint = null;
        this.mTextLines = new CopyOnWriteArrayList<>();
        this.mTexts = null;
        this.showT = false;
        // A data string switches the view into list mode: the index starts at 1 and content shows
        // the first parsed entry, while an empty parsed list leaves content as it was.
        if (item.datas != null) {
            this.mItem.datas = item.datas;
            this.mItem.index = 1;
            this.mTexts = convetToListStr(item.datas);
            if (this.mTexts != null && this.mTexts.size() > 0) {
                this.mItem.content = this.mTexts.get(this.mItem.index - 1);
            }
        }
    }

    public TextItemView(Context context, TempletView mTempletView, String datas) {
        super(context, mTempletView);
        this.mTextPaint = null;
        this.mTextLines = new CopyOnWriteArrayList<>();
        this.mTexts = null;
        this.showT = false;
        if (datas != null) {
            this.mItem.datas = datas;
            this.mItem.index = 1;
            this.mTexts = convetToListStr(this.mItem.datas);
            if (this.mTexts != null && this.mTexts.size() > 0) {
                this.mItem.content = this.mTexts.get(this.mItem.index - 1);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The Paint is built lazily, and every style field is re-applied on each draw, so edits to
        // the item's Text since the last frame show without rebuilding the Paint.
        if (this.mTextPaint == null) {
            this.mTextPaint = crateDaultTextPaint();
        }
        this.mTextPaint.setTextSize(getTextSizedp(this.mItem.text.size));
        if (this.mItem.text.U) {
            this.mTextPaint.setUnderlineText(true);
        } else {
            this.mTextPaint.setUnderlineText(false);
        }
        if (this.mItem.text.B) {
            this.mTextPaint.setFakeBoldText(true);
        } else {
            this.mTextPaint.setFakeBoldText(false);
        }
        if (this.mItem.text.I) {
            this.mTextPaint.setTextSkewX(-0.5f);
        } else {
            this.mTextPaint.setTextSkewX(0.0f);
        }
        // Paint letter spacing is measured in ems, so the spacing is divided by the size: spacing
        // 4 at size 20 gives 0.2. A zero size falls back to no spacing instead of dividing by
        // zero.
        if (this.mItem.text.size != 0.0f) {
            this.mTextPaint.setLetterSpacing(this.mItem.text.spacing / this.mItem.text.size);
        } else {
            this.mTextPaint.setLetterSpacing(0.0f);
        }
        // Lines are rebuilt on every frame, so changes to width, content or spacing reflow at
        // once; this also overwrites the item's height.
        calculate();
        int len;
        Paint.FontMetrics fontMetrics;
        float baseY;
        float dx;
        // sort 0 draws each line from its left edge, pulled left by half the widest glyph's width
        // in letter-spacing units. With a widest glyph of 21 px, spacing 4 and size 20, (21 / 2)
        // is 10 by integer division and the shift is 2 px.
        if (this.mItem.text.sort == 0) {
            len = getMaxCharWith(this.mTextPaint, this.mItem.content);
            for (TextLine textLine : this.mTextLines) {
                fontMetrics = this.mTextPaint.getFontMetrics();
                // Centres the font's top-to-bottom box in the line rect and converts that to a
                // baseline: with centerY 50, top -20 and bottom 5, baseY is 50 - 12.5 + 20 = 57.5.
                baseY = (textLine.rect.centerY() - ((fontMetrics.bottom - fontMetrics.top) / 2.0f)) - fontMetrics.top;
                canvas.save();
                // The horizontal scale pivots on the item's left edge and is capped at 1, so text
                // is only ever compressed, never stretched. It falls below 1 only when the item is
                // narrower than the width stored in the line at layout time.
                dx = this.mItem.width / textLine.width;
                if (dx > 1.0f) {
                    dx = 1.0f;
                }
                canvas.scale(dx, 1.0f, this.mItem.left, this.mItem.top + this.mItem.height / 2.0f);
                canvas.drawText(textLine.content, textLine.left - (len / 2) * (this.mItem.text.spacing / this.mItem.text.size), baseY, this.mTextPaint);
                canvas.restore();
            }
        } else if (this.mItem.text.sort == 1) {
            for (len = 0; len < this.mTextLines.size(); len++) {
                TextLine textLine2 = this.mTextLines.get(len);
                fontMetrics = this.mTextPaint.getFontMetrics();
                dx = this.mTextPaint.measureText(textLine2.content);
                baseY = (textLine2.rect.centerY() - ((fontMetrics.bottom - fontMetrics.top) / 2.0f)) - fontMetrics.top;
                canvas.save();
                float xS = this.mItem.width / textLine2.width;
                if (xS > 1.0f) {
                    xS = 1.0f;
                }
                canvas.scale(xS, 1.0f, this.mItem.left, this.mItem.top + this.mItem.height / 2.0f);
                canvas.drawText(textLine2.content, textLine2.left + ((this.mItem.width - dx) / 2.0f), baseY, this.mTextPaint);
                canvas.restore();
            }
        } else if (this.mItem.text.sort == 2) {
            len = getMaxCharWith(this.mTextPaint, this.mItem.content);
            for (int i = 0; i < this.mTextLines.size(); i++) {
                TextLine item = this.mTextLines.get(i);
                Paint.FontMetrics fm = this.mTextPaint.getFontMetrics();
                float wi = this.mTextPaint.measureText(item.content);
                baseY = (item.rect.centerY() - ((fm.bottom - fm.top) / 2.0f)) - fm.top;
                canvas.save();
                float xS2 = this.mItem.width / item.width;
                if (xS2 > 1.0f) {
                    xS2 = 1.0f;
                }
                canvas.scale(xS2, 1.0f, this.mItem.left, this.mItem.top + this.mItem.height / 2.0f);
                canvas.drawText(item.content, this.mItem.left + (this.mItem.width - wi) + (len / 2) * (this.mItem.text.spacing / this.mItem.text.size), baseY, this.mTextPaint);
                canvas.restore();
            }
        }
    }

    @Override
    public Item createDefaultItem() {
        // Order matters here: createDafaultText() must fill mItem.text before the Paint reads its
        // colour, font and size. The Paint must then exist before the height is read from its
        // metrics and the width from the content bounds.
        if (this.mItem == null) {
            this.mItem = new Item();
        }
        this.mItem.type = 0;
        this.mItem.left = this.mTempletView.unit * 2.0f;
        this.mItem.top = this.mTempletView.unit * 2.0f;
        this.mItem.content = this.mContext.getString(R.string.defalt_textview_content);
        createDafaultText();
        this.mTextPaint = crateDaultTextPaint();
        this.mItem.height = (int) getTextHeight();
        Rect bounds = new Rect();
        this.mTextPaint.getTextBounds(this.mItem.content, 0, this.mItem.content.length(), bounds);
        this.mItem.width = bounds.width() + 1;
        Log.e("tester", "mItem.width=" + this.mItem.width);
        calculate();
        return this.mItem;
    }

    @Override
    public void init() {
    }

    @Override
    public int getMinWidth() {
        // The narrowest allowed width is the width of the widest glyph in the content, or a base
        // glyph width when there is no content.
        if (!TextUtils.isEmpty(this.mItem.content)) {
            return getMaxCharWith(this.mTextPaint, this.mItem.content);
        }
        return getBaseCharWith(this.mTextPaint);
    }

    @Override
    public void zoomIn() {
        if (this.mItem != null) {
            // The size grows in steps of 2 up to a cap equal to Integer.MAX_VALUE as a float. The
            // Paint gets the raw size here, and draw() replaces it with getTextSizedp of the size
            // on its next call.
            if (this.mItem.text.size + 2.0f > 2.14748365E9f) {
                this.mItem.text.size = 2.14748365E9f;
                return;
            }
            Item item = this.mItem;
            item.text.size += 2.0f;
            if (this.mTextPaint != null) {
                this.mTextPaint.setTextSize(this.mItem.text.size);
            }
        }
    }

    @Override
    public void zoomOut() {
        if (this.mItem != null) {
            // The size shrinks by 1 with a floor of 15: at size 15.5 a step would give 14.5, so
            // the size is set to 15 and the Paint is left alone until the next draw.
            if (this.mItem.text.size - 1.0f < 15.0f) {
                this.mItem.text.size = 15.0f;
                return;
            }
            Item item = this.mItem;
            item.text.size -= 1.0f;
            if (this.mTextPaint != null) {
                this.mTextPaint.setTextSize(this.mItem.text.size);
            }
        }
    }

    private void createDafaultText() {
        if (this.mItem != null) {
            Text text = this.mItem.text;
            if (text == null) {
                text = new Text();
            }
            // getTextHeightTest() trims the default size so that a single line fits inside the
            // frame.
            text.size = getTextHeightTest(defTextSize);
            text.color = -16777216;
            text.sort = 0;
            text.location = 0;
            text.spacing = 0.0f;
            text.hang = 0.0f;
            this.mItem.text = text;
        }
    }

    private Paint crateDaultTextPaint() {
        Paint mTextPaint = new Paint();
        mTextPaint.setAntiAlias(false);
        mTextPaint.setDither(false);
        mTextPaint.setColor(this.mItem.text.color);
        // A font path that starts with "fonts" is loaded from the app assets, and any other value
        // as a file path, falling back to the bundled default asset if loading the file throws; an
        // empty font uses that default directly.
        if (!TextUtils.isEmpty(this.mItem.text.fontType)) {
            Typeface typeface;
            if (this.mItem.text.fontType.startsWith("fonts")) {
                typeface = Typeface.createFromAsset(this.mContext.getAssets(), this.mItem.text.fontType);
            } else {
                try {
                    typeface = Typeface.createFromFile(this.mItem.text.fontType);
                } catch (Exception e) {
                    typeface = Typeface.createFromAsset(this.mContext.getAssets(), "fonts/heitizi.ttf");
                    e.printStackTrace();
                }
            }
            mTextPaint.setTypeface(typeface);
        } else {
            Log.e("tester", "11111111111111111");
            mTextPaint.setTypeface(Typeface.createFromAsset(this.mContext.getAssets(), "fonts/heitizi.ttf"));
            Log.e("tester", "222222222222");
        }
        // These are the same style rules draw() applies, so layout done right after creation,
        // before any draw, measures with the final size and spacing.
        mTextPaint.setTextSize(getTextSizedp(this.mItem.text.size));
        if (this.mItem.text.U) {
            mTextPaint.setUnderlineText(true);
        } else {
            mTextPaint.setUnderlineText(false);
        }
        if (this.mItem.text.B) {
            mTextPaint.setFakeBoldText(true);
        } else {
            mTextPaint.setFakeBoldText(false);
        }
        if (this.mItem.text.I) {
            mTextPaint.setTextSkewX(-0.5f);
        } else {
            mTextPaint.setTextSkewX(0.0f);
        }
        if (this.mItem.text.size != 0.0f) {
            mTextPaint.setLetterSpacing(this.mItem.text.spacing / this.mItem.text.size);
        } else {
            mTextPaint.setLetterSpacing(0.0f);
        }
        return mTextPaint;
    }

    /**
     * Line height is the full font box, bottom minus top, taken from the current Paint, so the
     * Paint must already exist.
     */
    public float getTextHeight() {
        Paint.FontMetrics fontMetrics = this.mTextPaint.getFontMetrics();
        return fontMetrics.bottom - fontMetrics.top;
    }

    /**
     * Measures size on a throwaway Paint with the default typeface. If that line height does not
     * fit the frame height less four units, it retries recursively with the ziTiSizeReal entry one
     * position before the index of size, and repeats until a size fits.
     */
    public float getTextHeightTest(float size) {
        Paint tempPaint = new Paint();
        tempPaint.setTextSize(getTextSizedp(size));
        Paint.FontMetrics fontMetrics = tempPaint.getFontMetrics();
        if (this.mTempletView.mFrameHeight - (this.mTempletView.unit * 4.0f) < fontMetrics.bottom - fontMetrics.top) {
            return getTextHeightTest(ziTiSizeReal[getIndexBySize(size) - 1]);
        }
        return size;
    }

    // Splits the content on "--" and wraps each part into lines that fit the item width.
    public void calculate() {
        int i;
        if (this.mTextLines == null) {
            this.mTextLines = new CopyOnWriteArrayList<>();
        } else {
            this.mTextLines.clear();
        }
        // line_h2 is the pitch between lines: the font height plus the line spacing converted from
        // mm. nextTop starts half a spacing above the item's top, so each line's spacing is split
        // evenly above and below its centred text.
        float line_h = getTextHeight();
        float top = this.mItem.top;
        float line_h2 = line_h + getmmToHeightdp(this.mItem.text.hang);
        // Each "--" starts a new paragraph, so "ab--cd" gives at least two lines. split drops
        // trailing separators, and content made only of separators gives no lines, which leaves
        // the height unchanged below.
        String[] contents = this.mItem.content.split("--");
        float nextTop = top - (getmmToHeightdp(this.mItem.text.hang) / 2.0f);
        int l = contents.length;
        int i2 = 0;
        int i3 = 0;
        while (i3 < l) {
            String content = contents[i3];
            i = i2 + 1;
            Log.e("tracer-->", "content" + i2 + " = " + content);
            // The literal text "null" is shown as an empty line, and empty or newline-only parts
            // still take up one line of height.
            if ("null".equals(content)) {
                content = "";
            }
            if (TextUtils.isEmpty(content) || content == null || "\n".equals(content)) {
                TextLine item = new TextLine();
                item.content = content;
                item.top = nextTop;
                item.left = this.mItem.left;
                item.width = this.mItem.width;
                item.rect = new RectF(item.left, item.top, this.mItem.width, item.top + line_h2);
                this.mTextLines.add(item);
                nextTop += line_h2;
            } else {
                Rect rect = new Rect();
                this.mTextPaint.getTextBounds(content, 0, content.length(), rect);
                // A part that fits within the item width takes one line; any wider part is wrapped
                // below.
                if (rect.width() <= this.mItem.width) {
                    TextLine item2 = new TextLine();
                    item2.content = content;
                    item2.top = nextTop;
                    item2.left = this.mItem.left;
                    item2.width = this.mItem.width;
                    item2.rect = new RectF(item2.left, item2.top, item2.left + this.mItem.width, item2.top + line_h2);
                    this.mTextLines.add(item2);
                    nextTop += line_h2;
                } else {
                    StringBuilder line_temp = new StringBuilder();
                    int index = 0;
                    // Grows the line one character at a time. Once it reaches the item width, the
                    // last character is dropped and index2 is stepped back so that character
                    // starts the next line. With room for three glyphs, "abcde" yields "abc", then
                    // "de", which is emitted when the last index is reached.
                    while (true) {
                        int index2 = index;
                        if (index2 >= content.length()) {
                            break;
                        }
                        line_temp.append(content.charAt(index2));
                        this.mTextPaint.getTextBounds(line_temp.toString(), 0, line_temp.length(), rect);
                        if (rect.width() >= this.mItem.width) {
                            // A single glyph wider than the item cannot be split, so the item is
                            // widened to that glyph and the glyph gets a line of its own; lines
                            // already laid out keep the old width.
                            if (line_temp.toString().length() == 1) {
                                this.mItem.width = rect.width();
                            }
                            TextLine item3 = new TextLine();
                            if (line_temp.length() > 1) {
                                item3.content = line_temp.deleteCharAt(line_temp.length() - 1).toString();
                                index2--;
                            } else {
                                item3.content = line_temp.toString();
                            }
                            item3.top = nextTop;
                            item3.left = this.mItem.left;
                            item3.width = this.mItem.width;
                            item3.rect = new RectF(item3.left, item3.top, item3.left + this.mItem.width, item3.top + line_h2);
                            this.mTextLines.add(item3);
                            nextTop += line_h2;
                            line_temp = new StringBuilder();
                        } else if (index2 == content.length() - 1) {
                            TextLine item4 = new TextLine();
                            item4.content = line_temp.toString();
                            item4.top = nextTop;
                            item4.left = this.mItem.left;
                            item4.width = this.mItem.width;
                            item4.rect = new RectF(item4.left, item4.top, item4.left + this.mItem.width, item4.top + line_h2);
                            this.mTextLines.add(item4);
                            nextTop += line_h2;
                        }
                        index = index2 + 1;
                    }
                }
            }
            i3++;
            i2 = i;
        }
        // Height is lines times pitch minus one spacing, because the outer half-spacings above the
        // first line and below the last are not part of the item: 3 lines of 30 px with 6 px
        // spacing give 3 * 36 - 6 = 102.
        if (this.mTextLines.size() > 0) {
            this.mItem.height = this.mTextLines.size() * line_h2 - getmmToHeightdp(this.mItem.text.hang);
        }
    }

    /**
     * Counts how many copies of one sample glyph fit across the item, truncated: 100 px over an 18
     * px glyph gives 5.
     */
    private int getLineLetterNum() {
        Rect rect = new Rect();
        this.mTextPaint.getTextBounds("签", 0, "签".length(), rect);
        return (int) (this.mItem.width / rect.width());
    }

    /**
     * Stacks the lines centred on the item's left and top coordinates, each fontTotalHeight tall.
     * Lines before the middle are placed from the top of the block, lines after it from the
     * bottom, and an exact middle line (odd count) is centred on the top coordinate. With three
     * lines, top -20 and bottom 5, the block is 75 tall and the baselines fall at -17.5, the
     * ascent/descent midpoint, and 32.5.
     */
    private void drawCenterMultiText2(Canvas canvas, List<TextLine> content) {
        int i = 0;
        Paint.FontMetrics targetFontMetrics = this.mTextPaint.getFontMetrics();
        float topToTop = Math.abs(targetFontMetrics.top);
        float ascentToTop = Math.abs(targetFontMetrics.ascent);
        float descentToBar = targetFontMetrics.descent;
        float bottomToBar = targetFontMetrics.bottom;
        int n = content.size();
        float fontTotalHeight = topToTop + bottomToBar;
        float allHeight = n * fontTotalHeight;
        float centerLine = ((float) (n - 1)) / 2.0f;
        for (TextLine text : content) {
            float middleA = this.mTextPaint.measureText(text.content);
            float offset1;
            if (((float) i) < centerLine) {
                offset1 = -((allHeight / 2.0f) - (((float) i) * fontTotalHeight));
                offset1 += topToTop;
            } else if (((float) i) <= centerLine) {
                offset1 = (ascentToTop - descentToBar) / 2.0f;
            } else {
                offset1 = allHeight / 2.0f;
                offset1 -= (((float) ((n - i) - 1)) * fontTotalHeight) + bottomToBar;
            }
            canvas.drawText(text.content, this.mItem.left + ((-middleA) / 2.0f), this.mItem.top + offset1, this.mTextPaint);
            i++;
        }
    }

    @Override
    public void setFontType(String fontType) {
        // A null font clears the stored font and puts the default asset typeface on the Paint. Any
        // other font is stored and, if the Paint exists, loaded by the same rules used when the
        // Paint is created; without a Paint, the stored value is picked up when the Paint is
        // built.
        super.setFontType(fontType);
        if (fontType == null) {
            this.mItem.text.fontType = fontType;
            if (this.mTextPaint != null) {
                this.mTextPaint.setTypeface(Typeface.createFromAsset(this.mContext.getAssets(), "fonts/heitizi.ttf"));
            }
            return;
        }
        TLog.e("TextItemView", this.mTextPaint + "  " + fontType);
        this.mItem.text.fontType = fontType;
        if (this.mTextPaint != null) {
            if (!TextUtils.isEmpty(this.mItem.text.fontType)) {
                Typeface typeface;
                if (this.mItem.text.fontType.startsWith("fonts")) {
                    typeface = Typeface.createFromAsset(this.mContext.getAssets(), this.mItem.text.fontType);
                } else {
                    try {
                        typeface = Typeface.createFromFile(this.mItem.text.fontType);
                    } catch (Exception e) {
                        typeface = Typeface.createFromAsset(this.mContext.getAssets(), "fonts/heitizi.ttf");
                        e.printStackTrace();
                    }
                }
                this.mTextPaint.setTypeface(typeface);
            } else {
                this.mTextPaint.setTypeface(Typeface.createFromAsset(this.mContext.getAssets(), "fonts/heitizi.ttf"));
            }
        }
    }

    @Override
    public boolean onclickTruckIcon(float x, float y) {
        return onClickTruckIcon_ZY(x, y);
    }

    @Override
    public boolean translateForStretch(float x, float y, float dx, float dy) {
        if (stretchZY(x, y, dx, dy)) {
            return true;
        }
        return false;
    }

    @Override
    public int getMaxWidth() {
        // The item may grow only as far as the frame's right edge.
        return (int) (this.mTempletView.mFrameWidth - this.mItem.left);
    }

    @Override
    public void showPrev() {
        // Steps back one entry, never going below index 1, and shows that entry.
        super.showPrev();
        if (this.mTexts != null && this.mTexts.size() > 0) {
            if (this.mItem.index > 2) {
                this.mItem.index--;
            } else {
                this.mItem.index = 1;
            }
            this.mItem.content = this.mTexts.get(this.mItem.index - 1);
        }
    }

    @Override
    public void showNext() {
        // Steps forward one entry, stopping at the last one, and shows it.
        super.showNext();
        if (this.mTexts != null && this.mTexts.size() > 0) {
            if (this.mItem.index < this.mTexts.size()) {
                this.mItem.index++;
            } else {
                this.mItem.index = this.mTexts.size();
            }
            this.mItem.content = this.mTexts.get(this.mItem.index - 1);
        }
    }

    @Override
    public void setDatas(String datas) {
        // New data resets the view to the first entry; a null argument leaves the current list
        // untouched.
        super.setDatas(datas);
        if (datas != null) {
            this.mItem.datas = datas;
            this.mItem.index = 1;
            this.mTexts = convetToListStr(this.mItem.datas);
            if (this.mTexts != null && this.mTexts.size() > 0) {
                this.mItem.content = this.mTexts.get(this.mItem.index - 1);
            }
        }
    }

    @Override
    public int getTotal() {
        // Counts the parsed entries in list mode and defers to the base class otherwise.
        if (this.mTexts != null) {
            return this.mTexts.size();
        }
        return super.getTotal();
    }

    @Override
    public int getCurrentIndex() {
        return this.mItem.index;
    }

    @Override
    public void setIndex(int index) {
        super.setIndex(index);
        // Clamps the index into 1..size: on a 4-entry list, setIndex(7) shows entry 4 and
        // setIndex(0) shows entry 1.
        if (this.mTexts != null && this.mTexts.size() > 0) {
            this.mItem.index = index;
            if (index >= this.mTexts.size()) {
                this.mItem.index = this.mTexts.size();
            }
            if (index < 1) {
                this.mItem.index = 1;
            }
            this.mItem.content = this.mTexts.get(this.mItem.index - 1);
        }
    }

    @Override
    public boolean isMultiView() {
        super.isMultiView();
        // List mode depends only on datas being set, even when it parsed to no entries.
        if (this.mItem.datas != null) {
            return true;
        }
        return false;
    }

    @Override
    public void setIndexData(String data) {
        super.setIndexData(data);
        // Overwrites the current entry, re-serialises the whole list back into datas so the two
        // stay in step, and shows the new value.
        if (this.mTexts != null && this.mTexts.size() > 0 && this.mItem.index <= this.mTexts.size()) {
            this.mTexts.set(this.mItem.index - 1, data);
            this.mItem.datas = convertToStr(this.mTexts);
            this.mItem.content = this.mTexts.get(this.mItem.index - 1);
        }
    }

    @Override
    public Item convertToItem() {
        return null;
    }
}
