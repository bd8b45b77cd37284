/*
 * Draws and edits a table element of a label template. The grid is mItem.table.tableItems with row
 * × cloum cells; init renumbers curRow and curCol, sums the row-0 widths and column-0 heights into
 * the element size, and runs before every draw. head finds a cell's block head and blockEnd the
 * farthest cell sharing its mergeId; heads lists one head per block, and drawing, tapping, data
 * filling and paging all work on that list. mSelected holds chosen heads: row and column changes
 * clear it, merge replaces it with the new head.
 */
package com.lanmelor.templet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.TableItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid over mItem.table: tableItems[row][cloum], each column as wide as its row-0 cell, each row as
 * high as its column-0 cell (px), lines strokeWidth px. Merged cells share a mergeId; the top-left cell
 * (crossRow, crossColum) of a block stands for the whole block. Cells are chosen by tapping the
 * selected table, one at a time or several (table.single). A bound data list fills the cells row by
 * row, page after page.
 */
public class TableItemView extends ItemView {
    /**
     * Created on demand by selected(); holds cells of the grid itself.
     */
    private ArrayList<TableItem> mSelected;

    public TableItemView(Context context, TempletView templetView) {
        super(context, templetView);
    }

    public TableItemView(Context context, TempletView templetView, Item item) {
        super(context, templetView, item);
        // A restored element with a data list shows its first page.
        if (item.datas != null) {
            setDatas(item.datas);
        }
    }

    private TableItem[][] cells() {
        return mItem.table.tableItems;
    }

    private TableItem newCell(int row, int col, float width, float height) {
        TableItem cell = new TableItem();
        cell.content = "";
        cell.size = ziTiSizeReal[4];
        cell.width = width;
        cell.height = height;
        cell.curRow = row;
        cell.curCol = col;
        // crossRow and crossColum point at the cell itself.
        cell.crossRow = row;
        cell.crossColum = col;
        return cell;
    }

    @Override
    public Item createDefaultItem() {
        if (mItem == null) {
            mItem = new Item();
        }
        mItem.type = Constant.TYPE_TABLE;
        mItem.left = 2 * mTempletView.unit;
        mItem.top = 2 * mTempletView.unit;
        mItem.table.single = true;
        mItem.table.row = 2;
        mItem.table.cloum = 2;
        // 0.3 mm lines rounded to whole pixels, at least 1.
        mItem.table.strokeWidth = Math.max(1, Math.round(getmmtoWidthdp(0.3f)));
        // At most 40 × 16 mm, within the frame less two-unit margins on each side; each of the
        // four cells takes half of each side.
        float w = Math.min(getmmtoWidthdp(40), mTempletView.mFrameWidth - 4 * mTempletView.unit);
        float h = Math.min(getmmToHeightdp(16), mTempletView.mFrameHeight - 4 * mTempletView.unit);
        mItem.table.tableItems = new TableItem[2][2];
        for (int r = 0; r < 2; r++) {
            for (int c = 0; c < 2; c++) {
                mItem.table.tableItems[r][c] = newCell(r, c, w / 2, h / 2);
            }
        }
        init();
        return mItem;
    }

    /** Takes the element size from the cells (and their places from the grid). */
    @Override
    public void init() {
        // Nothing to size before cells exist.
        if (cells() == null || mItem.table.row == 0 || mItem.table.cloum == 0) {
            return;
        }
        for (int r = 0; r < mItem.table.row; r++) {
            for (int c = 0; c < mItem.table.cloum; c++) {
                // Keeps each cell's stored place equal to its array place after rows or columns
                // were added.
                cells()[r][c].curRow = r;
                cells()[r][c].curCol = c;
            }
        }
        float w = 0;
        float h = 0;
        // Only row 0 sets the column widths and column 0 the row heights; other cells' sizes are
        // not read for layout.
        for (int c = 0; c < mItem.table.cloum; c++) {
            w += cells()[0][c].width;
        }
        for (int r = 0; r < mItem.table.row; r++) {
            h += cells()[r][0].height;
        }
        mItem.width = w;
        mItem.height = h;
    }

