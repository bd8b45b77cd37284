/*
 * Runs the print screen end to end against an installed printer and the LPBTService host, then
 * reads back what the printer received as pages of raster dots. Each test builds a Templet in
 * memory, or saves one to TempletDB, opens PrintActivity with it, sets the copies field and taps
 * start, then waits for the expected page count. The checks cover dot geometry at 8 dots a
 * millimetre, copy order across a multi-page label, a page range and serial numbering. They also
 * cover the print history rows, a paper-out error dialog, printing when binding returns no
 * service, and the dialog shown with no printer connected.
 */
package com.brilenia.label.main.view.activity;

import static com.brilenia.label.HostSide.MAC;
import static com.brilenia.label.HostSide.connectPrinter;
import static com.brilenia.label.HostSide.PRINTER;
import static com.brilenia.label.HostSide.startPrinterHost;
import static com.brilenia.label.HostSide.stopPrinterHost;
import static com.brilenia.label.HostSide.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brilenia.label.R;
import com.brilenia.label.bluetooth.LPBTService;
import com.lanmelor.templet.Constant;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.core.Barcode;
import com.lanmelor.templet.core.ItemDB;
import com.lanmelor.templet.core.Serial;
import com.lanmelor.templet.core.Shape;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.core.Text;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.printer.ShadowPrinterAdapter;
import standin.printer.ShadowPrinterDevice;
import standin.printer.ShadowPrinterSocket;
import standin.printer.StandinPrinter;

