/*
 * Round-trips labels through TempletDB on Robolectric's SQLite. A builder makes a Templet holding
 * one ItemDB of every item type, each with non-default values. Each test writes a label, closes
 * the database and reads it back through a new TempletDB, then compares saved and reopened objects
 * as Gson JSON so every serialized field counts. The cases are plain insertion, insertion from
 * printed Items whose table grid TableUtil rebuilds, updating edited items and cells, and deleting
 * a label with its items and table cells.
 */
package com.lanmelor.templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.lanmelor.templet.core.Barcode;
import com.lanmelor.templet.core.ITime;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemDB;
import com.lanmelor.templet.core.Logo;
import com.lanmelor.templet.core.Serial;
import com.lanmelor.templet.core.Shape;
import com.lanmelor.templet.core.Table;
import com.lanmelor.templet.core.TableDB;
import com.lanmelor.templet.core.TableItem;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.core.Text;
import com.lanmelor.templet.util.TableUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** Saving and reopening labels through TempletDB on a real SQLite database. */
@RunWith(RobolectricTestRunner.class)
public class TempletDBTest {
    /**
     * Shared by every TempletDB a test opens, so a new TempletDB in the same test sees the rows
     * the earlier one wrote.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sets every scalar column to a non-default value so a column lost on the way to SQLite
     * changes the JSON; top grows with the type, so type 4 sits at top 24.
     */
    private static ItemDB item(int type, String content) {
        ItemDB item = new ItemDB();
        item.type = type;
        item.left = 10.5f;
        item.top = 20 + type;
        item.width = 100;
        item.height = 40.25f;
        item.rotate = 90;
        item.content = content;
        // Only the text item is locked, so the flag is stored both as true and as false.
        item.lock = type == 0;
        // Only these types get a Text block; the others keep a null text, which the round trip
        // must also preserve.
        if (type == 0 || type == 1 || type == 2 || type == 4 || type == 8 || type == 9) {
            item.text = new Text(null, 4.5f, "fonts/a.ttf", null, -16777216, 1, 2, 0.5f, true, false, true, 0, null, null, null);
        }
        return item;
    }

    private static TableItem cell(String content, int row, int col) {
        // Row and column are the only arguments, so each cell keeps its grid position while every
        // other field is the same for all cells.
        return new TableItem(null, null, content, 3, 0.5f, 1, 1, true, false, false, 50, 20, row, col, false, 0, 0, 0);
    }

    /** A label with one item of each type, as the editor hands it to TempletDB. */
    private static Templet labelWithEveryItemType() {
        Templet templet = new Templet();
        templet.labelName = "every type";
        templet.labelWidth = 50;
        templet.labelHeight = 30;
        templet.paperType = Constant.ZZ_TYPE_JIANXI;
        templet.frameWidth = 800;
        templet.setSaveType(Constant.SAVE_NORMAL);
        templet.setTempletTime("2024-03-05 10:20:30");
        templet.itemList = new ArrayList<>();
        templet.itemList.add(item(Constant.TYPE_TEXT, "hello"));
        ItemDB one = item(Constant.TYPE_ONE_BARCODE, "123456");
        one.barcode = new Barcode(null, Constant.CODE_128, Constant.BOTTOM_LOCATION);
        ItemDB two = item(Constant.TYPE_TWO_BARCODE, "https://example.org");
        two.barcode = new Barcode(null, Constant.QR_CODE, 0);
        // The cells go into a mutable list because the edit test later changes one of them in
        // place.
        ItemDB table = item(Constant.TYPE_TABLE, null);
        table.table = new TableDB(null, false, 2, 1, 3);
        table.table.tableItems = new ArrayList<>(Arrays.asList(cell("a", 0, 0), cell("b", 0, 1)));
        ItemDB shape = item(Constant.TYPE_SHAPE, null);
        shape.shape = new Shape(null, Constant.DrawStyleCircle, 4, Constant.LINE_DOTTED);
        ItemDB line = item(Constant.TYPE_LINE, null);
        line.shape = new Shape(null, Constant.DrawStyleLine_v, 2, Constant.LINE_SOLID);
        ItemDB logo = item(Constant.TYPE_LOGO, null);
        logo.logo = new Logo(null, "jiayong03", null, false, 128);
        ItemDB time = item(Constant.TYPE_TIME, "2024-03-05 10:20");
        time.time = new ITime(null, "yyyy-MM-dd", "HH:mm", 2024, 2, 5, 10, 20, 0);
        ItemDB serial = item(Constant.TYPE_SERIAL, "A001B");
        serial.serial = new Serial(null, null, "A", "B", "001", 2);
        ItemDB frame = item(Constant.TYPE_FRAME, null);
        // Frames and pictures carry their resource name or file path in a Logo, like logos do.
        frame.logo = new Logo(null, "biankuang_2", null, false, 0);
        ItemDB pic = item(Constant.TYPE_PIC, null);
        pic.logo = new Logo(null, "/sdcard/p.png", "http://127.0.0.1/p.png", true, 100);
        // Order matters: the tests reach the one-dimensional barcode at index 1 and the table at
        // index 3, so loading must keep insertion order.
        templet.itemList.addAll(Arrays.asList(one, two, table, shape, line, logo, time, serial, frame, pic));
        return templet;
    }