    /**
     * Left edge of col; colX(cloum) is the right edge. Widths 30, 50 from left 10 give 10, 40, 90.
     */
    private float colX(int col) {
        float x = mItem.left;
        for (int c = 0; c < col; c++) {
            x += cells()[0][c].width;
        }
        return x;
    }

    /**
     * Top edge of row, summed the same way over column 0.
     */
    private float rowY(int row) {
        float y = mItem.top;
        for (int r = 0; r < row; r++) {
            y += cells()[r][0].height;
        }
        return y;
    }

    /** The head cell of the block (r, c) belongs to. */
    private TableItem head(int r, int c) {
        TableItem cell = cells()[r][c];
        // mergeId 0 marks an unmerged cell, its own head.
        return cell.mergeId != 0 ? cells()[cell.crossRow][cell.crossColum] : cell;
    }

    /** Last row and column of a head cell's block. */
    private int[] blockEnd(TableItem head) {
        int[] end = {head.curRow, head.curCol};
        // Scans the whole grid for the block's largest row and column; an unmerged cell ends at
        // itself.
        if (head.mergeId != 0) {
            for (int r = 0; r < mItem.table.row; r++) {
                for (int c = 0; c < mItem.table.cloum; c++) {
                    if (cells()[r][c].mergeId == head.mergeId) {
                        end[0] = Math.max(end[0], r);
                        end[1] = Math.max(end[1], c);
                    }
                }
            }
        }
        return end;
    }

    private RectF blockRect(TableItem head) {
        int[] end = blockEnd(head);
        // The block ends at the edges after its last row and column: rows 0 to 1 in column 1 span
        // rowY(0) to rowY(2) and colX(1) to colX(2).
        return new RectF(colX(head.curCol), rowY(head.curRow), colX(end[1] + 1), rowY(end[0] + 1));
    }

    /** Head cells row by row (the cells a block covers left out). */
    private List<TableItem> heads() {
        List<TableItem> heads = new ArrayList<>();
        for (int r = 0; r < mItem.table.row; r++) {
            for (int c = 0; c < mItem.table.cloum; c++) {
                // Same object, so covered cells drop out.
                if (head(r, c) == cells()[r][c]) {
                    heads.add(cells()[r][c]);
                }
            }
        }
        return heads;
    }

    private ArrayList<TableItem> selected() {
        if (mSelected == null) {
            mSelected = new ArrayList<>();
        }
        return mSelected;
    }

    @Override
    public void draw(Canvas canvas) {
        // Resizes first so the drawing follows any cell changes.
        init();
        Paint line = new Paint();
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(mItem.table.strokeWidth);
        line.setColor(0xFF000000);
        Paint mark = new Paint();
        mark.setColor(0x5533A0FF);
        // Chosen cells are tinted only in edit mode on the selected element.
        boolean showSelection = mTempletView.isEditMode() && mTempletView.getSelectedView() == this;
        for (TableItem head : heads()) {
            RectF rect = blockRect(head);
            if (showSelection && selected().contains(head)) {
                canvas.drawRect(rect, mark);
            }
            canvas.drawRect(rect, line);
            drawCellText(canvas, head, rect);
        }
    }

