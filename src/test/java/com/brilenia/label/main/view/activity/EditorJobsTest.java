/*
 * Uses the label editor the way a user would (settings screen, add panel, function tabs, the input
 * row under the label, touch gestures on the editing area) and checks the templet model each step
 * leaves. The first half holds helpers for these actions; the tests below combine them into jobs.
 * After each action the helpers call idle(), which runs 500 ms of the main looper so that posted
 * work lands before an assertion; slide() is the exception. Gesture coordinates come from at(),
 * which reads the TempletView's private drawScale, originX and originY by reflection. Sign-in,
 * upload, fonts and logos go through the server of HostSide.WithServer.
 */
package com.brilenia.label.main.view.activity;

import static com.brilenia.label.HostSide.await;
import static com.brilenia.label.HostSide.openStarted;
import static com.brilenia.label.HostSide.returnResult;
import static com.brilenia.label.HostSide.row;
import static com.brilenia.label.HostSide.spreadsheet;
import static com.brilenia.label.HostSide.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.HostSide;
import com.brilenia.label.R;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.DBHelper;
import com.brilenia.label.main.bean.LabelItemBean;
import com.brilenia.label.main.view.LMApplication;
import com.brilenia.label.main.view.activity.newedit.LMEasyPickerView;
import com.brilenia.label.main.view.activity.newedit.LmCreateTextViewUtil;
import com.brilenia.label.main.view.service.DataSyncService;
import com.lanmelor.templet.OneBarcodeItemView;
import com.lanmelor.templet.TableItemView;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Templet;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/** A label made, edited, paged, saved, uploaded and sent to print through the editor's own controls. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorJobsTest extends HostSide.WithServer {
    /**
     * Holds the gallery picture and the spreadsheet written during a test; JUnit deletes it
     * afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private LMEditNewActivity editor;
    private TempletView templetView;

    @Before
    public void reset() {
        // Clears the CacheDataHelper singleton by reflection before each test, so state cached by
        // one test is not seen by the next.
        ReflectionHelpers.setStaticField(CacheDataHelper.class, "mCacheDataHelper", null);
    }

    // ---- the user's hands ----

    private static void idle() {
        // Advances the paused main looper's clock by 500 ms and runs every message due by then,
        // delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Home → 新建: the settings screen makes a label of the size typed and opens the editor on it. */
    private void newLabel(String name, String width, String height) {
        LMEditSetActivity set = Robolectric.buildActivity(LMEditSetActivity.class).setup().get();
        ((EditText) set.findViewById(R.id.editset_yp20_labelname)).setText(name);
        ((EditText) set.findViewById(R.id.editset_yp20_labelwidth)).setText(width);
        ((EditText) set.findViewById(R.id.editset_yp20_labelheight)).setText(height);
        set.findViewById(R.id.editset_createnew).performClick();
        // A valid size makes the settings screen finish itself; the intent it started is replayed
        // to build the editor.
        assertTrue(set.isFinishing());
        open(shadowOf(set).getNextStartedActivity());
    }

    private void open(Intent intent) {
        editor = Robolectric.buildActivity(LMEditNewActivity.class, intent).setup().get();
        templetView = editor.findViewById(R.id.templetView);
        idle();
    }

    private void tap(int id) {
        editor.findViewById(id).performClick();
        idle();
    }

    /** A tool on the add panel (the two pages of itemlmViewPager). */
    private ItemView add(int tool) {
        ViewGroup pager = editor.findViewById(R.id.itemlmViewPager);
        // Each child of the pager is one page of tools, so both pages are searched for the id; the
        // first match is clicked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(tool);
            if (button != null) {
                button.performClick();
                idle();
                // Adding a tool selects the new item, so the selected view is the item just
                // created.
                return templetView.getSelectedView();
            }
        }
        throw new AssertionError("no tool " + tool);
    }

    /** A tab of the selected item's function row. */
    private void tab(int index) {
        RecyclerView tabs = editor.findViewById(R.id.rv_tab_qu);
        // Finds the tab's view holder by adapter position; a tab that is not laid out gives null
        // here and fails the test.
        tabs.findViewHolderForAdapterPosition(index).itemView.performClick();
        idle();
    }

    private View panel(int id) {
        // The search is limited to fl_gn_qu, the function panel, so an id also used elsewhere in
        // the editor is not picked up.
        View view = editor.findViewById(R.id.fl_gn_qu).findViewById(id);
        assertNotNull(view);
        return view;
    }

    private void tapPanel(int id) {
        panel(id).performClick();
        idle();
    }

    private void slide(int id, int progress) {
        SeekBar bar = (SeekBar) panel(id);
        // Progress is set from code with no idle after it; the tests read the model right away,
        // relying on the seek bar listener updating it immediately.
        bar.setProgress(progress);
    }

    /** The input row under the label: typed text and 完成. */
    private void type(String text) {
        View row = editor.findViewById(R.id.subEdit);
        ((EditText) row.findViewById(R.id.et_text_inpet)).setText(text);
        row.findViewById(R.id.bt_done).performClick();
        idle();
    }

    /** A wheel picker under the label turned to the entry and confirmed. */
    private void pick(int wheel, int index) {
        View row = editor.findViewById(R.id.subEdit);
        ((LMEasyPickerView) row.findViewById(wheel)).setCurIndex(index);
        row.findViewById(R.id.tv_ok).performClick();
        idle();
    }

    /** A point of the item (fractions of its box) in the editing area's coordinates. */
    private float[] at(ItemView view, float fx, float fy) {
        // Maps a fraction of the item's box to screen pixels: x = view left + originX + (item.left
        // + item.width × fx) × scale. For example, left 10, width 20, fx 0.5 and scale 4 give (10
        // + 10) × 4 = 80 past the origin.
        float scale = ReflectionHelpers.callInstanceMethod(templetView, "drawScale");
        float ox = ReflectionHelpers.callInstanceMethod(templetView, "originX");
        float oy = ReflectionHelpers.callInstanceMethod(templetView, "originY");
        Item item = view.mItem;
        return new float[]{templetView.getLeft() + ox + (item.left + item.width * fx) * scale,
                templetView.getTop() + oy + (item.top + item.height * fy) * scale};
    }

    private void touch(int action, long down, long time, float x, float y) {
        // A single-pointer event with meta state 0, dispatched to editScrollView so it is routed
        // down as a real touch would be, then recycled.
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        editor.findViewById(R.id.editScrollView).dispatchTouchEvent(event);
        event.recycle();
    }

    private void tapOn(ItemView view, float fx, float fy) {
        float[] p = at(view, fx, fy);
        long t = SystemClock.uptimeMillis();
        // Down and up 50 ms apart at the same point, short enough to count as a tap rather than a
        // press.
        touch(MotionEvent.ACTION_DOWN, t, t, p[0], p[1]);
        touch(MotionEvent.ACTION_UP, t, t + 50, p[0], p[1]);
        idle();
    }

    private void doubleTapOn(ItemView view, float fx, float fy) {
        float[] p = at(view, fx, fy);
        long t = SystemClock.uptimeMillis();
        // Two taps 100 ms apart, each held 30 ms; the second down comes well inside the platform's
        // double-tap timeout, 300 ms by default.
        touch(MotionEvent.ACTION_DOWN, t, t, p[0], p[1]);
        touch(MotionEvent.ACTION_UP, t, t + 30, p[0], p[1]);
        touch(MotionEvent.ACTION_DOWN, t + 100, t + 100, p[0], p[1]);
        touch(MotionEvent.ACTION_UP, t + 100, t + 130, p[0], p[1]);
        idle();
    }

    private void drag(ItemView view, float dx, float dy) {
        float[] p = at(view, 0.5f, 0.5f);
        long t = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, t, t, p[0], p[1]);
        // Five moves, 20 ms apart, each a fifth further. With dx 60 the finger is at +12, +24,
        // +36, +48 and +60, and it lifts at +60 after 120 ms.
        for (int i = 1; i <= 5; i++) {
            touch(MotionEvent.ACTION_MOVE, t, t + 20 * i, p[0] + dx * i / 5, p[1] + dy * i / 5);
        }
        touch(MotionEvent.ACTION_UP, t, t + 120, p[0] + dx, p[1] + dy);
        idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- the jobs ----

    @Test
    public void newLabelOfTheChosenSize() {
        // With width typed but height left empty, create shows the missing-height toast, starts
        // nothing, and the screen stays open.
        LMEditSetActivity set = Robolectric.buildActivity(LMEditSetActivity.class).setup().get();
        ((EditText) set.findViewById(R.id.editset_yp20_labelname)).setText("价签");
        ((EditText) set.findViewById(R.id.editset_yp20_labelwidth)).setText("40");
        set.findViewById(R.id.editset_createnew).performClick();
        assertTrue(ShadowToast.showedToast(app.getString(R.string.label_option_nolableheight)));
        assertNull(shadowOf(set).getNextStartedActivity());
        assertFalse(set.isFinishing());

        newLabel("价签", "40", "30");
        Templet templet = templetView.getTemplet();
        assertEquals(40f, templet.getLabelWidth(), 0);
        assertEquals(30f, templet.getLabelHeight(), 0);
        assertEquals("价签", templet.getLabelName());
        // size_tv shows width and height as "40/30mm".
        assertEquals("40/30mm", ((TextView) editor.findViewById(R.id.size_tv)).getText().toString());
        assertTrue(templetView.getItems().isEmpty());

        // the settings icon changes the size of the label being edited; an emptied width leaves it as it was
        float frameHeight = templetView.mFrameHeight;
        tap(R.id.edit_set_btn);
        LMEditSetActivity reedit = openStarted(editor, LMEditSetActivity.class);
        ((EditText) reedit.findViewById(R.id.editset_yp20_labelwidth)).setText("");
        reedit.findViewById(R.id.editset_createnew).performClick();
        assertEquals(app.getString(R.string.label_option_nolablewidth), toast());
        returnResult(editor, reedit);
        assertEquals("40/30mm", ((TextView) editor.findViewById(R.id.size_tv)).getText().toString());
        tap(R.id.edit_set_btn);
        reedit = openStarted(editor, LMEditSetActivity.class);
        ((EditText) reedit.findViewById(R.id.editset_yp20_labelwidth)).setText("60");
        reedit.findViewById(R.id.editset_createnew).performClick();
        returnResult(editor, reedit);
        assertEquals(60f, templetView.getTemplet().getLabelWidth(), 0);
        assertEquals("60/30mm", ((TextView) editor.findViewById(R.id.size_tv)).getText().toString());
        assertTrue(templetView.mFrameHeight < frameHeight);
    }

    /** A text and a barcode on the phone, the barcode's panel open: the bars' words whole on one line, the label above the status row. */
    @Test
    public void editorFitsThePhoneInBothLanguages() {
        for (String language : new String[]{"en", "zh-rCN"}) {
            // "+" adds the language to the qualifiers already configured; each pass builds a fresh
            // label and editor under the new locale.
            RuntimeEnvironment.setQualifiers("+" + language);
            newLabel("fit", "50", "30");
            add(R.id.ll_main_edit_text);
            add(R.id.ll_main_edit_qr_one);
            assertTrue(editor.findViewById(R.id.fl_gn_qu).isShown());
            assertWordsWhole(language, editor.findViewById(R.id.g_activity_edit_new_2));
            assertWordsWhole(language, editor.findViewById(R.id.two_cun_in));
            float scale = ReflectionHelpers.callInstanceMethod(templetView, "drawScale");
            float originY = ReflectionHelpers.callInstanceMethod(templetView, "originY");
            int[] label = new int[2];
            int[] status = new int[2];
            templetView.getLocationOnScreen(label);
            editor.findViewById(R.id.g_activity_edit_new_1).getLocationOnScreen(status);
            // The label's lowest drawn point, its screen top plus originY plus frame height times
            // scale, must not pass the top of the status row.
            assertTrue(language, label[1] + originY + templetView.mFrameHeight * scale <= status[1]);
        }
    }

    /**
     * Walks the view tree: every TextView must be visible at its full width and laid out on one
     * line, so no word is clipped or wrapped.
     */
    private static void assertWordsWhole(String language, View view) {
        if (view instanceof TextView) {
            Rect shown = new Rect();
            assertTrue(language, view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth());
            assertEquals(language + " " + ((TextView) view).getText(), 1, ((TextView) view).getLineCount());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertWordsWhole(language, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void textAddedTypedAndFormatted() {
        newLabel("text", "50", "30");
        ItemView text = add(R.id.ll_main_edit_text);
        // A double tap on the text item opens the input row that type() fills.
        doubleTapOn(text, 0.5f, 0.5f);
        type("Fresh milk");
        assertEquals("Fresh milk", text.mItem.content);

        tapPanel(R.id.bt_text_jia_cu);
        tapPanel(R.id.bt_text_qing_xie);
        tapPanel(R.id.bt_text_xia_xian);
        tapPanel(R.id.bt_text_ju_zhong);
        // Progress 7 is an index: the size becomes LmCreateTextViewUtil.ziTiSizeReal[7].
        slide(R.id.sb_text_yang_shi, 7);
        assertTrue(text.mItem.text.B && text.mItem.text.I && text.mItem.text.U);
        assertEquals(1, text.mItem.text.sort);
        assertEquals(LmCreateTextViewUtil.ziTiSizeReal[7], text.mItem.text.size, 0);

        // On tab 3, progress maps as a tenth: 15 gives line spacing 1.5 and 5 gives letter spacing
        // 0.5.
        tab(3);
        slide(R.id.sb_text_hang_jian_ju, 15);
        slide(R.id.sb_text_zi_jian_ju, 5);
        assertEquals(1.5f, text.mItem.text.hang, 0.001);
        assertEquals(0.5f, text.mItem.text.spacing, 0.001);
    }

    /** How many pixels the item puts on a white page. */
    private static int inked(ItemView view) {
        // Draws the item onto a 1000 by 1000 white bitmap at the item view's own origin and counts
        // every pixel that is not pure white; anything drawn beyond 1000 pixels is not counted.
        Bitmap bitmap = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[1000 * 1000];
        bitmap.getPixels(pixels, 0, 1000, 0, 0, 1000, 1000);
        int inked = 0;
        for (int pixel : pixels) {
            inked += pixel != Color.WHITE ? 1 : 0;
        }
        return inked;
    }

    @Test
    public void oneDimensionalBarcodeWithFormatAndCheckDigit() {
        newLabel("code", "50", "30");
        ItemView code = add(R.id.ll_main_edit_qr_one);
        assertTrue(code instanceof OneBarcodeItemView);
        tapPanel(R.id.ll_nr_bm);
        type("6901234567892");
        tapPanel(R.id.ll_nr_bm_type);
        // Wheel index 5 sets codeType 5, which the panel names EAN-13, case aside.
        pick(R.id.epv_view, 5);
        assertEquals(5, code.mItem.barcode.codeType);
        assertEquals("EAN-13", ((TextView) panel(R.id.tv_nr_bm_type)).getText().toString().toUpperCase());
        assertTrue(inked(code) > 0);

        // a content of the wrong length is refused; one with a wrong check digit is kept but draws no code
        tapPanel(R.id.ll_nr_bm);
        // Five digits are refused with the format toast, and the earlier content stays.
        type("12345");
        assertEquals(app.getString(R.string.code_format_error), toast());
        assertEquals("6901234567892", code.mItem.content);
        tapPanel(R.id.ll_nr_bm);
        // Differs from the valid code only in its last digit; the content is kept, but the item
        // then puts no pixel on the page.
        type("6901234567891");
        assertEquals(0, inked(code));

        tab(2);
        tapPanel(R.id.bt_oqr_sh);
        // On tab 2, this button sets the code's text location to 0.
        assertEquals(0, code.mItem.barcode.textLocation);
    }

    @Test
    public void qrCode() {
        newLabel("qr", "50", "30");
        ItemView qr = add(R.id.ll_main_edit_qr_two);
        tapPanel(R.id.ll_nr_bm);
        type("https://shop.example/p/7");
        assertEquals("https://shop.example/p/7", qr.mItem.content);
        assertEquals("https://shop.example/p/7", ((TextView) panel(R.id.tv_nr_bm)).getText().toString());
        assertTrue(inked(qr) > 0);
    }

    @Test
    public void tableRowsColumnsMergeSplitAndCellText() {
        newLabel("table", "60", "40");
        TableItemView table = (TableItemView) add(R.id.ll_main_edit_table);
        tapPanel(R.id.bt_table_add_h);
        tapPanel(R.id.bt_table_add_l);
        // One tap of each adds a row and a column; the table is then 3 by 3.
        assertEquals(3, table.mItem.table.row);
        assertEquals(3, table.mItem.table.cloum);

        // double tap a cell and type its text
        doubleTapOn(table, 0.15f, 0.15f);
        type("名称");
        assertEquals("名称", table.mItem.table.tableItems[0][0].content);

        // several cells: the two of the first row merged, then split again
        tapPanel(R.id.bt_dan_duo_select);
        tapOn(table, 0.15f, 0.15f);
        tapOn(table, 0.5f, 0.15f);
        assertEquals(2, table.getSelectTableItem().size());
        tapPanel(R.id.bt_table_hebin);
        // Merged cells share one non-zero mergeId; splitting sets the second cell's back to 0.
        assertEquals(table.mItem.table.tableItems[0][0].mergeId, table.mItem.table.tableItems[0][1].mergeId);
        assertNotEquals(0, table.mItem.table.tableItems[0][0].mergeId);
        tapPanel(R.id.bt_table_chaifeng);
        assertEquals(0, table.mItem.table.tableItems[0][1].mergeId);

        float before = table.mItem.table.strokeWidth;
        slide(R.id.sb_line_weight, 18);
        assertTrue(table.mItem.table.strokeWidth > before);
    }

    @Test
    public void shapeAndLine() {
        newLabel("shapes", "50", "30");
        ItemView shape = add(R.id.ll_main_edit_xing_zhuang);
        tapPanel(R.id.bt_xing_zhuang_yuan);
        // The circle button sets shape 2; the line weight slider at 20 then thickens it.
        assertEquals(2, shape.mItem.shape.shape);
        float thin = shape.mItem.shape.lineWidth;
        slide(R.id.sb_line_weight, 20);
        assertTrue(shape.mItem.shape.lineWidth > thin);

        ItemView line = add(R.id.ll_main_edit_line);
        // A line item has type 6 and is a second item, so the total checked at the end is 2.
        assertEquals(6, line.mItem.type);
        tapPanel(R.id.bt_line_xu_xian);
        assertEquals(1, line.mItem.shape.lineType);

        assertEquals(2, templetView.getItems().size());
    }

    @Test
    public void dateAndTimeFormats() {
        newLabel("time", "50", "30");
        ItemView time = add(R.id.ll_main_edit_time);
        tapPanel(R.id.ll_date_ge_shi);
        // Date wheel index 3 gives "yyyy-MM-dd"; on tab 2 the time wheel's index 1 gives
        // "HH:mm:ss".
        pick(R.id.epv_view, 3);
        assertEquals("yyyy-MM-dd", time.mItem.time.dateFormat);

        tab(2);
        tapPanel(R.id.ll_edit_time_ge_shi);
        pick(R.id.epv_view, 1);
        assertEquals("HH:mm:ss", time.mItem.time.timeFormat);
        tapPanel(R.id.ll_edit_time);
        View row = editor.findViewById(R.id.subEdit);
        ((LMEasyPickerView) row.findViewById(R.id.epv_view_01)).setCurIndex(9);
        ((LMEasyPickerView) row.findViewById(R.id.epv_view_02)).setCurIndex(30);
        ((LMEasyPickerView) row.findViewById(R.id.epv_view_03)).setCurIndex(5);
        row.findViewById(R.id.tv_ok).performClick();
        assertEquals(9, time.mItem.time.hour);
        assertEquals(30, time.mItem.time.minute);
        assertTrue(((TextView) panel(R.id.tv_edit_time)).getText().toString().startsWith("09:30:05"));
    }

    @Test
    public void serialNumber() {
        newLabel("serial", "50", "30");
        ItemView serial = add(R.id.ll_main_edit_liu_shui_hao);
        tapPanel(R.id.tv_qian_zhui);
        type("NO.");
        tapPanel(R.id.tv_qi_shi_zhi);
        type("7");
        tapPanel(R.id.tv_di_zeng_zhi);
        // An increment of 5000 is refused with a toast. The row stays on the same field, so the
        // next type("2") sets the increment without tapping the panel again.
        type("5000");
        assertEquals(app.getString(R.string.lm_edit_qishzhi_toast), toast());
        type("2");
        assertEquals("NO.", serial.mItem.serial.prefix);
        assertEquals("7", serial.mItem.serial.start);
        assertEquals(2f, serial.mItem.serial.increase, 0);
        // serialText(n) is prefix plus start plus (n − 1) × increase: page 1 gives NO.7 and page 2
        // gives NO.9.
        assertEquals("NO.7", ((com.lanmelor.templet.SerialItemView) serial).serialText(1));
        assertEquals("NO.9", ((com.lanmelor.templet.SerialItemView) serial).serialText(2));
    }

    @Test
    public void pictureFromTheGallery() throws Exception {
        newLabel("picture", "50", "30");
        add(R.id.ll_main_edit_picture);
        // The picture tool opens a popup; its photo entry starts the gallery with request code
        // 188.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.pic_photo).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult gallery = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(188, gallery.requestCode);
        File png = tmp.newFile("photo.png");
        // A fully black 40 by 30 PNG, so the picture item must put ink on the page.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLACK);
        try (FileOutputStream out = new FileOutputStream(png)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Sends the file URI back as the gallery's result to the editor's activity-result
        // handling.
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        idle();

        assertEquals(1, templetView.getItems().size());
        ItemView picture = templetView.getItems().get(0);
        // A gallery picture becomes an item of type 11, and it is the label's only item.
        assertEquals(11, picture.mItem.type);
        assertTrue(inked(picture) > 0);
    }

    @Test
    public void logoFromTheLibrary() {
        // Home starts the data sync that stores the logo categories.
        Robolectric.buildService(DataSyncService.class).create().startCommand(0, 1);
        waitFor(() -> !DBHelper.getInstance().queryTopLabelWithLogo().isEmpty());
        newLabel("logo", "50", "30");
        add(R.id.ll_main_edit_su_cai);
        LMLogoListActivity logos = openStarted(editor, LMLogoListActivity.class);
        RecyclerView list = logos.findViewById(R.id.secondary_content_rv);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        row(list, 0).findViewById(R.id.rl_item_bg).performClick();
        returnResult(editor, logos);

        assertEquals(1, templetView.getItems().size());
        ItemView logo = templetView.getItems().get(0);
        // A library logo becomes an item of type 7.
        assertEquals(7, logo.mItem.type);
        // the red logo is darker than the default threshold; the picture panel's slider lowers the threshold below it
        assertTrue(inked(logo) > 0);
        // Unselecting first makes the tap select the logo again, which opens the picture panel
        // that holds the threshold slider.
        templetView.unSelecte();
        tapOn(logo, 0.5f, 0.5f);
        slide(R.id.sb_tou_ming, 20);
        assertEquals(20, logo.mItem.logo.binaryValue);
        assertEquals(0, inked(logo));
    }

    @Test
    public void selectMoveAlignRotateLockCopyDeleteUndoRedoZoom() {
        newLabel("arrange", "50", "30");
        ItemView text = add(R.id.ll_main_edit_text);
        templetView.unSelecte();
        tapOn(text, 0.5f, 0.5f);
        assertEquals(text, templetView.getSelectedView());

        float left = text.mItem.left;
        // Dragging 60 pixels right from the centre must increase the item's left.
        drag(text, 60, 0);
        assertTrue(text.mItem.left > left);

        tab(0);
        tapPanel(R.id.bt_zuo_dui_qi);
        // Left alignment puts the item at 0 within 1 unit; the rotate button turns it to 90.
        assertEquals(0f, text.mItem.left, 1);
        tap(R.id.edit_rotate);
        assertEquals(90, text.mItem.rotate, 0);

        // Copy gives 2 items, delete removes one, undo restores it, and redo removes it again.
        tap(R.id.edit_copy);
        assertEquals(2, templetView.getItems().size());
        tap(R.id.edit_delete);
        assertEquals(1, templetView.getItems().size());
        tap(R.id.edit_revoke);
        assertEquals(2, templetView.getItems().size());
        tap(R.id.edit_recove);
        assertEquals(1, templetView.getItems().size());

        tapOn(text, 0.5f, 0.5f);
        tap(R.id.edit_lock);
        // Once locked, the same 60-pixel drag leaves left unchanged.
        assertTrue(text.mItem.lock);
        float lockedLeft = text.mItem.left;
        drag(text, 60, 0);
        assertEquals(lockedLeft, text.mItem.left, 0);

        // two fingers spread zoom the label in; a tap on the scale resets it
        float[] p = at(text, 0.5f, 0.5f);
        View area = editor.findViewById(R.id.editScrollView);
        long t = SystemClock.uptimeMillis();
        // Two pointers with ids 0 and 1; the first goes down 20 px left of the item's centre.
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        area.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0] - 20, p[1], 0));
        float dp = editor.getResources().getDisplayMetrics().density;
        // Step 0 puts the second finger down, with pointer index 1 shifted into the action. The
        // fingers then sit ±(100 + 10i) dp from the centre, spreading from 200 dp apart to 300 dp,
        // a ratio of 1.5.
        for (int i = 0; i <= 5; i++) {
            MotionEvent.PointerCoords a = new MotionEvent.PointerCoords();
            MotionEvent.PointerCoords b = new MotionEvent.PointerCoords();
            a.x = p[0] - (100 + 10 * i) * dp;
            a.y = p[1];
            b.x = p[0] + (100 + 10 * i) * dp;
            b.y = p[1];
            int action = i == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            area.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, action, 2, props, new MotionEvent.PointerCoords[]{a, b}, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        assertTrue(templetView.getScaleBi() > 1);
        // Tapping the scale text puts the zoom back at exactly 1.
        tap(R.id.edit_bi_tv);
        assertEquals(1f, templetView.getScaleBi(), 0);
    }

    @Test
    public void pagesFromASpreadsheetColumnStepStripAndPreview() throws Exception {
        // the spreadsheet was opened with the app once, so it is among my files
        File sheet = spreadsheet(tmp.getRoot(), new String[][]{{"名称", "价格"}, {"面包", "12.8"}, {"牛奶", "5.5"}, {"鸡蛋", "9.9"}});
        Robolectric.buildActivity(MyFilesActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(sheet))).setup().get().finish();
        newLabel("pages", "50", "30");
        ItemView text = add(R.id.ll_main_edit_text);
        // Tab 4 of the text item holds the data source entry that opens MyFilesActivity.
        tab(4);
        tapPanel(R.id.ll_nr_bm);
        MyFilesActivity files = openStarted(editor, MyFilesActivity.class);
        row(files.findViewById(R.id.file_datas_rv), 0).performClick();
        Intent pick = shadowOf(files).getNextStartedActivity();
        // The column screen is built from the intent the file row started; after both header
        // columns load, column 0 is chosen.
        LmExcelSeleteLieActivity columns = Robolectric.buildActivity(LmExcelSeleteLieActivity.class, pick).setup().get();
        waitFor(() -> ((RecyclerView) columns.findViewById(R.id.excelopen_rv)).getAdapter().getItemCount() == 2);
        row(columns.findViewById(R.id.excelopen_rv), 0).findViewById(R.id.module_parent).performClick();
        // The column result goes back to the file screen first, then the file screen's result goes
        // back to the editor.
        shadowOf(files).receiveResult(pick, Activity.RESULT_OK, shadowOf(columns).getResultIntent());
        returnResult(editor, files);

        // The three data rows become three pages, and the header row is not one; page 1 shows the
        // first data cell.
        assertEquals(3, templetView.getTotal());
        assertEquals("面包", text.mItem.content);
        TextView pageIndex = editor.findViewById(R.id.tv_page_index);
        assertEquals("1/3", pageIndex.getText().toString());
        tap(R.id.edit_multi_next);
        assertEquals("牛奶", text.mItem.content);
        tap(R.id.edit_multi_prev);
        assertEquals("面包", text.mItem.content);

        // the page strip: a picture of each page, a tap goes to that page
        pageIndex.performClick();
        GridView strip = editor.findViewById(R.id.grid_item);
        waitFor(() -> strip.getAdapter().getCount() == 3);
        // Item position 2 is the third page, so the index reads "3/3".
        strip.performItemClick(null, 2, 2);
        idle();
        assertEquals("3/3", pageIndex.getText().toString());
        assertEquals("鸡蛋", text.mItem.content);

        // The real preview's button sits in bottomLayoutParent, which nothing shows (README): its handler is run as is.
        assertEquals(false, editor.findViewById(R.id.edit_preview).isShown());
        tap(R.id.edit_preview);
        Intent preview = shadowOf(editor).getNextStartedActivity();
        EditPreviewActivity shown = Robolectric.buildActivity(EditPreviewActivity.class, preview).setup().get();
        assertEquals(3, ((ViewGroup) shown.findViewById(R.id.previewParent)).getChildCount());
    }

    @Test
    public void fontDownloadedAndApplied() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        newLabel("font", "50", "30");
        ItemView text = add(R.id.ll_main_edit_text);
        tab(2);
        RecyclerView fonts = (RecyclerView) panel(R.id.rv_text_style);
        // The server's three fonts fill the list; the first tap on row 2 starts the download of
        // that font.
        waitFor(() -> fonts.getAdapter().getItemCount() == 3);
        idle();
        fonts.findViewHolderForAdapterPosition(2).itemView.performClick();
        File file = new File(com.brilenia.label.main.controller.CommBusiness.getFontPath(), "DejaVuSerif.ttf");
        // the row's download mark goes once the whole file is in
        waitFor(() -> fonts.findViewHolderForAdapterPosition(2) != null
                && fonts.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_down_state).getVisibility() == View.INVISIBLE);
        assertTrue(file.length() > 6666);
        // A second tap on the downloaded row sets the text's fontType to the file's path.
        fonts.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(file.getPath(), text.mItem.text.fontType);
    }

    @Test
    public void savedLabelReopens() {
        newLabel("saved", "50", "30");
        ItemView text = add(R.id.ll_main_edit_text);
        doubleTapOn(text, 0.5f, 0.5f);
        type("Kept");
        add(R.id.ll_main_edit_qr_two);
        tap(R.id.edit_save_lm);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.edit_save_btn).performClick();
        // The save popup's button stores the templet; a non-null id shows it reached the database.
        Long id = templetView.getTemplet().getId();
        assertNotNull(id);

        // Reopened by "templetId", the label shows both items, the typed text first.
        open(new Intent(app, LMEditNewActivity.class).putExtra("templetId", (long) id));
        List<ItemView> items = templetView.getItems();
        assertEquals(2, items.size());
        assertEquals("Kept", items.get(0).mItem.content);
        assertEquals("saved", templetView.getTemplet().getLabelName());

        // leaving with a change asks whether to save it
        add(R.id.ll_main_edit_line);
        // Back with an unsaved line asks to save; confirming stores 3 items: text, QR code and
        // line.
        editor.onBackPressed();
        assertEquals(app.getString(R.string.exit_dialog_message), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.select_dialog_content_tv)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.select_dialog_positive_btn).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(3, new TempletDB(app).queryTempletById(id).getItemList().size());

        // printing stores a print copy; a later 保存 still goes to the saved label
        open(new Intent(app, LMEditNewActivity.class).putExtra("templetId", (long) id));
        tap(R.id.edit_print_lm);
        // Printing stores a separate copy whose id travels in "templet_ids"; a later save updates
        // the original to 4 items while the copy keeps 3.
        long printed = shadowOf(editor).getNextStartedActivity().getLongArrayExtra("templet_ids")[0];
        assertNotEquals((long) id, printed);
        add(R.id.ll_main_edit_line);
        tap(R.id.edit_save_lm);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.edit_save_btn).performClick();
        assertEquals(4, new TempletDB(app).queryTempletById(id).getItemList().size());
        assertEquals(3, new TempletDB(app).queryTempletById(printed).getItemList().size());
    }

    @Test
    public void uploadToMyCloudLabelsNeedsSignIn() {
        newLabel("cloud", "50", "30");
        add(R.id.ll_main_edit_text);
        // Upload without a signed-in user shows the must-sign-in dialog instead.
        tap(R.id.edit_preview_lm);
        assertEquals(app.getString(R.string.lm_dont_login_must_login), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.select_dialog_content_tv)).getText().toString());

        register("8613900000022", "pw");
        long user = signIn("8613900000022", "pw").getUserId();
        tap(R.id.edit_preview_lm);
        ShadowDialog.getLatestDialog().findViewById(R.id.select_dialog_positive_btn).performClick();
        // The success toast comes after the upload completes, so it is polled.
        waitFor(() -> app.getString(R.string.success_text).equals(toast()));
        // The user's list, in the system language with an empty device argument, must hold just
        // this label with an uploaded picture URL and a value containing the new text item's
        // default text.
        List<LabelItemBean> mine = await(LMHttpHelper.getLabels(LMApplication.getSystemL(), 1, 10, 0, "", user)).getData().getLabels();
        assertEquals(1, mine.size());
        assertEquals("cloud", mine.get(0).getLabelName());
        assertTrue(mine.get(0).getPicture().startsWith("http"));
        assertTrue(mine.get(0).getValue().contains("双击编辑文本"));
    }

    @Test
    public void printSavesThePrintCopyAndOpensPrinting() {
        newLabel("print", "50", "30");
        // An empty label gives the empty-items toast and opens nothing.
        tap(R.id.edit_print_lm);
        assertEquals(app.getString(R.string.lm_temple_item_empty), toast());
        add(R.id.ll_main_edit_text);
        tap(R.id.edit_print_lm);
        Intent print = shadowOf(editor).getNextStartedActivity();
        assertEquals(PrintActivity.class.getName(), print.getComponent().getClassName());
        // The first id in "templet_ids" is the stored print copy, holding the single text item.
        long id = print.getLongArrayExtra("templet_ids")[0];
        Templet saved = new TempletDB(app).queryTempletById(id);
        assertEquals(1, saved.getItemList().size());
    }
}
