/*
 * Holds a label templet as a list of element views, draws them on a white frame sized from the
 * screen width, and turns touches into selecting, moving, stretching and editing. Each edit is
 * recorded for undo. Loading runs load, then initFrame, then toItem and createItemView for each
 * stored row. Saving runs save, then toItemDBs, then a TempletDB insert or update, and writes the
 * stored ids back into the elements so the next save updates the same rows. The page index in
 * mCurrentIndex is pushed into data-bound and serial elements by applyIndex before rendering. The
 * mode flags decide through isEditMode whether zoom, pan and selection marks apply.
 */
package com.lanmelor.templet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemDB;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.TableDB;
import com.lanmelor.templet.core.TableItem;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.db.DaoManager;
import com.lanmelor.templet.db.DaoSession;
import com.lanmelor.templet.listener.OnLockedListener;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;
import com.lanmelor.templet.util.LMOperationInfo;
import com.lanmelor.templet.util.LMOperationUtil;
import com.lanmelor.templet.util.TLog;
import com.lanmelor.templet.util.TableUtil;
import com.lanmelor.templet.util.TimeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The label canvas. It holds a Templet and one ItemView per element and draws them itself (the
 * element views are not android Views). The label ("frame") is mFrameWidth x mFrameHeight px: the
 * screen width less the margins, at the label's aspect ratio, so unit = px per mm; element positions
 * are frame px. In the editor the frame is drawn at the margins, zoomed and panned, with selection
 * frames, resize handles and guide lines; preview and print pages show only the label, at the page
 * index they were given. Pages come from data-bound elements (Excel lists) and serial numbers.
 */
public class TempletView extends View {
    private static final String TAG = "TempletView";

    /** px per mm of the label. */
    public float unit;
    /**
     * Set only by initFrame and written into the templet's frameWidth on save, so load can rescale
     * positions saved on a screen of another width.
     */
    public float mFrameWidth;
    public float mFrameHeight;
    public Templet mTemplet;

    /**
     * Drawing order is list order, so a later element covers an earlier one; findItem searches
     * from the end so the covering element also wins a touch. Being copy-on-write, the list can be
     * changed during a loop over it, as each loop sees a snapshot.
     */
    private final List<ItemView> mItems = new CopyOnWriteArrayList<>();
    /**
     * In single selection, select and setSingleSelection keep this to at most the selected
     * element; in multi selection it holds every selected element and scroll moves them all.
     */
    private final List<ItemView> mSelectItems = new CopyOnWriteArrayList<>();
    /**
     * The selected element; in multi selection the one added last, or null once that list is
     * empty.
     */
    private ItemView mSelectedView;
    /**
     * Set by click when the touch lands on a handle of the selected element, and cleared at the
     * next click or by unSelecte; while set, scroll stretches this element instead of moving it.
     */
    private ItemView mStretchView;
    private boolean mSingleSelection = true;
    /**
     * State of the selected element taken at the first step of a multi-selection drag, kept until
     * clearNotSingleMoveItemViewStartItem.
     */
    private Item mNotSingleStartItem;
    /** TableDB row id of each stored table element (by element id). */
    private final Map<Long, Long> mTableIds = new HashMap<>();

    /**
     * Made in save when none was given.
     */
    private TempletDB mTempletDB;
    /**
     * Either flag forces save to insert a new templet; the insert clears both, so the next save
     * updates that new templet.
     */
    private boolean mFromShare;
    private boolean mFromNet;
    private boolean isPrint;
    private boolean isPreview;
    /**
     * Each of isPrint, isPreview, needToPrint and mRendering turns edit mode off; mRendering is
     * true only while renderPage draws.
     */
    private boolean needToPrint;
    private boolean mRendering;
    private boolean needShowRele;
    /**
     * 1-based page shown by data-bound and serial elements; load resets it to 1, and a value of 0
     * or less keeps onDraw and renderPage from pushing it to the elements.
     */
    private int mCurrentIndex;
    /**
     * Pictures from the last createBitMap call.
     */
    private List<Bitmap> mPageBitmaps = new ArrayList<>();
    /**
     * Decoded picture of mBackgroundPath; drawItems decodes again only when the templet's
     * background path changes.
     */
    private Bitmap mBackground;
    private String mBackgroundPath;

    /**
     * Pinch zoom as a product of factors; drawScale multiplies it by mDefScale, the fit scale.
     */
    private float mScaleBi = 1;
    private float mDefScale = 1;
    private float mDefMoveX;
    /**
     * Pan in screen px, added to the origin only in edit mode.
     */
    private float mMoveX;
    private float mMoveY;
    /**
     * Scroll offset of the parent, added to touch y in click, moreSelectionClick and scroll.
     */
    private float mY;

    /**
     * Undo history. A null state in an entry means the element is not on the label, as restore
     * shows.
     */
    private final LMOperationUtil mOperationUtil = new LMOperationUtil();
    private OnLockedListener mLockListener;
    private OnMultiViewChangedListener mMultiListener;

    public TempletView(Context context) {
        super(context);
    }

    public TempletView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // ---- templet and elements ----

    /** Shows a stored templet: its rows become elements. */
    public void setTemplet(Templet templet) {
        // Cleared so that saving a stored templet updates it instead of inserting a copy;
        // mFromShare is left as it was set.
        mFromNet = false;
        load(templet);
    }

    /** Shows a templet from the server or a share; saving it stores a new templet. */
    public void setTempletFromNet(Templet templet) {
        load(templet);
        // Set after load, which does not touch this flag; save clears it once the templet is
        // inserted.
        mFromNet = true;
    }

    /** Takes the templet only; the elements come from setItemList (a further page of another view). */
    public void setTemppletForPreview(Templet templet) {
        // mItems keep their contents until setItemList replaces them, while initFrame sizes the
        // frame for this view's screen.
        mTemplet = templet;
        initFrame();
        invalidate();
    }

    public void setItemList(List<ItemView> items) {
        // The ItemView objects are shared, not copied: applyIndex here changes the page they show
        // in the other view too, which is why onDraw and renderPage reapply this view's index
        // before drawing.
        mItems.clear();
        mItems.addAll(items);
        invalidate();
    }

    public List<ItemView> getItems() {
        return mItems;
    }

    public List<Item> getItemList() {
        // The Item objects themselves, not copies; saveForPrint keeps this list to put the
        // editor's elements back after the print copy is stored.
        List<Item> items = new ArrayList<>();
        for (ItemView view : mItems) {
            items.add(view.mItem);
        }
        return items;
    }

    /** The elements in row form (for upload); ids as stored. */
    public List<ItemDB> getItemDBList() {
        // With forSave false no element is copied and no id is cleared, so the rows carry the
        // stored ids.
        return toItemDBs(false, false);
    }

    public Templet getTemplet() {
        return mTemplet;
    }

    public void setTempletDB(TempletDB templetDB) {
        mTempletDB = templetDB;
    }

