/*
 * Grid settings: the counts row and cloum, a stroke width, a single flag that defaults to true,
 * and an optional two-dimensional array of TableItem cells, which copy duplicates cell by cell.
 */
package com.lanmelor.templet.core;

import java.util.Arrays;

public class Table {
    public boolean single = true;
    public int cloum;
    public int row;
    public float strokeWidth;
    public TableItem[][] tableItems = null;

    /**
     * When tableItems is set, it must hold at least row arrays of at least cloum non-null cells
     * each, or the loop throws. The copied grid is exactly row by cloum, even when the source
     * array is larger.
     */
    public Table copy() {
        Table table = new Table();
        table.row = this.row;
        table.cloum = this.cloum;
        table.strokeWidth = this.strokeWidth;
        table.single = this.single;
        if (this.tableItems != null) {
            TableItem[][] items = new TableItem[row][cloum];
            for (int i = 0; i < table.row; i++) {
                for (int j = 0; j < table.cloum; j++) {
                    TableItem tableItem = this.tableItems[i][j];
                    TableItem itemCopy = tableItem.copy();
                    items[i][j] = itemCopy;
                }
            }
            table.tableItems = items;
        }
        return table;
    }

    @Override
    public String toString() {
        return "Table{" +
                "cloum=" + cloum +
                ", row=" + row +
                ", strokeWidth=" + strokeWidth +
                ", single=" + single +
                ", tableItems=" + Arrays.toString(tableItems) +
                '}';
    }
}
