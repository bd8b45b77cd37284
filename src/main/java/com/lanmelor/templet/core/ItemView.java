package com.lanmelor.templet.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmelor.templet.TempletView;

import java.util.List;
import java.util.UUID;

/**
 * One element of the label as TempletView draws and edits it. Not an android View: TempletView calls
 * draw(canvas) itself. mItem holds the element's state in canvas px (left, top, width, height) and mm
 * (text sizes). Resize handles: ZY on the middle of the right edge (width), SX on the middle of the
 * bottom edge (height), XXJ on the bottom right corner (both).
 */
public abstract class ItemView implements IView {
    /** Default text size in mm (小二, where the size slider starts). */
    public static float defTextSize = 6.35f;
    /** The text sizes the editor offers, in mm. */
    public static float[] ziTiSizeReal = {1.76f, 1.94f, 2.29f, 2.65f, 3.17f, 3.7f, 4.23f, 4.94f, 5.29f, 5.64f, 6.35f, 7.76f, 8.47f, 9.17f, 12.7f, 14.8f};

    private static final int HANDLE_NONE = 0;
    private static final int HANDLE_SX = 1;
    private static final int HANDLE_ZY = 2;
    private static final int HANDLE_XXJ = 3;
    /** Touch radius of a resize handle, canvas px. */
    private static final float HANDLE_RADIUS = 24;

    public Item mItem;
    protected Context mContext;
    protected TempletView mTempletView;
    /** Proportional stretch on the corner handle. */
    public boolean isDengBiLasheng = true;
    /**
     * This is the handle the current touch went down on. near() sets it as a side effect,
     * hitHandle resets it, and the stretch methods act only on a match.
     */
    private int mHandle = HANDLE_NONE;
    private String mUUID;

    public ItemView(Context context, TempletView templetView) {
        this.mContext = context;
        this.mTempletView = templetView;
        // createDefaultItem and init run inside this base constructor, before any subclass field
        // initialisers.
        this.mItem = createDefaultItem();
        createUUID();
        init();
    }

    public ItemView(Context context, TempletView templetView, Item item) {
        this.mContext = context;
        this.mTempletView = templetView;
        this.mItem = item;
        createUUID();
        init();
    }

    @Override
    public String uuid() {
        return mUUID;
    }

    @Override
    public void createUUID() {
        mUUID = UUID.randomUUID().toString();
    }

    public Item getmItem() {
        return mItem;
    }

    /** A copy of the state for a new element (no ids, unlocked). */
    @Override
    public Item copy() {
        return mItem.copyOne();
    }

    /** A snapshot of the state for undo: a deep copy that keeps the ids and the lock. */
    public Item copyToOld() {
        return copyKeepId(mItem);
    }

    /**
     * Precondition: text, barcode, time, serial, shape, logo and table are non-null in both item
     * and its copyOne result, or this throws NullPointerException. The table loop also needs
     * copy.table.tableItems to have at least row × cloum cells.
     */
    public static Item copyKeepId(Item item) {
        Item copy = item.copyOne();
        copy.id = item.id;
        copy.templetId = item.templetId;
        copy.lock = item.lock;
        // Child ids are put back so the snapshot refers to the same rows as the live element.
        copy.text.setId(item.text.getId());
        copy.text.filePath = item.text.filePath;
        copy.text.fileName = item.text.fileName;
        copy.barcode.setId(item.barcode.getId());
        copy.time.setId(item.time.getId());
        copy.serial.setId(item.serial.getId());
        copy.shape.setId(item.shape.getId());
        copy.logo.setId(item.logo.getId());
        if (item.table.tableItems != null) {
            for (int i = 0; i < item.table.row; i++) {
                for (int j = 0; j < item.table.cloum; j++) {
                    copy.table.tableItems[i][j].setId(item.table.tableItems[i][j].getId());
                    copy.table.tableItems[i][j].setTableItemId(item.table.tableItems[i][j].getTableItemId());
                }
            }
        }
        return copy;
    }

    // ---- paging over a data list ----
    // Elements bound to a data list (Excel column) show entry mItem.index - 1 (1-based) as mItem.content.
    // The barcode views keep their list in mDatas (bindDatas); TextItemView keeps its own list, so these
    // base versions leave it alone (mDatas stays null for it).

    /** The bound data list; null while the element has none. */
    protected List<String> mDatas;

    /** Binds a JSON data list (null or "" unbinds it) and shows its first entry. */
    protected void bindDatas(String datas) {
        mItem.datas = datas;
        // The index is reset before setIndex, so a list shorter than the old index starts at its
        // first entry. With a null or empty list, setIndex does nothing and content keeps its old
        // value.
        mItem.index = 1;
        mDatas = convetToListStr(datas);
        setIndex(1);
    }

    /** Binds a data list; only elements that can show one do so. */
    @Override
    public void setDatas(String datas) {
    }