    /** A shared templet is saved as a new one. */
    public void setFromShare(boolean fromShare) {
        mFromShare = fromShare;
    }

    private void initFrame() {
        // Example: if the screen width less both margins is 900 px and the label is 50 x 30 mm,
        // unit is 18 px per mm and mFrameHeight is 540 px.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mFrameWidth = dm.widthPixels - Constant.MARGINLEFT_ORI - Constant.MARGINRIGHT;
        unit = mFrameWidth / mTemplet.labelWidth;
        mFrameHeight = unit * mTemplet.labelHeight;
        // onMeasure derives the view size from the frame, so a new frame needs a new layout pass.
        requestLayout();
    }

    private void load(Templet templet) {
        // initFrame reads the label size from mTemplet, so the templet is set first.
        mTemplet = templet;
        initFrame();
        // Everything tied to the previous templet goes: elements, selection and the
        // element-to-table-row map that toItem refills.
        mItems.clear();
        mSelectItems.clear();
        mSelectedView = null;
        mTableIds.clear();
        // Element positions are frame px of the screen the templet was saved on.
        float scale = templet.frameWidth > 0 ? mFrameWidth / templet.frameWidth : 1;
        for (ItemDB db : itemDBs(templet)) {
            ItemView view = createItemView(toItem(db, scale));
            // Rows of an unknown type give no element and are left out.
            if (view != null) {
                mItems.add(view);
            }
        }
        // Page 1 is only recorded here; the elements get the index later from setCurrentIndex,
        // createBitMap or a draw outside edit mode.
        mCurrentIndex = 1;
        // Tells the listener which of the loaded elements are data-bound.
        multiChanged();
        invalidate();
    }

    private List<ItemDB> itemDBs(Templet templet) {
        // A stored templet whose rows were never read gets a DAO session so getItemList can fetch
        // them from the database.
        if (templet.itemList == null && templet.getId() != null) {
            DaoManager manager = DaoManager.getInstance();
            manager.init(getContext());
            templet.__setDaoSession(manager.getDaoSession());
        }
        List<ItemDB> dbs = templet.itemList != null || templet.getId() != null ? templet.getItemList() : null;
        // Never null: a templet with neither rows nor an id gives an empty list.
        return dbs != null ? dbs : new ArrayList<ItemDB>();
    }

    private Item toItem(ItemDB db, float scale) {
        Item item = new Item();
        // Columns copy straight across; each nested part below replaces the Item's own default
        // only when the row has one.
        item.id = db.getId();
        item.templetId = db.templetId;
        item.type = db.type;
        item.left = db.left;
        item.top = db.top;
        item.width = db.width;
        item.height = db.height;
        item.scale = db.scale;
        item.rotate = db.rotate;
        item.content = db.content;
        item.pic = db.pic;
        item.datas = db.datas;
        item.index = db.index;
        item.needPrint = db.needPrint;
        item.lock = db.lock;
        if (db.text != null) item.text = db.text;
        if (db.barcode != null) item.barcode = db.barcode;
        if (db.time != null) item.time = db.time;
        if (db.serial != null) item.serial = db.serial;
        if (db.shape != null) item.shape = db.shape;
        if (db.logo != null) item.logo = db.logo;
        if (db.table != null) {
            item.table = TableUtil.covertToTable(db.table);
            // Keyed by element id so toItemDBs can hand the same TableDB row id back and the table
            // row is updated rather than inserted.
            mTableIds.put(item.id, db.table.getId());
        }
        if (scale != 1) {
            // The rows may be shown by several views at once, so the scaled element gets its own parts.
            item = ItemView.copyKeepId(item);
            // Every length scales by the same factor, cell sizes and line widths included, so the
            // layout keeps its proportions on the new frame.
            item.left *= scale;
            item.top *= scale;
            item.width *= scale;
            item.height *= scale;
            item.shape.lineWidth *= scale;
            item.table.strokeWidth *= scale;
            for (int r = 0; item.table.tableItems != null && r < item.table.row; r++) {
                for (TableItem cell : item.table.tableItems[r]) {
                    cell.width *= scale;
                    cell.height *= scale;
                }
            }
        }
        return item;
    }

    private ItemView createItemView(Item item) {
        Context context = getContext();
        // TYPE_LOGO and TYPE_PIC share one element class; an unknown type gives null, which load
        // and copy both skip.
        switch (item.type) {
            case Constant.TYPE_TEXT:
                return new TextItemView(context, this, item);
            case Constant.TYPE_ONE_BARCODE:
                return new OneBarcodeItemView(context, this, item);
            case Constant.TYPE_TWO_BARCODE:
                return new TwoBarcodeItemView(context, this, item);
            case Constant.TYPE_TABLE:
                return new TableItemView(context, this, item);
            case Constant.TYPE_SHAPE:
                return new ShapeItemView(context, this, item);
            case Constant.TYPE_LINE:
                return new LineItemView(context, this, item);
            case Constant.TYPE_LOGO:
            case Constant.TYPE_PIC:
                return new LogoItemView(context, this, item);
            case Constant.TYPE_TIME:
                return new TimeItemView(context, this, item);
            case Constant.TYPE_SERIAL:
                return new SerialItemView(context, this, item);
            case Constant.TYPE_FRAME:
                return new FrameItemView(context, this, item);
            default:
                TLog.e(TAG, "unknown element type " + item.type);
                return null;
        }
    }

    // ---- modes ----

    /** A page for the printer (PrintActivity): no editing marks. */
    public void setPrint(boolean print) {
        isPrint = print;
    }

    /** The next render goes to the printer, which redraws the 1-D barcodes itself at its resolution. */
    public void setNeedToPrint(boolean needToPrint) {
        this.needToPrint = needToPrint;
    }

    public void setPreview(boolean preview) {
        isPreview = preview;
        invalidate();
    }

    /** Whether selection frames and handles are drawn (the editor, not a preview, print or picture). */
    boolean isEditMode() {
        // Any one flag turns edit mode off; then drawScale is 1 and the origin is the bare
        // margins, so the label is drawn at frame size.
        return !isPrint && !isPreview && !needToPrint && !mRendering;
    }

    // ---- pages ----

    /** Shows page index (1-based) of the data-bound elements and serial numbers. */
    public void setCurrentIndex(int index) {
        mCurrentIndex = index;
        // Pushed at once because a draw in edit mode does not reapply the index.
        applyIndex(index);
        invalidate();
    }

    private void applyIndex(int index) {
        // Only data-bound and serial elements take the index; every other element looks the same
        // on each page.
        for (ItemView view : mItems) {
            if (view.isMultiView() || view instanceof SerialItemView) {
                view.setIndex(index);
            }
        }
    }

    /** Page count: the longest data list, at least 1. */
    public int getTotal() {
        // Example: data lists of 3 and 5 entries give 5; a label without data lists gives 1.
        int total = 1;
        for (ItemView view : getMultiView()) {
            total = Math.max(total, view.getTotal());
        }
        return total;
    }

