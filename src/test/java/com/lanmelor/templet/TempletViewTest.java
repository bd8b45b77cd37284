/*
 * Exercises TempletView rendering under Robolectric's native graphics. One test adds an element of
 * every type, spreads them over a three-column grid, renders a page and expects dark pixels inside
 * each element's box and none in a strip at the right edge. The other binds a barcode to a
 * three-entry data list and adds a serial number. It builds the print pages, renders them out of
 * order and checks the shared items' content after each page. printPage renders through saveForYP1
 * and decodes the saved file back into a Bitmap.
 */
package com.lanmelor.templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Templet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The label canvas: drawing every element, and the print pages of a data list and a serial number. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TempletViewTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sizes are in millimetres; the tests read the resulting pixel size from mFrameWidth and
     * mFrameHeight, and the YP1 device matches the saveForYP1 path in printPage.
     */
    private TempletView editor(float widthMm, float heightMm) {
        Templet templet = new Templet();
        templet.labelWidth = widthMm;
        templet.labelHeight = heightMm;
        templet.deviceName = Constant.YP1;
        TempletView view = new TempletView(app);
        view.setTemplet(templet);
        return view;
    }

    /**
     * Writes straight into the item model; the test calls updateItemView afterwards so the views
     * follow.
     */
    private static void place(ItemView view, float left, float top, float width, float height) {
        view.mItem.left = left;
        view.mItem.top = top;
        view.mItem.width = width;
        view.mItem.height = height;
    }

    /**
     * Counts pixels below 128 in all three channels inside the item's box, clipped to the page; an
     * item at left 10.6 with width 5 scans columns 10 to 15.
     */
    private static int darkPixels(Bitmap page, Item item) {
        int dark = 0;
        for (int x = (int) item.left; x < Math.min(page.getWidth(), item.left + item.width); x++) {
            for (int y = (int) item.top; y < Math.min(page.getHeight(), item.top + item.height); y++) {
                int c = page.getPixel(x, y);
                if (Color.red(c) < 128 && Color.green(c) < 128 && Color.blue(c) < 128) {
                    dark++;
                }
            }
        }
        return dark;
    }

    /** A page as LPBTService takes it for the printer. */
    private static Bitmap printPage(TempletView view) {
        view.setNeedToPrint(true);
        String path = view.saveForYP1(0);
        assertNotNull(path);
        Bitmap page = BitmapFactory.decodeFile(path);
        // The saved page keeps the canvas width, rounded to whole pixels.
        assertEquals(Math.round(view.mFrameWidth), page.getWidth());
        return page;
    }

    @Test
    public void everyElementTypeIsDrawnWhereItStands() throws Exception {
        TempletView view = editor(50, 50);
        // A 20 by 20 opaque black PNG, so the picture element cannot fail to leave dark pixels.
        File picture = new File(app.getCacheDir(), "black.png");
        Bitmap black = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        black.eraseColor(Color.BLACK);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            black.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        view.addTextItem("AB");
        view.addOneCodeItem("12345678");
        view.addTwoCodeItem("https://example.org");
        // The new table becomes the selected view, which lets its column width and row height be
        // set right after adding it.
        view.addItem(Constant.TYPE_TABLE);
        ((TableItemView) view.getSelectedView()).setAllCloumWidth(35);
        ((TableItemView) view.getSelectedView()).setRowHeight(20);
        view.addItem(Constant.TYPE_SHAPE);
        view.addItem(Constant.TYPE_LINE);
        view.addItem(Constant.TYPE_TIME);
        view.addItem(Constant.TYPE_SERIAL);
        view.addPicItem(picture.getPath(), false);
        view.addFrameItem("biankuang_1", false);
        List<ItemView> items = view.getItems();
        // Ten elements: text, two barcodes, table, shape, line, time, serial, picture and frame.
        assertEquals(10, items.size());
        // Each element gets one cell of a 3-column, 4-row grid, inset 4 px and shrunk to fit; on
        // an 800 px frame cellW is about 266.7, so element 4 lands at left 270.7.
        float cellW = view.mFrameWidth / 3;
        float cellH = view.mFrameHeight / 4;
        for (int i = 0; i < items.size(); i++) {
            ItemView item = items.get(i);
            place(item, (i % 3) * cellW + 4, (i / 3) * cellH + 4, Math.min(item.mItem.width, cellW - 8), Math.min(item.mItem.height, cellH - 8));
        }
        view.updateItemView();
        // Only the first rendered page is examined.
        Bitmap page = view.createBitMap(1, 1, 1).get(0);
        for (ItemView item : items) {
            assertTrue("type " + item.mItem.type, darkPixels(page, item.mItem) > 0);
        }
        // A 3 px full-height strip at the page's right edge; elements in the last column end 4 px
        // short of it, so any dark pixel there means something drew outside its box.
        Item gap = new Item();
        gap.left = 3 * cellW - 3;
        gap.width = 3;
        gap.height = view.mFrameHeight;
        assertEquals(0, darkPixels(page, gap));
    }

    @Test
    public void pagesFollowTheDataListAndTheSerialNumber() {
        TempletView view = editor(50, 30);
        // Three data entries set the page total to 3 and make this barcode the view with the most
        // pages.
        ItemView code = view.addOneCodeItemFromDatas("[\"111\",\"222\",\"333\"]", Constant.CODE_128);
        view.addItem(Constant.TYPE_SERIAL);
        SerialItemView serial = (SerialItemView) view.getSelectedView();
        // Prefix N, start 07, step 5: page 1 reads N07 and page 3 reads 07 + 2 × 5 = 17, keeping
        // the start's two digits, so N17.
        serial.setPrefix("N");
        serial.setStart("07");
        serial.setIncrease(5);
        assertEquals(3, view.getTotal());
        assertSame(code, view.getMaxMultiView());

        // The print pages as PrintActivity builds them: later pages share the first page's elements.
        view.setPrint(true);
        List<TempletView> pages = new ArrayList<>();
        pages.add(view);
        // Pages count from 1 and the first page is the view itself, so new views start at index 2.
        for (int i = 2; i <= view.getTotal(); i++) {
            TempletView page = new TempletView(app);
            page.setTemppletForPreview(view.getTemplet());
            // Every page gets the same ItemView objects, which is why the assertions read content
            // from the first page's items after another page renders.
            page.setItemList(view.getItems());
            page.setCurrentIndex(i);
            pages.add(page);
        }
        // Rendering the third page first and then the first shows the content is set for the page
        // being rendered, not left over from the last render.
        printPage(pages.get(2));
        assertEquals("333", code.mItem.content);
        assertEquals("N17", serial.mItem.content);
        printPage(pages.get(0));
        assertEquals("111", code.mItem.content);
        assertEquals("N07", serial.mItem.content);
    }
}
