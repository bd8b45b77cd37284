/*
 * Holds one table cell's text, formatting, size, grid position and merge data as a plain persisted
 * record. Each field is public and also has a getter and setter, so both paths read and change the
 * same value. The full constructor takes every field in declaration order. copy reuses that
 * constructor with both keys left null, so the clone is stored as a separate record.
 */
package com.lanmelor.templet.core;

/**
 * One cell of a table (table TABLE_ITEM), Table.tableItems[curRow][curCol]; tableItemId is the id of
 * its TableDB row. width and height are in px. Merged cells share a mergeId other than 0; crossRow and
 * crossColum name the first (top-left) cell of their block, and isMerger is true on that cell only.
 */
public class TableItem {
    /**
     * Primary key; it stays null until the row is stored.
     */
    private Long id;
    /**
     * TableDB.getTableItems loads every cell whose value here equals that table's id, so a cell
     * with null here belongs to no table.
     */
    private Long tableItemId;
    public String content;
    /**
     * Only the no-argument constructor keeps this default; the full constructor overwrites it with
     * whatever is passed, including 0.
     */
    public float size = ItemView.defTextSize;
    public float spacing;
    public float hang;
    public int sort;
    public boolean B;
    public boolean U;
    public boolean I;
    public float width;
    public float height;
    /**
     * These are used as array indices, so each starts at 0.
     */
    public int curRow;
    public int curCol;
    public boolean isMerger;
    public int crossRow;
    public int crossColum;
    public int mergeId;

    /**
     * Assigns every field exactly as given and checks nothing, so merge fields that disagree with
     * each other are stored as they are.
     */
    public TableItem(Long id, Long tableItemId, String content, float size, float spacing, float hang,
            int sort, boolean B, boolean U, boolean I, float width, float height, int curRow,
            int curCol, boolean isMerger, int crossRow, int crossColum, int mergeId) {
        this.id = id;
        this.tableItemId = tableItemId;
        this.content = content;
        this.size = size;
        this.spacing = spacing;
        this.hang = hang;
        this.sort = sort;
        this.B = B;
        this.U = U;
        this.I = I;
        this.width = width;
        this.height = height;
        this.curRow = curRow;
        this.curCol = curCol;
        this.isMerger = isMerger;
        this.crossRow = crossRow;
        this.crossColum = crossColum;
        this.mergeId = mergeId;
    }

    /**
     * Leaves numbers at 0, flags false, content and both keys null, and size at
     * ItemView.defTextSize.
     */
    public TableItem() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTableItemId() {
        return this.tableItemId;
    }

    public void setTableItemId(Long tableItemId) {
        this.tableItemId = tableItemId;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public float getSize() {
        return this.size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public float getSpacing() {
        return this.spacing;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    public float getHang() {
        return this.hang;
    }

    public void setHang(float hang) {
        this.hang = hang;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean getB() {
        return this.B;
    }

    public void setB(boolean B) {
        this.B = B;
    }

    public boolean getU() {
        return this.U;
    }

    public void setU(boolean U) {
        this.U = U;
    }

    public boolean getI() {
        return this.I;
    }

    public void setI(boolean I) {
        this.I = I;
    }

    public float getWidth() {
        return this.width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return this.height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public int getCurRow() {
        return this.curRow;
    }

    public void setCurRow(int curRow) {
        this.curRow = curRow;
    }

    public int getCurCol() {
        return this.curCol;
    }

    public void setCurCol(int curCol) {
        this.curCol = curCol;
    }

    public boolean getIsMerger() {
        return this.isMerger;
    }

    public void setIsMerger(boolean isMerger) {
        this.isMerger = isMerger;
    }

    public int getCrossRow() {
        return this.crossRow;
    }

    public void setCrossRow(int crossRow) {
        this.crossRow = crossRow;
    }

    public int getCrossColum() {
        return this.crossColum;
    }

    public void setCrossColum(int crossColum) {
        this.crossColum = crossColum;
    }

    public int getMergeId() {
        return this.mergeId;
    }

    public void setMergeId(int mergeId) {
        this.mergeId = mergeId;
    }

    /** Copies the cell without its id and table link, so the copy is inserted as a new row. */
    public TableItem copy() {
        // curRow, curCol and the merge fields are kept, so the copy takes the same grid place. Its
        // tableItemId must be set before it is stored, or no TableDB will load it as one of its
        // cells.
        return new TableItem(null, null, content, size, spacing, hang, sort, B, U, I, width, height,
                curRow, curCol, isMerger, crossRow, crossColum, mergeId);
    }

    @Override
    public String toString() {
        // Both keys are included, so a log line shows which table owns the cell; content is quoted
        // so an empty string stays visible.
        return "TableItem{" +
                "id=" + id +
                ", tableItemId=" + tableItemId +
                ", content='" + content + '\'' +
                ", size=" + size +
                ", spacing=" + spacing +
                ", hang=" + hang +
                ", sort=" + sort +
                ", B=" + B +
                ", U=" + U +
                ", I=" + I +
                ", width=" + width +
                ", height=" + height +
                ", curRow=" + curRow +
                ", curCol=" + curCol +
                ", isMerger=" + isMerger +
                ", crossRow=" + crossRow +
                ", crossColum=" + crossColum +
                ", mergeId=" + mergeId +
                '}';
    }
}