    public List<ItemView> getMultiView() {
        List<ItemView> views = new ArrayList<>();
        for (ItemView view : mItems) {
            if (view.isMultiView()) {
                views.add(view);
            }
        }
        return views;
    }

    public ItemView getMaxMultiView() {
        // The first element with the longest list wins, since a later one must be strictly longer
        // to replace it; null when no element is data-bound.
        ItemView max = null;
        for (ItemView view : getMultiView()) {
            if (max == null || view.getTotal() > max.getTotal()) {
                max = view;
            }
        }
        return max;
    }

    /** Registers an element that was given a data list. */
    public void setMultiView(ItemView view) {
        // An element already on the label is not added twice; the listener is told either way.
        if (!mItems.contains(view)) {
            mItems.add(view);
        }
        multiChanged();
        invalidate();
    }

    private void multiChanged() {
        // The listener gets a freshly built list each time.
        if (mMultiListener != null) {
            mMultiListener.chenged(getMultiView());
        }
    }

    /** Pictures of pages from..to (at most total); the elements stay on the last one. */
    public ArrayList<Bitmap> createBitMap(int from, int to, int total) {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        // Inclusive range capped at total: from 2, to 5 and total 4 render pages 2, 3 and 4. When
        // from is past the cap, the list is empty and the page stays unchanged.
        for (int i = from; i <= Math.min(to, total); i++) {
            // renderPage reads mCurrentIndex, so the index is set and applied before each picture;
            // the last page rendered stays set afterwards.
            mCurrentIndex = i;
            applyIndex(i);
            bitmaps.add(renderPage());
        }
        mPageBitmaps = bitmaps;
        // postInvalidate may be called off the UI thread, unlike invalidate.
        postInvalidate();
        return bitmaps;
    }

    /** The page pictures were recycled by their user: drop them. */
    public void setNeedClear(boolean needClear) {
        if (needClear) {
            // With false the list is kept.
            mPageBitmaps = new ArrayList<>();
        }
    }

    // ---- drawing ----

    private float drawScale() {
        // Example: fit scale 0.8 and pinch product 1.5 give 1.2.
        return isEditMode() ? mDefScale * mScaleBi : 1;
    }

    private float originX() {
        // Fit shift and pan apply only while editing; preview, print and rendering start at the
        // bare left margin.
        return Constant.MARGINLEFT_ORI + (isEditMode() ? mDefMoveX + mMoveX : 0);
    }

