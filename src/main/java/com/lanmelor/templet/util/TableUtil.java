package com.lanmelor.templet.util;

import com.lanmelor.templet.core.Table;
import com.lanmelor.templet.core.TableDB;
import com.lanmelor.templet.core.TableItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Table (cells as tableItems[row][cloum]) to and from its row form TableDB (cells as a row-major list).
 */
public class TableUtil {

    /** The TableDB of a table; its cell list holds the table's own cells (not inserted yet). */
    public static TableDB covertToTableDB(Table table) {
        // Columns before rows, the same argument order IOSUtil uses.
        TableDB tableDB = new TableDB(null, table.single, table.cloum, table.row, table.strokeWidth);
        List<TableItem> cells = new ArrayList<>();
        if (table.tableItems != null) {
            // Row-major: cell (i, j) lands at index i * cloum + j. A null array gives no cells.
            for (int i = 0; i < table.row; i++) {
                for (int j = 0; j < table.cloum; j++) {
                    cells.add(table.tableItems[i][j]);
                }
            }
        }
        tableDB.tableItems = cells;
        return tableDB;
    }

    /** The Table of a TableDB, its cells placed row by row in the order they were stored. */
    public static Table covertToTable(TableDB tableDB) {
        Table table = new Table();
        table.single = tableDB.single;
        table.cloum = tableDB.cloum;
        table.row = tableDB.row;
        table.strokeWidth = tableDB.strokeWidth;
        table.tableItems = new TableItem[table.row][table.cloum];
        List<TableItem> cells = tableDB.getTableItems();
        // Extra cells are ignored and missing ones leave null slots; with cloum 3, index 4 lands
        // at [1][1].
        for (int k = 0; k < cells.size() && k < table.row * table.cloum; k++) {
            table.tableItems[k / table.cloum][k % table.cloum] = cells.get(k);
        }
        return table;
    }
}