    @Override
    public int getTotal() {
        return mDatas != null ? mDatas.size() : 0;
    }

    /** Shows entry index (kept within 1..total). */
    @Override
    public void setIndex(int index) {
        if (mDatas != null && mDatas.size() > 0) {
            // Example: with 5 entries, 0 becomes 1 and 9 becomes 5, so showPrev on the first entry
            // and showNext on the last stay put.
            mItem.index = Math.max(1, Math.min(mDatas.size(), index));
            mItem.content = mDatas.get(mItem.index - 1);
        }
    }

    @Override
    public boolean isMultiView() {
        // This checks datas, not mDatas, so an element whose list is not parsed into mDatas still
        // counts as multi.
        return mItem.datas != null;
    }

    /** Replaces the entry on show. */
    @Override
    public void setIndexData(String indexData) {
        // Nothing happens without a list or with the index out of range. datas is re-serialised so
        // the change is kept with the row.
        if (mDatas != null && mItem.index >= 1 && mItem.index <= mDatas.size()) {
            mDatas.set(mItem.index - 1, indexData);
            mItem.datas = convertToStr(mDatas);
            mItem.content = indexData;
        }
    }

    @Override
    public int getCurrentIndex() {
        return mItem.index;
    }

    @Override
    public void showPrev() {
        if (mDatas != null) {
            setIndex(mItem.index - 1);
        }
    }

    @Override
    public void showNext() {
        if (mDatas != null) {
            setIndex(mItem.index + 1);
        }
    }

    /** The JSON string array as a list; null for null or "". */
    public List<String> convetToListStr(String str) {
        if (str != null) {
            return new Gson().fromJson(str, new TypeToken<List<String>>() {
            }.getType());
        }
        return null;
    }

    /** The list as a JSON string array; null for a null or empty list. */
    public String convertToStr(List<String> datas) {
        // An empty list gives null, not "[]", so storing the result clears datas and isMultiView
        // turns false.
        if (datas != null && datas.size() > 0) {
            return new Gson().toJson(datas);
        }
        return null;
    }

    // ---- moving, stretching, rotating ----

    /** Moves the element by the step from (downX, downY) to (x, y), unless it is locked. */
    @Override
    public boolean translate(float x, float y, float downX, float downY) {
        if (mItem.lock) {
            return false;
        }
        return translateForNormal(x, y, downX, downY);
    }

    @Override
    public boolean translateForNormal(float x, float y, float downX, float downY) {
        // There is no clamping to the frame here.
        mItem.left += x - downX;
        mItem.top += y - downY;
        return true;
    }

    /** Stretches through the handle the touch went down on (see hitHandle). */
    @Override
    public boolean translateForStretch(float x0, float y0, float x1, float y1) {
        // Only the method matching mHandle acts; the others return false at once. When hitHandle
        // found no handle, all three return false.
        return stretchZY(x0, y0, x1, y1) || stretchSX(x0, y0, x1, y1) || stretchXie(x0, y0, x1, y1);
    }

    /** Whether (x, y) in the element's own (unrotated) coordinates is on one of its resize handles. */
    public boolean onclickTruckIcon(float x, float y) {
        return onClickTruckIcon_SX(x, y) || onClickTruckIcon_ZY(x, y) || onClickTruckIcon_XXJ(x, y);
    }

    /** Starts a touch: remembers which handle (if any) is under (x, y) for the following stretch. */
    public boolean hitHandle(float x, float y) {
        // The reset comes first because near() sets mHandle only on a hit. A locked element never
        // gets a handle, since && stops before onclickTruckIcon.
        mHandle = HANDLE_NONE;
        return !mItem.lock && onclickTruckIcon(x, y);
    }

    /** Which handles the element offers (one of them is drawn per flag): {SX, ZY, XXJ}. */
    public boolean[] handles() {
        // onclickTruckIcon overwrites mHandle through near(), so the value for the touch in
        // progress is saved and restored. A handle is offered only if no earlier-checked handle is
        // within HANDLE_RADIUS of its centre. On a 40 × 40 px element the SX test catches all
        // three points, so only SX is offered.
        int saved = mHandle;
        boolean[] result = {
                onclickTruckIcon(mItem.left + mItem.width / 2, mItem.top + mItem.height) && mHandle == HANDLE_SX,
                onclickTruckIcon(mItem.left + mItem.width, mItem.top + mItem.height / 2) && mHandle == HANDLE_ZY,
                onclickTruckIcon(mItem.left + mItem.width, mItem.top + mItem.height) && mHandle == HANDLE_XXJ};
        mHandle = saved;
        return result;
    }

    private boolean near(float x, float y, float hx, float hy, int handle) {
        // The hit area is a square, 48 × 48 px around the handle centre.
        if (Math.abs(x - hx) <= HANDLE_RADIUS && Math.abs(y - hy) <= HANDLE_RADIUS) {
            mHandle = handle;
            return true;
        }
        return false;
    }