    private float originY() {
        return Constant.MARGINTOP + (isEditMode() ? mMoveY : 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mTemplet == null) {
            // No templet yet, so there is no frame size to report.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Width is the frame plus the left and right margins; height is the frame plus the top
        // margin on both sides. resolveSize lets the parent's limits shrink either one.
        int w = (int) (mFrameWidth + Constant.MARGINLEFT_ORI + Constant.MARGINRIGHT);
        int h = (int) (mFrameHeight + 2 * Constant.MARGINTOP);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTemplet == null) {
            return;
        }
        // Outside edit mode the element views may be shared with another view that shows another
        // page, so this view's page is put back before each draw.
        if (!isEditMode() && mCurrentIndex > 0) {
            applyIndex(mCurrentIndex);
        }
        float scale = drawScale();
        canvas.save();
        // Translate before scale, so the origin is in screen px and everything drawn after is in
        // frame px.
        canvas.translate(originX(), originY());
        canvas.scale(scale, scale);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        // White label first, then the elements on it, then the grey border over them.
        canvas.drawRect(0, 0, mFrameWidth, mFrameHeight, paint);
        drawItems(canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        // Divided by the scale so the border stays one screen pixel wide at any zoom.
        paint.setStrokeWidth(1 / scale);
        canvas.drawRect(0, 0, mFrameWidth, mFrameHeight, paint);
        if (isEditMode()) {
            drawSelection(canvas, scale);
        }
        canvas.restore();
    }

    /** The label's content in frame px: background picture and elements, each turned about its centre. */
    private void drawItems(Canvas canvas) {
        String background = mTemplet.backgroundPath;
        // When printing, the background picture is drawn only if the templet's onBackgroud flag is
        // set.
        if (background != null && (!needToPrint || mTemplet.onBackgroud)) {
            if (!background.equals(mBackgroundPath)) {
                mBackgroundPath = background;
                // Decoded once per path; a failed decode leaves null, and then nothing is drawn.
                mBackground = BitmapFactory.decodeFile(background);
            }
            if (mBackground != null) {
                // Stretched over the whole frame, whatever the picture's own aspect ratio.
                canvas.drawBitmap(mBackground, null, new RectF(0, 0, mFrameWidth, mFrameHeight), null);
            }
        }
        for (ItemView view : mItems) {
            Item item = view.mItem;
            // Only 1-D barcodes are skipped; 2-D codes stay in the picture.
            if (needToPrint && item.type == Constant.TYPE_ONE_BARCODE) {
                continue;
            }
            canvas.save();
            // Turned about the element's centre, so each view draws itself unrotated at its own
            // left and top.
            canvas.rotate(item.rotate, item.left + item.width / 2, item.top + item.height / 2);
            view.draw(canvas);
            canvas.restore();
        }
    }

    private void drawSelection(Canvas canvas, float scale) {
        Paint frame = new Paint();
        frame.setStyle(Paint.Style.STROKE);
        // Width and dash lengths are divided by the scale so they look the same on screen at any
        // zoom: at scale 2 the frame line is 1 frame px wide.
        frame.setStrokeWidth(2 / scale);
        frame.setPathEffect(new DashPathEffect(new float[]{8 / scale, 4 / scale}, 0));
        Paint handle = new Paint();
        handle.setColor(0xFF2196F3);
        for (ItemView view : getSelection()) {
            Item item = view.mItem;
            canvas.save();
            canvas.rotate(item.rotate, item.left + item.width / 2, item.top + item.height / 2);
            frame.setColor(item.lock ? Color.GRAY : 0xFF2196F3);
            canvas.drawRect(item.left, item.top, item.left + item.width, item.top + item.height, frame);
            // Handles appear only for one unlocked element. Its view decides which of the three it
            // has: index 0 bottom centre, 1 right middle, 2 bottom right.
            if (mSingleSelection && !item.lock) {
                boolean[] handles = view.handles();
                float r = 8 / scale;
                if (handles[0]) canvas.drawCircle(item.left + item.width / 2, item.top + item.height, r, handle);
                if (handles[1]) canvas.drawCircle(item.left + item.width, item.top + item.height / 2, r, handle);
                if (handles[2]) canvas.drawCircle(item.left + item.width, item.top + item.height, r, handle);
            }
            canvas.restore();
        }
        if (needShowRele && mSelectedView != null) {
            drawGuides(canvas, scale);
        }
    }

    /** Guide lines where the dragged element's edges or centre meet the label's or another element's. */
    private void drawGuides(Canvas canvas, float scale) {
        Paint guide = new Paint();
        guide.setColor(0xFFFF4081);
        guide.setStrokeWidth(1 / scale);
        Item sel = mSelectedView.mItem;
        // Left, centre and right of the dragged element, then top, middle and bottom.
        float[] xs = {sel.left, sel.left + sel.width / 2, sel.left + sel.width};
        float[] ys = {sel.top, sel.top + sel.height / 2, sel.top + sel.height};
        List<float[]> others = new ArrayList<>();
        // The label itself, in the same six-value form as each other element: three x values, then
        // three y values.
        others.add(new float[]{0, mFrameWidth / 2, mFrameWidth, 0, mFrameHeight / 2, mFrameHeight});
        for (ItemView view : mItems) {
            Item o = view.mItem;
            if (view != mSelectedView) {
                others.add(new float[]{o.left, o.left + o.width / 2, o.left + o.width, o.top, o.top + o.height / 2, o.top + o.height});
            }
        }
        for (float[] o : others) {
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 3; j++) {
                    // Each of the dragged element's three x values is checked against each of the
                    // other's three, within 1 frame px: a left edge at 100 and another element's
                    // right edge at 100.4 draw a vertical line at x 100. Positions are compared
                    // without rotation.
                    if (Math.abs(xs[i] - o[j]) < 1) canvas.drawLine(xs[i], 0, xs[i], mFrameHeight, guide);
                    if (Math.abs(ys[i] - o[3 + j]) < 1) canvas.drawLine(0, ys[i], mFrameWidth, ys[i], guide);
                }
            }
        }
    }

    /** The current page as a white frame-sized picture without editing marks. */
    private Bitmap renderPage() {
        // Applied only outside edit mode, as in onDraw; the editor's own picture shows whatever
        // index the elements already hold.
        if ((isPrint || isPreview || needToPrint) && mCurrentIndex > 0) {
            applyIndex(mCurrentIndex);
        }
        // One bitmap pixel per frame px, at least 1 x 1 since Bitmap.createBitmap rejects a zero
        // size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(mFrameWidth)), Math.max(1, Math.round(mFrameHeight)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // While this is set, isEditMode reports false, so no editing marks are drawn; the finally
        // resets it even when an element's draw throws.
        mRendering = true;
        try {
            drawItems(canvas);
        } finally {
            mRendering = false;
        }
        return bitmap;
    }

    private String writePng(Bitmap bitmap, File dir, String name) {
        // The result of mkdirs is not checked; a missing folder surfaces as an IOException below.
        dir.mkdirs();
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            TLog.e(TAG, "writePng " + file + ": " + e.getMessage());
            // Callers get null instead of a path when the write fails.
            return null;
        }
    }

    /** The current page as a temporary PNG turned by direction degrees (for the printer); its path. */
    public String saveForYP1(int direction) {
        Bitmap page = renderPage();
        // Multiples of 360, negative ones included, skip the turn; 90 or 270 swaps the picture's
        // width and height.
        if (direction % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(direction);
            page = Bitmap.createBitmap(page, 0, 0, page.getWidth(), page.getHeight(), matrix, false);
        }
        // nanoTime keeps the names apart for pages written in quick succession.
        return writePng(page, new File(getContext().getCacheDir(), "print"), "page_" + System.nanoTime() + ".png");
    }

    /** The current page as a PNG for upload; its path. */
    public String savePicPathWithUpload() {
        return writePng(renderPage(), new File(getContext().getFilesDir(), "upload"), "templet_" + System.currentTimeMillis() + ".png");
    }

    // ---- saving ----

    /**
     * Saves for printing (Constant.SAVE_PRINT) and returns the templet id. A stored saved label's print
     * copy is new printed history; the editor stays on the saved label.
     */
    public long saveForPrint() {
        // A print copy is split off only for a stored saved label opened locally. A new, shared or
        // server templet, or printed history, is simply saved with SAVE_PRINT and stays in the
        // editor as stored.
        boolean copy = mTemplet != null && mTemplet.getId() != null && mTemplet.getSaveType() != Constant.SAVE_PRINT && !mFromShare && !mFromNet;
        // Id, type, picture path, rows and the elements' Item objects are kept because, in the
        // copy case, save below rewrites all of them for the new templet.
        Long savedId = copy ? mTemplet.getId() : null;
        int savedType = copy ? mTemplet.getSaveType() : 0;
        String savedPic = copy ? mTemplet.picPath : null;
        List<ItemDB> savedRows = copy ? mTemplet.itemList : null;
        List<Item> savedItems = getItemList();
        // In the copy case the templet's saveType is not SAVE_PRINT, so save inserts new printed
        // history, gives the elements copies with cleared ids, and does not delete the saved
        // label's picture file.
        save(Constant.SAVE_PRINT, true);
        long id = mTemplet.getId();
        if (copy) {
            // The object now stands for the new row, so it is detached from the session before it
            // is turned back into the saved label.
            DaoManager.getInstance().getDaoSession().getTempletDao().detach(mTemplet);
            mTemplet.setId(savedId);
            mTemplet.setSaveType(savedType);
            mTemplet.picPath = savedPic;
            mTemplet.itemList = savedRows;
            for (int i = 0; i < mItems.size(); i++) {
                // The original Item objects return, so further edits and saves go to the saved
                // label's rows, not to the print copy's.
                mItems.get(i).mItem = savedItems.get(i);
            }
        }
        // The new printed history's id, even though the editor is back on the saved label.
        return id;
    }

    /**
     * Saves the templet with its elements through TempletDB: a new, shared or server templet, or
     * saveType Constant.SAVE_NEW, or Constant.SAVE_PRINT of a templet that is not printed history, is
     * stored as a new templet (Constant.SAVE_PRINT ones as printed history, saveType 1, others as saved
     * labels, 0); a stored one is updated, elements deleted in the editor with it. savePic also writes
     * the label picture (picPath).
     */
    public void save(int saveType, boolean savePic) {
        if (mTemplet == null) {
            return;
        }
        if (mTempletDB == null) {
            mTempletDB = new TempletDB(getContext());
        }
        // Example: a stored saved label saved with SAVE_PRINT is inserted as new printed history,
        // while printed history saved again with SAVE_PRINT is updated in place.
        boolean asNew = saveType == Constant.SAVE_NEW || (saveType == Constant.SAVE_PRINT && mTemplet.getSaveType() != Constant.SAVE_PRINT)
                || mTemplet.getId() == null || mFromShare || mFromNet;
        if (savePic) {
            // The picture is drawn before any id changes. On update the superseded file is
            // deleted; on insert it is kept, because the templet it came from still points at it.
            String old = mTemplet.picPath;
            mTemplet.picPath = writePng(renderPage(), new File(getContext().getFilesDir(), "templet"), "templet_" + System.currentTimeMillis() + ".png");
            if (!asNew && old != null && !old.equals(mTemplet.picPath)) {
                new File(old).delete();
            }
        }
        mTemplet.setTempletTime(TimeUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The frame size goes into the row so load can rescale element positions on a screen of
        // another width.
        mTemplet.frameWidth = mFrameWidth;
        mTemplet.frameHeight = mFrameHeight;
        mTemplet.widthPixels = dm.widthPixels;
        mTemplet.heightPixels = dm.heightPixels;
        mTemplet.total = getTotal();
        ItemView max = getMaxMultiView();
        // The current page of the element with the longest list, at least 1.
        mTemplet.index = max != null ? Math.max(1, max.getCurrentIndex()) : 1;
        boolean serial = false;
        for (ItemView view : mItems) {
            // Set when any element is a serial number.
            serial |= view instanceof SerialItemView;
        }
        mTemplet.setIsSerial(serial);
        // With asNew every element loses its ids here, so all its rows are inserted.
        List<ItemDB> dbs = toItemDBs(true, asNew);
        mTemplet.itemList = dbs;
        boolean saved;
        if (asNew) {
            // A null id makes the insert create a new row even when this object came from a stored
            // templet.
            mTemplet.setId(null);
            mTemplet.setSaveType(saveType == Constant.SAVE_PRINT ? Constant.SAVE_PRINT : Constant.SAVE_NORMAL);
            saved = mTempletDB.insertTemplet(mTemplet);
            mFromShare = false;
            mFromNet = false;
        } else {
            // Rows of elements removed in the editor go first, then the rest are updated.
            deleteRemovedItems(dbs);
            saved = mTempletDB.updateTemplet(mTemplet);
        }
        // dbs holds one row per element in mItems order, so index i pairs them. The ids read back
        // from the rows let the next save update these rows, and the table row ids are remembered
        // for the same reason.
        for (int i = 0; i < dbs.size(); i++) {
            Item item = mItems.get(i).mItem;
            item.id = dbs.get(i).getId();
            item.templetId = mTemplet.getId();
            if (item.type == Constant.TYPE_TABLE) {
                mTableIds.put(item.id, dbs.get(i).tableId);
            }
        }
        TLog.e(TAG, "save " + saveType + " id=" + mTemplet.getId() + " saved=" + saved);
    }

    /** Deletes the stored rows of elements that are no longer on the label. */
    private void deleteRemovedItems(List<ItemDB> dbs) {
        // Rows being saved without an id add null, which matches no stored row. Example: stored
        // rows 5, 6 and 7 with elements 5 and 7 on the label delete row 6.
        Set<Long> kept = new HashSet<>();
        for (ItemDB db : dbs) {
            kept.add(db.getId());
        }
        DaoSession session = DaoManager.getInstance().getDaoSession();
        for (ItemDB row : session.getItemDBDao()._queryTemplet_ItemList(mTemplet.getId())) {
            if (!kept.contains(row.getId())) {
                session.getItemDBDao().delete(row);
            }
        }
    }

    /**
     * The elements in row form. For saving, an element without stored rows (new, or a table with new
     * cells, or every element when asNew) loses its ids so that its rows are inserted.
     */
    private List<ItemDB> toItemDBs(boolean forSave, boolean asNew) {
        List<ItemDB> dbs = new ArrayList<>();
        for (ItemView view : mItems) {
            Item item = view.mItem;
            Long tableId = item.id != null ? mTableIds.get(item.id) : null;
            // An element gets new rows when the whole templet is new, when it was never stored, or
            // when it is a table with no stored table row or with any cell lacking an id.
            if (forSave && (asNew || item.id == null || (item.type == Constant.TYPE_TABLE && (tableId == null || hasNewCell(item))))) {
                if (item.id != null) {
                    // A stored element gets its own parts for the new rows; the stored ones stay as they are.
                    item = view.mItem = ItemView.copyKeepId(item);
                    if (view instanceof TableItemView) {
                        ((TableItemView) view).resetSelectState();
                    }
                }
                // Ids cleared and tableId dropped, so the element, its parts, its cells and its
                // table all get new rows.
                clearIds(item);
                tableId = null;
            }
            // copyParam gives the row the element's own columns; the parts and the table are
            // attached after.
            ItemDB db = item.copyParam();
            db.templetId = mTemplet.getId();
            db.setText(item.text);
            db.setBarcode(item.barcode);
            db.setTime(item.time);
            db.setSerial(item.serial);
            db.setShape(item.shape);
            db.setLogo(item.logo);
            if (item.type == Constant.TYPE_TABLE) {
                TableDB table = TableUtil.covertToTableDB(item.table);
                // A null id here makes the table row new; otherwise the stored table row is
                // updated.
                table.setId(tableId);
                db.setTable(table);
            }
            dbs.add(db);
        }
        return dbs;
    }

    private boolean hasNewCell(Item item) {
        // One cell without an id is enough: a table whose added row's cells have no ids is
        // re-inserted whole.
        for (int r = 0; r < item.table.row; r++) {
            for (TableItem cell : item.table.tableItems[r]) {
                if (cell.getId() == null) {
                    return true;
                }
            }
        }
        return false;
    }

    private void clearIds(Item item) {
        // Every part of the element and every cell loses its id and its cell-to-table link, so the
        // insert makes new rows for all of them.
        item.id = null;
        item.text.setId(null);
        item.barcode.setId(null);
        item.time.setId(null);
        item.serial.setId(null);
        item.shape.setId(null);
        item.logo.setId(null);
        for (int r = 0; item.table.tableItems != null && r < item.table.row; r++) {
            for (TableItem cell : item.table.tableItems[r]) {
                cell.setId(null);
                cell.setTableItemId(null);
            }
        }
    }

    // ---- selection and touch ----

    public ItemView getSelectedView() {
        return mSelectedView;
    }

    public List<ItemView> getmSelectItems() {
        return mSelectItems;
    }

    private List<ItemView> getSelection() {
        // A new list on each call; in single selection it has at most the one selected element.
        List<ItemView> selection = new ArrayList<>();
        if (mSingleSelection) {
            if (mSelectedView != null) selection.add(mSelectedView);
        } else {
            selection.addAll(mSelectItems);
        }
        return selection;
    }

    private void select(ItemView view) {
        // Selecting one element replaces any multi selection with it alone.
        mSelectedView = view;
        mSelectItems.clear();
        mSelectItems.add(view);
        invalidate();
    }

    public void unSelecte() {
        mSelectedView = null;
        // The stretch target goes along with the selection.
        mStretchView = null;
        mSelectItems.clear();
        invalidate();
    }

    public boolean isSingleSelection() {
        return mSingleSelection;
    }

    public void setSingleSelection(boolean singleSelection) {
        // Switching either way keeps just the selected element selected.
        mSingleSelection = singleSelection;
        mSelectItems.clear();
        if (mSelectedView != null) {
            mSelectItems.add(mSelectedView);
        }
        invalidate();
    }

    /** Touch point in frame px; the event is in the parent's coordinates, scrolled by scrollY. */
    private float[] toFrame(MotionEvent e, float scrollY) {
        // Example: at scale 2, with the view at the parent's left edge and the origin 50 px in, a
        // touch at x 300 is frame x 125.
        float scale = drawScale();
        return new float[]{(e.getX() - getLeft() - originX()) / scale, (e.getY() + scrollY - getTop() - originY()) / scale};
    }

    /** A frame point in the element's own coordinates (its turn about its centre undone). */
    private float[] toItem(ItemView view, float[] p) {
        Item item = view.mItem;
        float[] q = {p[0], p[1]};
        if (item.rotate != 0) {
            Matrix matrix = new Matrix();
            // Turning back by -rotate about the same centre used for drawing lets the hit tests
            // check the plain left, top, width and height box.
            matrix.setRotate(-item.rotate, item.left + item.width / 2, item.top + item.height / 2);
            matrix.mapPoints(q);
        }
        return q;
    }

    /** The top-most element under a frame point. */
    private ItemView findItem(float[] p) {
        // Searched from the end of the list, so the element drawn on top is found first.
        for (int i = mItems.size() - 1; i >= 0; i--) {
            ItemView view = mItems.get(i);
            Item item = view.mItem;
            float[] q = toItem(view, p);
            // 4 frame px of slack on every side makes thin elements such as lines easier to hit.
            float slop = 4;
            if (q[0] >= item.left - slop && q[0] <= item.left + item.width + slop
                    && q[1] >= item.top - slop && q[1] <= item.top + item.height + slop) {
                return view;
            }
        }
        return null;
    }

    /** Whether a touch lands on an element or on a handle of the selected one. */
    public boolean canClick(MotionEvent e, float scrollY) {
        float[] p = toFrame(e, scrollY);
        if (mSelectedView != null) {
            float[] q = toItem(mSelectedView, p);
            // A handle of a locked element does not count; nothing is selected or changed here.
            if (!mSelectedView.mItem.lock && mSelectedView.onclickTruckIcon(q[0], q[1])) {
                return true;
            }
        }
        return findItem(p) != null;
    }

    /** Single selection: a touch on a handle of the selected element starts a stretch, on an element selects it. */
    public boolean click(MotionEvent e) {
        float[] p = toFrame(e, mY);
        // Each touch starts with a fresh check for a stretch.
        mStretchView = null;
        if (mSelectedView != null) {
            float[] q = toItem(mSelectedView, p);
            // The handle is checked before the element search, so a handle lying over another
            // element still starts a stretch of the selected one; lock is checked later, in
            // scroll.
            if (mSelectedView.hitHandle(q[0], q[1])) {
                mStretchView = mSelectedView;
                return true;
            }
        }
        ItemView view = findItem(p);
        if (view == null) {
            // A touch on an empty part of the label clears the selection.
            unSelecte();
            return false;
        }
        float[] q = toItem(view, p);
        // The view gets the point both in its own unrotated coordinates and in frame px, with its
        // rotation.
        view.click(q[0], q[1], p[0], p[1], view.mItem.rotate);
        select(view);
        return true;
    }

    /** Multi selection: a touch on an element adds it to the selection or takes it out. */
    public boolean moreSelectionClick(MotionEvent e) {
        ItemView view = findItem(toFrame(e, mY));
        if (view == null) {
            return false;
        }
        // remove returns false when the element was not selected, so one touch toggles it.
        if (!mSelectItems.remove(view)) {
            mSelectItems.add(view);
        }
        mSelectedView = mSelectItems.isEmpty() ? null : mSelectItems.get(mSelectItems.size() - 1);
        invalidate();
        // false once the last selected element has been taken out.
        return mSelectedView != null;
    }

    /** A drag step (GestureDetector distances): stretches or moves the selection; locked elements stay. */
    public void scroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float scale = drawScale();
        float[] p = toFrame(e2, mY);
        // GestureDetector gives the previous position minus the current one, so adding the
        // distance, turned into frame px, gives the previous point: at scale 2 a distance of 10
        // screen px is 5 frame px.
        float[] p0 = {p[0] + distanceX / scale, p[1] + distanceY / scale};
        if (mSingleSelection) {
            if (mStretchView != null) {
                if (!mStretchView.mItem.lock) {
                    // Both points go into the element's own coordinates so the stretch follows the
                    // element's axes when it is turned.
                    float[] q0 = toItem(mStretchView, p0);
                    float[] q = toItem(mStretchView, p);
                    mStretchView.translateForStretch(q0[0], q0[1], q[0], q[1]);
                }
            } else if (mSelectedView != null) {
                mSelectedView.translate(p[0], p[1], p0[0], p0[1]);
            }
        } else {
            if (mNotSingleStartItem == null && mSelectedView != null) {
                // Taken once per drag, before the first move.
                mNotSingleStartItem = mSelectedView.copyToOld();
            }
            for (ItemView view : mSelectItems) {
                view.translate(p[0], p[1], p0[0], p0[1]);
            }
        }
        invalidate();
    }

    public Item getNotSingleMoveItemViewStartItem() {
        return mNotSingleStartItem;
    }

    public void clearNotSingleMoveItemViewStartItem() {
        mNotSingleStartItem = null;
    }

    /** Pans the label by a drag step. */
    public void setMXY(float distanceX, float distanceY) {
        // Subtracting the distance moves the label with the finger; the pan is in screen px and
        // does not depend on zoom.
        mMoveX -= distanceX;
        mMoveY -= distanceY;
        invalidate();
    }

    /** Scroll offset of the scrolling parent, for touch points. */
    public void setMY(float y) {
        mY = y;
    }

    public void setNeedShowRele(boolean needShowRele) {
        this.needShowRele = needShowRele;
        invalidate();
    }

    // ---- zoom ----

    /** Zooms by a pinch step (the factors multiply up). */
    public void setScaleBi(float factor) {
        // No limits are applied: 1.1 twice gives 1.21.
        mScaleBi *= factor;
        invalidate();
    }

    public float getScaleBi() {
        return mScaleBi;
    }

    /** The scale and horizontal shift that fit the label into the editor. */
    public void setDefScanBiAndMove(float scale, float moveX) {
        mDefScale = scale;
        mDefMoveX = moveX;
        invalidate();
    }

    public void clearScaleAndMove() {
        // The fit scale and fit shift stay as they are.
        mScaleBi = 1;
        mMoveX = 0;
        mMoveY = 0;
        invalidate();
    }

    // ---- adding ----

    private void add(ItemView view) {
        mItems.add(view);
        // No old state is recorded, so undo takes the element off the label again and redo puts it
        // back.
        mOperationUtil.addNewOperation(new LMOperationInfo(view, null));
        select(view);
    }

    /** A new element of a Constant.TYPE_* type, selected. */
    public void addItem(int type) {
        Context context = getContext();
        ItemView view;
        switch (type) {
            case Constant.TYPE_TEXT:
                view = new TextItemView(context, this);
                break;
            case Constant.TYPE_ONE_BARCODE:
                view = new OneBarcodeItemView(context, this);
                break;
            case Constant.TYPE_TWO_BARCODE:
                view = new TwoBarcodeItemView(context, this);
                break;
            case Constant.TYPE_TABLE:
                view = new TableItemView(context, this);
                break;
            case Constant.TYPE_SHAPE:
                view = new ShapeItemView(context, this);
                break;
            case Constant.TYPE_LINE:
                view = new LineItemView(context, this);
                break;
            case Constant.TYPE_LOGO:
                view = new LogoItemView(context, this);
                break;
            case Constant.TYPE_TIME:
                view = new TimeItemView(context, this);
                break;
            case Constant.TYPE_SERIAL:
                view = new SerialItemView(context, this);
                break;
            case Constant.TYPE_FRAME:
                view = new FrameItemView(context, this);
                break;
            default:
                // Unknown types add nothing.
                return;
        }
        add(view);
    }

    public void addTextItem(String content) {
        TextItemView view = new TextItemView(getContext(), this);
        view.mItem.content = content;
        Paint paint = new Paint();
        paint.setTextSize(view.getTextSizedp(view.mItem.text.size));
        float widest = 0;
        // "--" separates lines in the content. The width is the widest line plus 1 px, cut so the
        // element ends at the label's right edge: lines of 120 and 180 px at left 10 on a 900 px
        // frame give 181.
        for (String line : content.split("--")) {
            widest = Math.max(widest, paint.measureText(line));
        }
        view.mItem.width = Math.min(widest + 1, mFrameWidth - view.mItem.left);
        add(view);
    }

    public void addOneCodeItem(String content) {
        OneBarcodeItemView view = new OneBarcodeItemView(getContext(), this);
        view.mItem.content = content;
        // upWidth runs after the content is set, because the barcode's width depends on it.
        view.upWidth();
        add(view);
    }

    public void addTwoCodeItem(String content) {
        TwoBarcodeItemView view = new TwoBarcodeItemView(getContext(), this);
        view.mItem.content = content;
        add(view);
    }

    /** A text element showing the JSON data list page by page. */
    public ItemView addTextItemFromDatas(String datas) {
        TextItemView view = new TextItemView(getContext(), this, datas);
        add(view);
        // A data-bound element changes the page count, so the listener is told.
        multiChanged();
        return view;
    }

    public ItemView addOneCodeItemFromDatas(String datas, Integer codeType) {
        OneBarcodeItemView view = new OneBarcodeItemView(getContext(), this);
        // The code type is set before the data and the width, so both use it.
        if (codeType != null) {
            view.setCodeType(codeType);
        }
        view.setDatas(datas);
        view.upWidth();
        add(view);
        multiChanged();
        return view;
    }

    public ItemView addTwoCodeItemFromDatas(String datas) {
        TwoBarcodeItemView view = new TwoBarcodeItemView(getContext(), this);
        view.setDatas(datas);
        add(view);
        multiChanged();
        return view;
    }

    /** A picture file (Constant.TYPE_PIC) at its own aspect ratio. */
    public void addPicItem(String path, boolean isChoosed) {
        LogoItemView view = new LogoItemView(getContext(), this, path, isChoosed);
        // The class is shared with logos; this type marks the element as a picture file.
        view.mItem.type = Constant.TYPE_PIC;
        fitPicture(view, path);
        add(view);
    }

    /** A packaged logo (drawable name "jiayongNN"); its picture is kept as a file for the element. */
    public void addLogoItem(String name, boolean isChoosed) {
        String path = name;
        // getIdentifier returns 0 when no such drawable exists; the name is then used as the path
        // as it is.
        int id = getResources().getIdentifier(name, "drawable", getContext().getPackageName());
        if (id != 0) {
            File file = new File(new File(getContext().getFilesDir(), "logo"), name + ".png");
            // An existing file is reused without decoding; if the resource cannot be decoded, the
            // file path is still used.
            Bitmap bitmap = file.exists() ? null : BitmapFactory.decodeResource(getResources(), id);
            path = bitmap != null ? writePng(bitmap, file.getParentFile(), file.getName()) : file.getAbsolutePath();
        }
        LogoItemView view = new LogoItemView(getContext(), this, path, isChoosed);
        fitPicture(view, path);
        add(view);
    }

    /** A logo from the logo library: its local copy and its server address. */
    public void addLogoItemFromNetwork(String localPath, String networkPath, boolean isFromNet) {
        LogoItemView view = new LogoItemView(getContext(), this, localPath, networkPath, isFromNet);
        fitPicture(view, localPath);
        add(view);
    }

    public void addFrameItem(String name, boolean isChoosed) {
        add(new FrameItemView(getContext(), this, name, isChoosed));
    }

    /** Gives a picture element the picture's aspect ratio within its default box. */
    private void fitPicture(ItemView view, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the picture's size, not its pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth > 0 && options.outHeight > 0) {
            Item item = view.mItem;
            // Example: a 200 x 400 picture has ratio 2, so a default height of 100 gives width 50.
            // A wide or square picture keeps the width and sets the height instead. An unreadable
            // file leaves the default box.
            float ratio = options.outHeight / (float) options.outWidth;
            if (ratio > 1) {
                item.width = item.height / ratio;
            } else {
                item.height = item.width * ratio;
            }
        }
    }

    // ---- editing the selection ----

    private List<ItemView> unlockedSelection() {
        List<ItemView> views = new ArrayList<>();
        for (ItemView view : getSelection()) {
            if (!view.mItem.lock) {
                views.add(view);
            }
        }
        return views;
    }

    public void deleteItem() {
        List<LMOperationInfo> infos = new ArrayList<>();
        boolean multi = false;
        // Locked elements are deleted too. Each keeps its old state and a null new state, so undo
        // puts it back and redo removes it again, all recorded together.
        for (ItemView view : getSelection()) {
            mItems.remove(view);
            LMOperationInfo info = new LMOperationInfo(view, view.copyToOld());
            info.newItem = null;
            infos.add(info);
            multi |= view.isMultiView();
        }
        mOperationUtil.addNewOperations(infos);
        unSelecte();
        if (multi) {
            multiChanged();
        }
    }

    /** Copies of the selection, moved 2 mm down and right, become the selection. */
    public void copy() {
        List<ItemView> copies = new ArrayList<>();
        List<LMOperationInfo> infos = new ArrayList<>();
        for (ItemView view : getSelection()) {
            Item item = view.copy();
            // 2 mm at unit px per mm.
            item.left += 2 * unit;
            item.top += 2 * unit;
            ItemView copy = createItemView(item);
            if (copy != null) {
                mItems.add(copy);
                copies.add(copy);
                infos.add(new LMOperationInfo(copy, null));
            }
        }
        // Nothing was copied, so the selection and the history stay as they were.
        if (copies.isEmpty()) {
            return;
        }
        mOperationUtil.addNewOperations(infos);
        mSelectItems.clear();
        mSelectItems.addAll(copies);
        mSelectedView = copies.get(copies.size() - 1);
        invalidate();
    }

    public void rotate() {
        List<LMOperationInfo> infos = new ArrayList<>();
        for (ItemView view : unlockedSelection()) {
            // The state is taken before turning, so undo can turn the element back.
            Item old = view.copyToOld();
            view.rotate();
            infos.add(new LMOperationInfo(view, old));
        }
        mOperationUtil.addNewOperations(infos);
        invalidate();
    }

    /** Locks the selection (or unlocks it when the selected element is locked). */
    public void lock() {
        List<ItemView> selection = getSelection();
        if (selection.isEmpty()) {
            return;
        }
        // The selected element decides: if it is locked, every selected element unlocks, otherwise
        // every one locks. The change is not recorded for undo.
        boolean lock = !(mSelectedView != null ? mSelectedView : selection.get(0)).mItem.lock;
        for (ItemView view : selection) {
            view.mItem.lock = lock;
        }
        if (mLockListener != null) {
            mLockListener.locked(lock);
        }
        invalidate();
    }

    public void zoomIn() {
        // Locked elements keep their size; the change is not recorded for undo here.
        for (ItemView view : unlockedSelection()) {
            view.zoomIn();
        }
        invalidate();
    }

    public void zoomOut() {
        for (ItemView view : unlockedSelection()) {
            view.zoomOut();
        }
        invalidate();
    }

    /**
     * Aligns the selection (Constant.SORT_*): one element to the label, several to the box around them.
     */
    public void sort(int sort) {
        List<ItemView> views = unlockedSelection();
        if (views.isEmpty()) {
            return;
        }
        // One element aligns to the whole label. Several align to the box around them, which is
        // emptied first so the union covers only their bounds.
        RectF box = new RectF(0, 0, mFrameWidth, mFrameHeight);
        if (views.size() > 1) {
            box.setEmpty();
            for (ItemView view : views) {
                Item item = view.mItem;
                // Example: elements at left 10 and 40 both move to 10 with SORT_LEFT.
                box.union(item.left, item.top, item.left + item.width, item.top + item.height);
            }
        }
        for (ItemView view : views) {
            Item item = view.mItem;
            switch (sort) {
                case Constant.SORT_LEFT:
                    item.left = box.left;
                    break;
                case Constant.SORT_RIGHT:
                    item.left = box.right - item.width;
                    break;
                // SORT_VER centres vertically by setting top, SORT_HOR horizontally by setting
                // left; an unknown value changes nothing.
                case Constant.SORT_VER:
                    item.top = box.centerY() - item.height / 2;
                    break;
                case Constant.SORT_HOR:
                    item.left = box.centerX() - item.width / 2;
                    break;
                case Constant.SORT_TOP:
                    item.top = box.top;
                    break;
                case Constant.SORT_BOTTOM:
                    item.top = box.bottom - item.height;
                    break;
            }
        }
        invalidate();
    }

    /** Moves the selection 1 mm (Constant.TRANSLATE_*). */
    public void translate(int direction) {
        // Example: at 18 px per mm, TRANSLATE_LEFT moves by -18 frame px; any other value moves
        // nothing along that axis.
        float dx = direction == Constant.TRANSLATE_LEFT ? -unit : direction == Constant.TRANSLATE_RIGHT ? unit : 0;
        float dy = direction == Constant.TRANSLATE_TOP ? -unit : direction == Constant.TRANSLATE_BOTTOM ? unit : 0;
        for (ItemView view : unlockedSelection()) {
            view.translateForNormal(dx, dy, 0, 0);
        }
        invalidate();
    }

    /** After a settings or property change: the label size, the elements' own sizes, a redraw. */
    public void updateItemView() {
        if (mTemplet != null) {
            // Recomputes unit and the frame before each element's init runs.
            initFrame();
        }
        for (ItemView view : mItems) {
            view.init();
        }
        invalidate();
    }

    // ---- undo ----

    public LMOperationUtil getLmOperationUtil() {
        return mOperationUtil;
    }

    public void modifyItemView(ItemView view, Item oldItem) {
        // oldItem is the element's state before the change.
        mOperationUtil.addNewOperation(new LMOperationInfo(view, oldItem));
    }

    public void modifyItemView(ArrayList<LMOperationInfo> infos) {
        mOperationUtil.addNewOperations(infos);
    }

    /** Undo. */
    public void newRevoke() {
        List<LMOperationInfo> step = mOperationUtil.revoke();
        if (step != null) {
            // Reverse order undoes a multi-element step opposite to the order it was recorded in.
            for (int i = step.size() - 1; i >= 0; i--) {
                restore(step.get(i).view, step.get(i).oldItem);
            }
            afterUndo();
        }
    }

    /** Redo. */
    public void newRecove() {
        List<LMOperationInfo> step = mOperationUtil.recover();
        if (step != null) {
            // Redo applies each newItem in recorded order.
            for (LMOperationInfo info : step) {
                restore(info.view, info.newItem);
            }
            afterUndo();
        }
    }

    /** Puts an element back to a recorded state; a null state means it is not on the label. */
    private void restore(ItemView view, Item state) {
        if (state == null) {
            // A null state takes the element off the label: this undoes an add or redoes a delete.
            mItems.remove(view);
            return;
        }
        if (!mItems.contains(view)) {
            mItems.add(view);
        }
        // A copy, so later edits to the element do not change the state kept in the history.
        view.mItem = ItemView.copyKeepId(state);
        if (view instanceof TableItemView) {
            ((TableItemView) view).resetSelectState();
        }
        // init lets the view rebuild itself from the restored Item.
        view.init();
    }

    private void afterUndo() {
        // The selection may point at elements that were just removed, so it is cleared; the
        // listener is told in case data-bound elements came or went.
        unSelecte();
        multiChanged();
    }

    // ---- listeners ----

    public void setLockListener(OnLockedListener listener) {
        mLockListener = listener;
    }

    public void setMultiViewChangedListener(OnMultiViewChangedListener listener) {
        mMultiListener = listener;
    }

    /** The label's state (size and every element), to tell whether anything changed. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TempletView{");
        if (mTemplet != null) {
            sb.append(mTemplet.labelWidth).append('x').append(mTemplet.labelHeight);
        }
        for (ItemView view : mItems) {
            // Each element's Item text is appended in list order, so reordering elements also
            // counts as a change.
            sb.append(',').append(view.mItem);
        }
        return sb.append('}').toString();
    }
}