    /** The cell's text, lines split at "--", aligned by sort, centred vertically, clipped to the cell. */
    private void drawCellText(Canvas canvas, TableItem cell, RectF rect) {
        if (cell.content == null || cell.content.isEmpty()) {
            return;
        }
        Paint paint = new Paint();
        paint.setColor(0xFF000000);
        paint.setTextSize(getTextSizedp(cell.size));
        paint.setTypeface(createTypeface(mContext, mItem.text.fontType));
        paint.setFakeBoldText(cell.B);
        paint.setUnderlineText(cell.U);
        paint.setTextSkewX(cell.I ? -0.5f : 0f);
        // Spacing is taken as a fraction of the text size; a size of 0 gives none.
        paint.setLetterSpacing(cell.size != 0 ? cell.spacing / cell.size : 0);
        Paint.FontMetrics fm = paint.getFontMetrics();
        String[] lines = cell.content.split("--");
        float lineH = fm.bottom - fm.top + getmmToHeightdp(cell.hang);
        // Top of the first line, centring the block: two 20-unit lines with a 4-unit hang give
        // lineH 24 and a 44-unit block, starting 22 above the centre.
        float y = rect.centerY() - (lines.length * lineH - getmmToHeightdp(cell.hang)) / 2;
        // One stroke width of padding on each side.
        float pad = mItem.table.strokeWidth;
        float boxW = rect.width() - 2 * pad;
        canvas.save();
        canvas.clipRect(rect);
        for (String text : lines) {
            float textW = paint.measureText(text);
            float x = rect.left + pad;
            canvas.save();
            // A line wider than the box is squeezed horizontally from its left edge, so its
            // alignment is ignored.
            if (textW > boxW) {
                canvas.scale(boxW / textW, 1f, x, y);
            } else if (cell.sort == 1) {
                x += (boxW - textW) / 2;
            } else if (cell.sort == 2) {
                x += boxW - textW;
            }
            // fm.top is negative, so the baseline goes below y by the ascent and the line's top
            // sits at y.
            canvas.drawText(text, x, y - fm.top, paint);
            canvas.restore();
            y += lineH;
        }
        canvas.restore();
    }

    /** A tap inside the table chooses the cell (block) under it. */
    @Override
    public void click(float x, float y, float x1, float y1, float realRotate) {
        // Taps outside the element's box change nothing.
        if (x < mItem.left || y < mItem.top || x > mItem.left + mItem.width || y > mItem.top + mItem.height) {
            return;
        }
        int row = mItem.table.row - 1;
        int col = mItem.table.cloum - 1;
        // Steps back to the last row whose top is at or above the tap: tops 0, 20, 50 and y 35
        // give row 1.
        while (row > 0 && rowY(row) > y) {
            row--;
        }
        while (col > 0 && colX(col) > x) {
            col--;
        }
        // A tap on a covered cell chooses its block's head.
        TableItem cell = head(row, col);
        if (mItem.table.single) {
            selected().clear();
            selected().add(cell);
        } else if (!selected().remove(cell)) {
            selected().add(cell);
        }
    }

    public ArrayList<TableItem> getSelectTableItem() {
        return selected();
    }

    public void resetSelectState() {
        selected().clear();
    }