    /** The top-bottom handle (middle of the bottom edge). */
    public boolean onClickTruckIcon_SX(float x, float y) {
        return near(x, y, mItem.left + mItem.width / 2, mItem.top + mItem.height, HANDLE_SX);
    }

    /** The left-right handle (middle of the right edge). */
    public boolean onClickTruckIcon_ZY(float x, float y) {
        return near(x, y, mItem.left + mItem.width, mItem.top + mItem.height / 2, HANDLE_ZY);
    }

    /** The diagonal handle (bottom right corner). */
    public boolean onClickTruckIcon_XXJ(float x, float y) {
        return near(x, y, mItem.left + mItem.width, mItem.top + mItem.height, HANDLE_XXJ);
    }

    private float clamp(float v, int min, int max) {
        // When max is below min the result is min. For example, left 490 in a 500 px frame gives a
        // max width of 10, and the width becomes 20.
        return Math.max(min, Math.min(max, v));
    }

    public boolean stretchSX(float x0, float y0, float x1, float y1) {
        if (mHandle != HANDLE_SX) {
            return false;
        }
        // The step is added to the current height, so x0/y0 must be the previous point. Passing
        // the touch-down point each time would add the drag again on every move.
        mItem.height = clamp(mItem.height + y1 - y0, getMinHeight(), getMaxHeight());
        return true;
    }

    public boolean stretchZY(float x0, float y0, float x1, float y1) {
        if (mHandle != HANDLE_ZY) {
            return false;
        }
        mItem.width = clamp(mItem.width + x1 - x0, getMinWidth(), getMaxWidth());
        return true;
    }

    /** The corner handle: both sides, keeping the proportions when isDengBiLasheng. */
    public boolean stretchXie(float x0, float y0, float x1, float y1) {
        if (mHandle != HANDLE_XXJ) {
            return false;
        }
        float w = clamp(mItem.width + x1 - x0, getMinWidth(), getMaxWidth());
        float h = clamp(mItem.height + y1 - y0, getMinHeight(), getMaxHeight());
        // The width is clamped and the height follows the old ratio: 100 × 50 dragged to width 160
        // gives height 80. If the derived height falls outside the limits, the step is dropped and
        // the size is unchanged. It still returns true, so no other handle acts.
        if (isDengBiLasheng && mItem.width > 0) {
            float ratio = mItem.height / mItem.width;
            h = w * ratio;
            if (h > getMaxHeight() || h < getMinHeight()) {
                return true;
            }
        }
        mItem.width = w;
        mItem.height = h;
        return true;
    }

    public void setDengBiLasheng(boolean dengBiLasheng) {
        isDengBiLasheng = dengBiLasheng;
    }

    /** Turns the element a quarter turn clockwise about its centre. */
    @Override
    public void rotate() {
        // Starting from 0, 90, 180 or 270, the value stays in that set; 270 becomes 0.
        mItem.rotate = (mItem.rotate + 90) % 360;
    }

    /** A tap at (x, y) (element coordinates) on the selected element; only tables use it (cell choice). */
    @Override
    public void click(float x, float y, float x1, float y1, float realRotate) {
    }

    @Override
    public void doubleClick() {
    }

    @Override
    public int getMinWidth() {
        return 20;
    }

    @Override
    public int getMaxWidth() {
        // This is measured from the current left edge to the frame's right edge, so it shrinks as
        // the element moves right.
        return (int) (mTempletView.mFrameWidth - mItem.left);
    }

    @Override
    public int getMinHeight() {
        return 20;
    }

    @Override
    public int getMaxHeight() {
        return (int) (mTempletView.mFrameHeight - mItem.top);
    }

    /** Fits the width to the content; elements whose width doesn't follow their content keep it. */
    public void upWidth() {
    }

    // ---- text and file settings ----

    public void setFontType(String fontType) {
        mItem.text.fontType = fontType;
    }

    public void setCodeType(int codeType) {
        mItem.barcode.codeType = codeType;
    }

    /** Name of the Excel file the data list came from. */
    public String getFileName() {
        return mItem.text.fileName;
    }

    public void setFileName(String fileName) {
        mItem.text.fileName = fileName;
    }

    public String getFilePath() {
        return mItem.text.filePath;
    }

    public void setFilePath(String filePath) {
        mItem.text.filePath = filePath;
    }

    // ---- units (canvas px per mm = frame width / label width) ----

    public float getTextSizedp(float mm) {
        // Example: a 400 px frame for a 50 mm label gives 8 px/mm, so 6.35 mm text is 50.8 px. The
        // two width methods use the same scale; height uses frame height / label height.
        return mTempletView.mFrameWidth / mTempletView.mTemplet.labelWidth * mm;
    }