    /** Reopens a label the way the history list does: a fresh session, the rows read from SQLite. */
    private Templet reopen(TempletDB db, long id) {
        // Closing first forces the new TempletDB to read the rows from SQLite instead of working
        // from the objects the old session returned.
        db.close();
        Templet templet = new TempletDB(app).queryTempletById(id);
        for (ItemDB item : templet.getItemList()) {
            // The returned list is discarded; the call loads the table's cells into it so the Gson
            // comparison includes them.
            if (item.type == Constant.TYPE_TABLE) {
                item.table.getTableItems();
            }
        }
        return templet;
    }

    @Test
    public void labelWithEveryItemTypeIsReopenedEqual() {
        TempletDB db = new TempletDB(app);
        Templet saved = labelWithEveryItemType();
        // insertTemplet assigns the id that getId returns below.
        assertTrue(db.insertTemplet(saved));

        Templet reopened = reopen(db, saved.getId());

        // Eleven items: the text item plus the ten added in one batch.
        assertEquals(11, reopened.getItemList().size());
        // JSON equality covers every field, ids assigned on insert included, so the reopened
        // objects must carry the same ids as the saved ones.
        assertEquals(new Gson().toJson(saved), new Gson().toJson(reopened));
    }

    @Test
    public void printedItemsWithTableAreStoredAndTheirGridRebuilt() {
        TempletDB db = new TempletDB(app);
        Templet templet = new Templet();
        templet.labelWidth = 40;
        // A printed Item keeps its cells as a TableItem[row][col] array, unlike ItemDB's flat
        // list; here 2 by 2, each cell's row and column matching its array slot.
        Item item = new Item();
        item.type = Constant.TYPE_TABLE;
        item.table = new Table();
        item.table.row = 2;
        item.table.cloum = 2;
        item.table.strokeWidth = 2;
        item.table.tableItems = new TableItem[][]{{cell("r0c0", 0, 0), cell("r0c1", 0, 1)}, {cell("r1c0", 1, 0), cell("r1c1", 1, 1)}};
        // This overload stores the given Items for the templet rather than its own itemList.
        assertTrue(db.insertTemplet(templet, Arrays.asList(item)));

        ItemDB reopened = reopen(db, templet.getId()).getItemList().get(0);
        // covertToTable rebuilds the grid from the flat stored cells, and its JSON must equal the
        // original Table field for field.
        Table table = TableUtil.covertToTable(reopened.table);

        assertEquals(new Gson().toJson(item.table), new Gson().toJson(table));
    }

    @Test
    public void editsOfAReopenedLabelAreUpdated() {
        Templet saved = labelWithEveryItemType();
        TempletDB db = new TempletDB(app);
        db.insertTemplet(saved);
        Templet edited = reopen(db, saved.getId());
        ItemDB barcode = edited.getItemList().get(1);
        barcode.text.size = 7;
        barcode.barcode.codeType = Constant.EAN_13;
        // Cell index 1 is the one at row 0, column 1.
        edited.getItemList().get(3).table.getTableItems().get(1).content = "changed";

        // A fresh TempletDB, because reopen closed the previous one.
        db = new TempletDB(app);
        assertTrue(db.updateTemplet(edited));
        Templet reopened = reopen(db, saved.getId());

        // The text size, the code type and the cell content must all have been written, since the
        // expected JSON is the edited object's.
        assertEquals(new Gson().toJson(edited), new Gson().toJson(reopened));
    }

    @Test
    public void deletingAReopenedLabelDeletesItsItems() {
        Templet saved = labelWithEveryItemType();
        TempletDB db = new TempletDB(app);
        db.insertTemplet(saved);
        // Reloading first means deleteTemplet gets objects read back from the database, with their
        // stored ids.
        db.close();
        db = new TempletDB(app);

        assertTrue(db.deleteTemplet(db.queryTempletById(saved.getId())));

        // A deleted id yields null rather than an empty Templet.
        assertEquals(null, db.queryTempletById(saved.getId()));
        // Scanning every stored item and cell checks that none still points at the deleted label
        // or at its table.
        for (ItemDB item : db.queryAllItem()) {
            assertNotEquals(saved.getId(), item.templetId);
        }
        for (TableItem cell : db.queryAllTableItem()) {
            // Compared with the tableId on the saved table item.
            assertNotEquals(saved.getItemList().get(3).tableId, cell.getTableItemId());
        }
    }
}