    /** Sets the number of rows; new rows take the last row's height and the column widths. */
    public void addRow(int rows) {
        int oldRows = mItem.table.row;
        // Counts below 1 and the current count leave the grid unchanged.
        if (rows < 1 || rows == oldRows) {
            return;
        }
        TableItem[][] grid = new TableItem[rows][mItem.table.cloum];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < mItem.table.cloum; c++) {
                // Old rows stay as they are; a new row takes row 0's column widths and the old
                // last row's height; rows past the new count are dropped.
                grid[r][c] = r < oldRows ? cells()[r][c] : newCell(r, c, cells()[0][c].width, cells()[oldRows - 1][0].height);
            }
        }
        mItem.table.tableItems = grid;
        mItem.table.row = rows;
        // The selection may hold dropped cells, so it is cleared.
        resetSelectState();
        init();
    }

    /** Sets the number of columns; new columns take the last column's width and the row heights. */
    public void addCloum(int cols) {
        int oldCols = mItem.table.cloum;
        if (cols < 1 || cols == oldCols) {
            return;
        }
        TableItem[][] grid = new TableItem[mItem.table.row][cols];
        for (int r = 0; r < mItem.table.row; r++) {
            for (int c = 0; c < cols; c++) {
                // New columns take the old last column's width and each row's height; columns past
                // the new count are dropped.
                grid[r][c] = c < oldCols ? cells()[r][c] : newCell(r, c, cells()[0][oldCols - 1].width, cells()[r][0].height);
            }
        }
        mItem.table.tableItems = grid;
        mItem.table.cloum = cols;
        resetSelectState();
        init();
    }

    public void setRowHeight(int row, int px) {
        for (int c = 0; c < mItem.table.cloum; c++) {
            // Every cell of the row gets the height, keeping column 0 in step with the rest.
            cells()[row][c].height = px;
        }
        init();
    }

    public void setCloumWidth(int col, int px) {
        for (int r = 0; r < mItem.table.row; r++) {
            cells()[r][col].width = px;
        }
        init();
    }

    /** Every row px high. */
    public void setRowHeight(int px) {
        for (int r = 0; r < mItem.table.row; r++) {
            setRowHeight(r, px);
        }
    }

    /** Every column px wide. */
    public void setAllCloumWidth(int px) {
        for (int c = 0; c < mItem.table.cloum; c++) {
            setCloumWidth(c, px);
        }
    }

    /**
     * Merges the rectangle spanned by the chosen cells (grown until no block sticks out of it) into
     * one block headed by its top-left cell, which keeps the first text found.
     */
    public void merge() {
        if (selected().size() < 2) {
            return;
        }
        // Bounding box of all chosen blocks, from their heads to their block ends.
        int r0 = Integer.MAX_VALUE, c0 = Integer.MAX_VALUE, r1 = -1, c1 = -1;
        for (TableItem cell : selected()) {
            int[] end = blockEnd(cell);
            r0 = Math.min(r0, cell.curRow);
            c0 = Math.min(c0, cell.curCol);
            r1 = Math.max(r1, end[0]);
            c1 = Math.max(c1, end[1]);
        }
        boolean grown = true;
        // Repeats until a full pass over the box finds no block reaching outside it. E.g. a box of
        // rows 0 to 1 meeting a block over rows 1 to 2 grows to row 2, and the next pass checks
        // the new row.
        while (grown) {
            grown = false;
            for (int r = r0; r <= r1; r++) {
                for (int c = c0; c <= c1; c++) {
                    TableItem head = head(r, c);
                    int[] end = blockEnd(head);
                    int hr1 = end[0];
                    int hc1 = end[1];
                    if (head.curRow < r0 || head.curCol < c0 || hr1 > r1 || hc1 > c1) {
                        r0 = Math.min(r0, head.curRow);
                        c0 = Math.min(c0, head.curCol);
                        r1 = Math.max(r1, hr1);
                        c1 = Math.max(c1, hc1);
                        grown = true;
                    }
                }
            }
        }
        int mergeId = 0;
        String content = "";
        for (int r = 0; r < mItem.table.row; r++) {
            for (int c = 0; c < mItem.table.cloum; c++) {
                mergeId = Math.max(mergeId, cells()[r][c].mergeId);
            }
        }
        // The new id is one above the largest in the grid, so it matches no existing block.
        mergeId++;
        for (int r = r0; r <= r1; r++) {
            for (int c = c0; c <= c1; c++) {
                TableItem cell = cells()[r][c];
                // Takes the first non-empty text of a head cell, row by row; an empty string
                // leaves the search going.
                if (content.isEmpty() && cell.content != null && head(r, c) == cell) {
                    content = cell.content;
                }
                cell.mergeId = mergeId;
                cell.crossRow = r0;
                cell.crossColum = c0;
                // Only the top-left cell is marked as the head.
                cell.isMerger = r == r0 && c == c0;
            }
        }
        // Covered cells keep their old text but are no longer drawn.
        cells()[r0][c0].content = content;
        selected().clear();
        // The new block stays chosen.
        selected().add(cells()[r0][c0]);
    }

    /** Splits the chosen blocks back into single cells. */
    public void split() {
        for (TableItem head : selected()) {
            int mergeId = head.mergeId;
            // An unmerged cell has nothing to split.
            if (mergeId == 0) {
                continue;
            }
            for (int r = 0; r < mItem.table.row; r++) {
                for (int c = 0; c < mItem.table.cloum; c++) {
                    TableItem cell = cells()[r][c];
                    if (cell.mergeId == mergeId) {
                        // Each freed cell heads itself again and keeps its own text; the block's
                        // text remains in its former head.
                        cell.mergeId = 0;
                        cell.isMerger = false;
                        cell.crossRow = r;
                        cell.crossColum = c;
                    }
                }
            }
        }
    }

    /** Text of the chosen cells. */
    public void addText(String text) {
        for (TableItem cell : selected()) {
            // Only heads are chosen, so text lands in drawn cells.
            cell.content = text;
        }
    }

    // ---- data list: entry (index - 1) * cells + k goes into the k-th cell ----

    @Override
    public void setDatas(String datas) {
        mItem.datas = datas;
        // New data starts from page 1.
        mItem.index = 1;
        mDatas = convetToListStr(datas);
        fillPage();
    }

    private void fillPage() {
        if (mDatas == null) {
            return;
        }
        List<TableItem> heads = heads();
        for (int k = 0; k < heads.size(); k++) {
            // Each page takes as many entries as there are heads: 4 heads on page 2 show entries 4
            // to 7, past the end an empty text.
            int entry = (mItem.index - 1) * heads.size() + k;
            heads.get(k).content = entry < mDatas.size() ? mDatas.get(entry) : "";
        }
    }

    @Override
    public int getTotal() {
        int n = heads().size();
        // Pages rounded up: 10 entries over 4 heads make 3; no data or no heads makes 0.
        return mDatas == null || n == 0 ? 0 : (mDatas.size() + n - 1) / n;
    }

    @Override
    public void setIndex(int index) {
        if (mDatas != null) {
            // Kept between 1 and the page count, and at 1 when there are no pages.
            mItem.index = Math.max(1, Math.min(Math.max(1, getTotal()), index));
            fillPage();
        }
    }

    /** Replaces the entry shown in the first chosen cell. */
    @Override
    public void setIndexData(String data) {
        if (mDatas == null || selected().isEmpty()) {
            return;
        }
        List<TableItem> heads = heads();
        // Entry of the first chosen head on this page, numbered as in fillPage.
        int entry = (mItem.index - 1) * heads.size() + heads.indexOf(selected().get(0));
        if (entry >= 0 && entry < mDatas.size()) {
            mDatas.set(entry, data);
            // The edited list is also written back to mItem.datas.
            mItem.datas = convertToStr(mDatas);
            selected().get(0).content = data;
        }
    }

    /** Stretching scales the columns and rows with the table. */
    @Override
    public boolean translateForStretch(float x0, float y0, float x1, float y1) {
        // Size before the stretch, for the scale ratio below.
        float w = mItem.width;
        float h = mItem.height;
        if (!super.translateForStretch(x0, y0, x1, y1)) {
            return false;
        }
        // Each cell scales with the table: a stretch from 80 to 100 wide multiplies every width by
        // 1.25.
        scaleCells(mItem.width / w, mItem.height / h);
        return true;
    }

    private void scaleCells(float sw, float sh) {
        for (TableItem[] row : cells()) {
            for (TableItem cell : row) {
                cell.width *= sw;
                cell.height *= sh;
            }
        }
        // Recomputes the element size from the scaled cells.
        init();
    }

    @Override
    public int getMinWidth() {
        // At least 10 units per column.
        return 10 * mItem.table.cloum;
    }

    @Override
    public int getMinHeight() {
        return 10 * mItem.table.row;
    }

    @Override
    public void zoomIn() {
        // Grows only when both grown edges stay inside the frame.
        if (mItem.left + mItem.width * 1.05f <= mTempletView.mFrameWidth && mItem.top + mItem.height * 1.05f <= mTempletView.mFrameHeight) {
            scaleCells(1.05f, 1.05f);
        }
    }

    @Override
    public void zoomOut() {
        // Shrinks only while both sizes stay at or above the per-row and per-column minimums.
        if (mItem.width * 0.95f >= getMinWidth() && mItem.height * 0.95f >= getMinHeight()) {
            scaleCells(0.95f, 0.95f);
        }
    }

    @Override
    public Item convertToItem() {
        return mItem;
    }
}