/** Printing, a serial's copies, the print history and the printer errors: the print screen hands the label to LPBTService, which prints it on the printer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {ShadowPrinterAdapter.class, ShadowPrinterDevice.class, ShadowPrinterSocket.class})
public class PrintActivityTest {
    // These fields are shared by every test: the application, the host service started in setUp,
    // and the printer installed there.
    private Application app;
    private ServiceController<LPBTService> service;
    private StandinPrinter printer;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        printer = StandinPrinter.install(PRINTER, MAC);
        service = startPrinterHost(app);
    }

    @After
    public void tearDown() {
        stopPrinterHost(service);
    }

    /** A 40 x 30 mm gap label drawn on a 400 px wide frame (10 px a millimetre). */
    private static Templet label(int pages) {
        Templet templet = new Templet();
        templet.labelWidth = 40;
        templet.labelHeight = 30;
        templet.frameWidth = 400;
        // The printer reports paper type 1 after printing a label with this setting.
        templet.paperType = Constant.ZZ_TYPE_JIANXI;
        // Page count of the label; the three-page test supplies one value per page through an
        // item's datas.
        templet.total = pages;
        templet.itemList = new ArrayList<>();
        return templet;
    }

    private PrintActivity print(Templet templet, int copies) {
        // The label travels as an intent extra under the key the activity reads.
        Intent intent = new Intent(app, PrintActivity.class).putExtra("intent_extra_lable", templet);
        PrintActivity activity = Robolectric.buildActivity(PrintActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.printer_copy_tv)).setText(String.valueOf(copies));
        activity.findViewById(R.id.tv_print_start).performClick();
        return activity;
    }

    // Collects the text of every TextView under the view, depth first and in child order; EditText
    // and Button count as TextView, and any other leaf view adds nothing.
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static boolean dialogSays(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the most recently created dialog is checked, and it must still be showing; a null
        // or dismissed dialog gives false.
        return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void printsCopiesOfTheRenderedLabel() throws Exception {
        connectPrinter(app, printer, service);
        Templet templet = label(1);
        // A rectangle 10..30 mm across and 5..15 mm down, drawn with a 2 mm line.
        ItemDB rectangle = new ItemDB();
        rectangle.type = Constant.TYPE_SHAPE;
        rectangle.left = 100;
        rectangle.top = 50;
        rectangle.width = 200;
        rectangle.height = 100;
        rectangle.shape = new Shape(null, Constant.DrawStyleSquare, 20, 0);
        templet.itemList.add(rectangle);
        print(templet, 2);

        waitFor(() -> printer.getPages().size() == 2);
        List<StandinPrinter.Page> pages = printer.getPages();
        assertEquals(1, printer.getPaperType());
        assertEquals(8, printer.getDensity());
        for (StandinPrinter.Page page : pages) {
            // 8 dots a millimetre
            assertEquals(320, page.width());
            assertEquals(240, page.height);
            // At 8 dots a millimetre the edges fall at 80 and 240 dots across and at 40 and 120
            // down; each point lies on the middle of one edge.
            assertTrue(page.isBlack(80, 80) && page.isBlack(240, 80) && page.isBlack(160, 40) && page.isBlack(160, 120));
            // Unmarked points: the box's centre at 20 and 10 mm, two points outside the box, and
            // 7.5 mm across, which is left of the left edge even with the 2 mm line.
            assertFalse(page.isBlack(160, 80) || page.isBlack(20, 20) || page.isBlack(300, 200) || page.isBlack(60, 80));
        }
        // Both copies carry the same dots, so the label is rendered identically for each copy.
        assertArrayEquals(pages.get(0).raster, pages.get(1).raster);
    }

    /** An item of the type given, 36 x 20 mm at 2, 2 mm, its text black 8 pt. */
    private static ItemDB text(int type) {
        ItemDB text = new ItemDB();
        text.type = type;
        text.left = 20;
        text.top = 20;
        text.width = 360;
        text.height = 200;
        // A Text is created so its colour and size can be set; the caller picks the type, so the
        // same item serves as text, barcode or serial.
        text.text = new Text();
        text.text.color = Color.BLACK;
        text.text.size = 8;
        return text;
    }

    @Test
    public void aClearedCopiesFieldStepsOnAndARotatedBarcodePrintsCentredOnItsBox() throws Exception {
        connectPrinter(app, printer, service);
        Templet templet = label(1);
        // A CODE 128 barcode in a box 10..30 mm across and 5..15 mm down, turned a quarter.
        ItemDB code = text(Constant.TYPE_ONE_BARCODE);
        code.content = "12345678";
        code.barcode = new Barcode(null, Constant.CODE_128, Constant.NO_TEXT);
        code.left = 100;
        code.top = 50;
        code.width = 200;
        code.height = 100;
        code.rotate = 90;
        templet.itemList.add(code);
        Intent intent = new Intent(app, PrintActivity.class).putExtra("intent_extra_lable", templet);
        PrintActivity activity = Robolectric.buildActivity(PrintActivity.class, intent).setup().get();
        EditText copies = activity.findViewById(R.id.printer_copy_tv);
        // An empty copies field followed by the add button yields 2, so the empty value counts as
        // 1 before stepping.
        copies.setText("");
        activity.findViewById(R.id.printer_copy_add_iv).performClick();
        assertEquals("2", copies.getText().toString());
        activity.findViewById(R.id.tv_print_start).performClick();

        waitFor(() -> printer.getPages().size() == 2);
        StandinPrinter.Page page = printer.getPages().get(0);
        // left starts at the page width and right at -1 so that the first black dot sets both; the
        // scan finds the outermost marked columns over every row of the first copy.
        int left = page.width(), right = -1;
        for (int y = 0; y < page.height; y++) {
            for (int x = 0; x < page.width(); x++) {
                if (page.isBlack(x, y)) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        // The box's middle is at 20 mm, 160 dots.
        assertEquals(160, (left + right) / 2, 4);
    }

    @Test
    public void printsEveryPageOfAMultiPageLabelThenThePageRangeSet() throws Exception {
        connectPrinter(app, printer, service);
        Templet templet = label(3);
        ItemDB text = text(Constant.TYPE_TEXT);
        text.content = "1";
        // One value per page: the three pages print 1, 22 and 333, so each page differs from the
        // next.
        text.datas = "[\"1\",\"22\",\"333\"]";
        templet.itemList.add(text);
        PrintActivity activity = print(templet, 2);

        // Pages A A B B C C: each page twice, the pages different.
        waitFor(() -> printer.getPages().size() == 6);
        List<StandinPrinter.Page> pages = printer.getPages();
        // Copies of one page come together, so the pairs (0,1), (2,3) and (4,5) must match.
        for (int i = 0; i < 6; i += 2) {
            assertArrayEquals(pages.get(i).raster, pages.get(i + 1).raster);
        }
        // Neighbouring pages differ, which rules out the same page printed six times.
        assertFalse(java.util.Arrays.equals(pages.get(0).raster, pages.get(2).raster));
        assertFalse(java.util.Arrays.equals(pages.get(2).raster, pages.get(4).raster));

        // Start page up to 2 and end page down to 2: only B B.
        waitFor(() -> activity.findViewById(R.id.tv_print_start).isEnabled());
        activity.findViewById(R.id.iv_printer_start_add).performClick();
        activity.findViewById(R.id.iv_printer_end_plus).performClick();
        activity.findViewById(R.id.tv_print_start).performClick();
        // The test waits for at least 8 pages and then for start to come back before checking for
        // exactly 8, which catches any extra page the range should have left out.
        waitFor(() -> printer.getPages().size() >= 8);
        waitFor(() -> activity.findViewById(R.id.tv_print_start).isEnabled());
        assertEquals(8, printer.getPages().size());
        // Pages 6 and 7 match page 2, the first copy of B from the first run.
        assertArrayEquals(pages.get(2).raster, printer.getPages().get(6).raster);
        assertArrayEquals(pages.get(2).raster, printer.getPages().get(7).raster);
    }

    @Test
    public void serialCopiesCountOnFromTheStart() throws Exception {
        connectPrinter(app, printer, service);
        Templet templet = label(1);
        // With the template flagged serial, each copy of the single page gets the next number
        // instead of a repeat.
        templet.setIsSerial(true);
        ItemDB serial = text(Constant.TYPE_SERIAL);
        serial.serial = new Serial(null, null, "NO.", "", "7", 1);
        templet.itemList.add(serial);
        print(templet, 3);

        // NO.7, NO.8, NO.9: three different pages.
        waitFor(() -> printer.getPages().size() == 3);
        List<StandinPrinter.Page> pages = printer.getPages();
        // All three pairs are compared, so no two copies share a number.
        assertFalse(java.util.Arrays.equals(pages.get(0).raster, pages.get(1).raster));
        assertFalse(java.util.Arrays.equals(pages.get(1).raster, pages.get(2).raster));
        assertFalse(java.util.Arrays.equals(pages.get(0).raster, pages.get(2).raster));
    }

    @Test
    public void printingASavedLabelAddsItToThePrintHistory() {
        connectPrinter(app, printer, service);
        Templet saved = label(1);
        saved.labelName = "saved";
        saved.setTempletTime("2020-01-02 03:04:05");
        ItemDB text = text(Constant.TYPE_TEXT);
        text.content = "Kept";
        saved.itemList.add(text);
        // Inserting sets the id read on the next line; the label is saved with a fixed time so it
        // can be checked unchanged afterwards.
        new TempletDB(app).insertTemplet(saved);
        long id = saved.getId();

        // My labels → the saved label in the editor → 打印 → 打印, then back once printed.
        Intent edit = new Intent(app, LMEditNewActivity.class).putExtra("templetId", id);
        LMEditNewActivity editor = Robolectric.buildActivity(LMEditNewActivity.class, edit).setup().get();
        // The editor's print button starts PrintActivity; its intent is taken from the shadow and
        // launched here by hand.
        editor.findViewById(R.id.edit_print_lm).performClick();
        ActivityController<PrintActivity> printing = Robolectric.buildActivity(PrintActivity.class, shadowOf(editor).getNextStartedActivity()).setup();
        printing.get().findViewById(R.id.tv_print_start).performClick();
        waitFor(() -> printer.getPages().size() == 1);
        // Back is clicked on every check until the screen is finishing, so a click that does not
        // yet close it is repeated.
        waitFor(() -> {
            printing.get().findViewById(R.id.login_back_ll).performClick();
            return printing.get().isFinishing();
        });
        printing.pause().stop().destroy();

        TempletDB db = new TempletDB(app);
        // Type 1 rows are the print history: one printed copy holding the label's text.
        List<Templet> history = db.queryTempletByType(1);
        assertEquals(1, history.size());
        assertTrue(history.get(0).getIsPrinted());
        assertEquals("Kept", history.get(0).getItemList().get(0).content);
        // Type 0 rows are saved labels: the original keeps its id and time and is not marked
        // printed, so printing adds a separate history row.
        List<Templet> labels = db.queryTempletByType(0);
        assertEquals(1, labels.size());
        assertEquals(id, (long) labels.get(0).getId());
        assertEquals("2020-01-02 03:04:05", labels.get(0).getTempletTime());
        assertFalse(labels.get(0).getIsPrinted());
    }

    @Test
    public void paperOutStopsThePrint() throws Exception {
        printer.setPaper(false);
        connectPrinter(app, printer, service);
        print(label(1), 1);
        waitFor(() -> dialogSays(app.getString(R.string.bluetooth_error_paper)));
        // The pause gives any page still being sent time to arrive before the count is checked.
        Thread.sleep(500);
        assertEquals(0, printer.getPages().size());
        // The value is -1 here, against 1 after a completed gap-label print.
        assertEquals(-1, printer.getPaperType());
    }

    @Test
    public void printsBeforeTheServiceIsBoundAndALabel255DotsTall() throws Exception {
        connectPrinter(app, printer, service);
        // Binding LPBTService now hands back no service; the print below still reaches the
        // printer.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LPBTService.class), null);
        Templet templet = label(1);
        // 31.875 mm at 8 dots a millimetre is 255 dots tall, and the 40 mm width gives 320.
        templet.labelHeight = 31.875f;
        print(templet, 1);
        waitFor(() -> printer.getPages().size() == 1);
        assertEquals(320, printer.getPages().get(0).width());
        assertEquals(255, printer.getPages().get(0).height);
    }

    @Test
    public void notConnectedOffersTheConnectionList() {
        // No connectPrinter here: the screen shows the dialog offering the connection list and
        // sends nothing.
        print(label(1), 1);
        waitFor(() -> dialogSays(app.getString(R.string.bt_option_content)));
        assertEquals(0, printer.getPages().size());
    }
}