    public float getmmtoWidthdp(float mm) {
        return mTempletView.mFrameWidth / mTempletView.mTemplet.labelWidth * mm;
    }

    public float getmmToHeightdp(float mm) {
        return mTempletView.mFrameHeight / mTempletView.mTemplet.labelHeight * mm;
    }

    /** Index in ziTiSizeReal of the size nearest to size. */
    public int getIndexBySize(float size) {
        // 4 is returned only for an empty array. The strict < means that on a tie the earlier,
        // smaller size wins.
        int index = 4;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < ziTiSizeReal.length; i++) {
            float diff = Math.abs(size - ziTiSizeReal[i]);
            if (diff < best) {
                best = diff;
                index = i;
            }
        }
        return index;
    }

    /** Width of the widest character of str. */
    public int getMaxCharWith(Paint paint, String str) {
        float max = 0;
        if (str != null) {
            for (int i = 0; i < str.length(); i++) {
                max = Math.max(max, paint.measureText(str, i, i + 1));
            }
        }
        return (int) Math.ceil(max);
    }

    /** Width of one full-width character. */
    public int getBaseCharWith(Paint paint) {
        return (int) Math.ceil(paint.measureText("签"));
    }

    /** The typeface of a font setting: an asset path "fonts/...", a font file, or the bundled default. */
    public static Typeface createTypeface(Context context, String fontType) {
        try {
            // A non-empty value not starting with "fonts" is a file path. Otherwise an asset is
            // used, "" meaning the bundled font. A missing file or asset throws a
            // RuntimeException, which is caught, and Typeface.DEFAULT is returned. DEFAULT is also
            // returned when context is null.
            if (!TextUtils.isEmpty(fontType) && !fontType.startsWith("fonts")) {
                return Typeface.createFromFile(fontType);
            }
            if (context != null) {
                return Typeface.createFromAsset(context.getAssets(), TextUtils.isEmpty(fontType) ? "fonts/heitizi.ttf" : fontType);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return Typeface.DEFAULT;
    }

    /** A paint for mItem.text: size, bold, underline, italic, spacing and font. */
    protected Paint createTextPaint(float sizeMm) {
        Paint paint = new Paint();
        paint.setColor(0xFF000000);
        paint.setTextSize(getTextSizedp(sizeMm));
        paint.setTypeface(createTypeface(mContext, mItem.text.fontType));
        paint.setFakeBoldText(mItem.text.B);
        paint.setUnderlineText(mItem.text.U);
        // A negative skew leans the glyphs right, giving a synthetic italic.
        paint.setTextSkewX(mItem.text.I ? -0.5f : 0f);
        // setLetterSpacing takes ems, so spacing is divided by size: 0.5 at size 5 gives 0.1 em. A
        // size of 0 gives no spacing instead of a division by zero.
        paint.setLetterSpacing(mItem.text.size != 0 ? mItem.text.spacing / mItem.text.size : 0);
        return paint;
    }

    /** Sizes the element to one line of str in mItem.text's style. */
    protected void fitToLine(String str) {
        Paint paint = createTextPaint(mItem.text.size);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The extra 1 px keeps a fitted line from being just wider than the box, which drawLine
        // would squeeze. The width is capped at the room to the frame's right edge, but never
        // below the minimum width.
        mItem.width = Math.min(paint.measureText(str) + 1, Math.max(getMinWidth(), mTempletView.mFrameWidth - mItem.left));
        // The full font box, top to bottom, is used, so accents and descenders fit.
        mItem.height = fm.bottom - fm.top;
    }

    /**
     * Draws str as one line in the element box, aligned by mItem.text.sort (0 left, 1 centre, 2 right),
     * centred vertically and squeezed horizontally when it is wider than the box.
     */
    protected void drawLine(Canvas canvas, String str) {
        Paint paint = createTextPaint(mItem.text.size);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textW = paint.measureText(str);
        // Example: height 60, fm.top -40, fm.bottom 10 gives baseY = top + 30 - 25 + 40 = top +
        // 45. fm.top is negative, so subtracting it moves down to the baseline.
        float baseY = mItem.top + mItem.height / 2 - (fm.bottom - fm.top) / 2 - fm.top;
        canvas.save();
        float x = mItem.left;
        if (textW > mItem.width) {
            // Scaling about (left, top) keeps the left edge fixed, and the squeezed line fills the
            // width exactly; sort is ignored then. save and restore confine the scale to this
            // line.
            canvas.scale(mItem.width / textW, 1f, mItem.left, mItem.top);
        } else if (mItem.text.sort == 1) {
            x += (mItem.width - textW) / 2;
        } else if (mItem.text.sort == 2) {
            x += mItem.width - textW;
        }
        canvas.drawText(str, x, baseY, paint);
        canvas.restore();
    }
}
