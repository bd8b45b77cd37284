/*
 * Robolectric tests of the half-inch editor in native graphics mode, at a fixed zh-CN, 360x640dp,
 * xhdpi configuration. Before each test the CacheDataHelper singleton is cleared and the start
 * flags are set; launch then saves a model index and runs the start screen to get the intent it
 * routes to. openEditor builds LMHalfEditMainActivity from that intent and keeps it in the editor
 * field, which tap, view, type, paper and print all use, so it has to run first. print returns the
 * HalfPrintActivity intent, and label reads the label bean from it. The tests cover switching
 * models, layouts and styles, copies, date and time wheels, downloading a font and the print
 * preview bitmap.
 */
package com.brilenia.label.main.view.activity;

import static com.brilenia.label.HostSide.row;
import static com.brilenia.label.HostSide.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.HostSide;
import com.brilenia.label.R;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.main.bean.FontBean;
import com.brilenia.label.main.bean.HalfLabelPaperType;
import com.brilenia.label.main.bean.HalfLabelTextAlign;
import com.brilenia.label.main.bean.HalfLabelType;
import com.brilenia.label.main.bean.LmHalfEditBeanKt;
import com.brilenia.label.main.bean.LmHalfElement;
import com.brilenia.label.main.controller.CommBusiness;
import com.brilenia.label.main.view.activity.newedit.LMEasyPickerView;
import com.brilenia.label.main.view.activity.newedit.LMShuTextView;
import com.gardevio.common.utils.ConvertUtils;
import com.gardevio.common.utils.SPUtils;
import com.google.android.material.slider.Slider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;


/** The half-inch model chosen at start or in the model popup, and the half-inch editor's jobs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HalfEditorJobsTest extends HostSide.WithServer {
    /**
     * The application every test reads preferences and shadows from.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openEditor; the helpers below all read from it.
     */
    private LMHalfEditMainActivity editor;

    @Before
    public void reset() {
        // Clearing the static instance keeps state cached by an earlier test, such as the saved
        // device, out of this one.
        ReflectionHelpers.setStaticField(CacheDataHelper.class, "mCacheDataHelper", null);
        new SPUtils("agreement").putBoolean("isAgree", true);
        PreferenceUtil.saveNeedWelcome(app, false);
    }

    private static void idle() {
        // 300 ms of main-looper time lets posted UI work run after each action.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The app started with a printer model saved (seed: 0 = LM-L03, 2 = the half-inch LM-H10); the screen it routes to. */
    private Intent launch(int savedModel) {
        PreferenceUtil.saveSaveDeviceIndex(savedModel);
        WelcomeStartActivity start = Robolectric.buildActivity(WelcomeStartActivity.class).setup().get();
        // The start screen routes after a delay, so the test polls until it has started something.
        waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
        return shadowOf(start).getNextStartedActivity();
    }

    private void openEditor(Intent intent) {
        // Checks the route goes to the half editor before building it from that same intent.
        assertEquals(LMHalfEditMainActivity.class.getName(), intent.getComponent().getClassName());
        editor = Robolectric.buildActivity(LMHalfEditMainActivity.class, intent).setup().get();
        idle();
    }

    private void tap(int id) {
        editor.findViewById(id).performClick();
        idle();
    }

    private <T extends View> T view(int id) {
        return editor.findViewById(id);
    }

    /**
     * Focus comes first so this line becomes the one the style tools act on; the style steps below
     * touch only the line typed last.
     */
    private void type(int input, String text) {
        EditText et = view(input);
        et.requestFocus();
        et.setText(text);
    }

    /** A row of the model popup (LMDeviceTypeView) tapped. */
    private void chooseModel(int position) {
        // The model popup's list; tapping a row's background selects that model.
        RecyclerView list = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_type_pop);
        row(list, position).findViewById(R.id.rl_item_bg).performClick();
        idle();
    }

    /** 选择文本框: a paper size of the list (0 连续纸, 1 12x22mm, 3 12x40mm) confirmed. */
    private void paper(int row) {
        tap(R.id.ll_select_edt_bg);
        ListView sizes = view(R.id.lv_size);
        // Clicks the list item, passing row as both position and id.
        sizes.performItemClick(sizes.getChildAt(row), row, row);
        tap(R.id.iv_confirm);
    }

    /** 打印: the label the editor hands to the print screen. */
    private Intent print() {
        tap(R.id.tv_print);
        // Takes the started intent off the queue so the next print call sees only its own.
        Intent intent = shadowOf(editor).getNextStartedActivity();
        assertEquals(HalfPrintActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static LmHalfEditBeanKt label(Intent print) {
        // The label travels to the print screen as a parcelable under PARAM_DATA.
        return print.getParcelableExtra(HalfPrintActivity.PARAM_DATA);
    }

    @Test
    public void halfInchModelAtStartOrChosenOpensTheHalfEditorAndBack() {
        // Index 2 routes straight to the half editor, whose navbar names LM-H10.
        openEditor(launch(2));
        assertEquals("LM-H10", ((TextView) view(R.id.tv_nav_dev_type_name)).getText().toString());

        // Choosing model 0 from the editor's popup starts the main screen and finishes the editor.
        tap(R.id.rl_nav_left);
        chooseModel(0);
        Intent main = shadowOf(editor).getNextStartedActivity();
        assertEquals(LMMainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(editor.isFinishing());

        // From main, choosing model 2 finishes main and starts the half editor again.
        LMMainActivity home = Robolectric.buildActivity(LMMainActivity.class, main).setup().get();
        idle();
        home.findViewById(R.id.rl_nav_left).performClick();
        idle();
        chooseModel(2);
        assertTrue(home.isFinishing());
        openEditor(shadowOf(home).getNextStartedActivity());
        // The cached device after that choice is the half-inch one.
        assertTrue(CacheDataHelper.getInstance().getSaveDevice().isHalfDevice());
    }

    @Test
    public void editsAOneAndATwoLineLabel() {
        openEditor(launch(2));
        // The label it starts on: continuous paper, one line.
        assertEquals("连续纸", ((TextView) view(R.id.tv_label_size)).getText().toString());
        // On continuous paper the layout choices are hidden and only the first input is shown.
        assertEquals(View.GONE, view(R.id.ll_label_layout).getVisibility());
        assertEquals(View.GONE, view(R.id.et_input_2).getVisibility());
        type(R.id.et_input_1, "Tea");
        assertEquals("Tea", label(print()).getElement().get(0).getText());

        // 12x22mm paper shows the layout choices: vertical, one-line and horizontal.
        paper(1);
        assertEquals("12x22mm", ((TextView) view(R.id.tv_label_size)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.ll_label_layout).getVisibility());
        tap(R.id.iv_label_vertical);
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) view(R.id.ll_edit_half)).getOrientation());
        tap(R.id.iv_label_one);
        assertEquals(View.GONE, view(R.id.et_input_2).getVisibility());
        tap(R.id.iv_label_horizontal);
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) view(R.id.ll_edit_half)).getOrientation());
        type(R.id.et_input_1, "Green");
        type(R.id.et_input_2, "Tea");

        // Style of the second line: bold, left, and the size slider dragged to its end.
        tap(R.id.im_zi_ti);
        tap(R.id.iv_bold);
        tap(R.id.iv_align_left);
        Slider slider = view(R.id.sl_text_size);
        long now = SystemClock.uptimeMillis();
        // Pressing and releasing at the slider's right edge (width - 1, half its height) moves its
        // value to the top of the range.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, slider.getWidth() - 1, slider.getHeight() / 2f, 0);
        slider.dispatchTouchEvent(down);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, slider.getWidth() - 1, slider.getHeight() / 2f, 0);
        slider.dispatchTouchEvent(up);
        idle();
        EditText second = view(R.id.et_input_2);
        assertTrue(second.getPaint().isFakeBoldText());
        // The size must be a whole multiple of 96; at xhdpi, 96 sp is 192 px, so radio is 2 and 96
        // × 2 matches exactly.
        int radio = (int) (second.getTextSize() / 96);
        assertTrue(radio >= 1);
        assertEquals(96f * radio, second.getTextSize(), 0.01f);

        // Copies: from the 8 it starts with, never below 1.
        assertEquals("8", ((TextView) view(R.id.tv_paper_num)).getText().toString());
        // One add takes the count from 8 to 9; ten reduces would reach -1, but the count stops at
        // 1.
        tap(R.id.iv_paper_num_add);
        assertEquals("9", ((TextView) view(R.id.tv_paper_num)).getText().toString());
        for (int i = 0; i < 10; i++) tap(R.id.iv_paper_num_reduce);
        assertEquals("1", ((TextView) view(R.id.tv_paper_num)).getText().toString());

        // The vertical preview shows the typed lines side by side, in the style set: bold, left (its type 1), size 96.
        tap(R.id.ll_direction);
        assertEquals(View.VISIBLE, view(R.id.shu_all_ll).getVisibility());
        LMShuTextView shown = view(R.id.shu_show_1);
        assertEquals("Green", shown.getText());
        assertEquals(View.VISIBLE, view(R.id.shu_show_2).getVisibility());
        assertTrue(shown.isB());
        assertEquals(1, shown.getCententType());
        // The preview size is 96 sp converted to pixels.
        assertEquals(ConvertUtils.sp2px(96), shown.getSize());

        // The printed bean holds the paper, layout, width and per-line styles; only the second
        // line carries bold, left and 96.
        LmHalfEditBeanKt bean = label(print());
        assertEquals(HalfLabelPaperType.INTERVAL, bean.getPaperType());
        assertEquals(HalfLabelType.HORIZONTAL_TWO, bean.getLabelType());
        assertEquals(176, bean.getLabelWidth());
        LmHalfElement line2 = bean.getElement().get(1);
        assertEquals("Green", bean.getElement().get(0).getText());
        assertEquals("Tea", line2.getText());
        assertTrue(line2.getBold());
        assertFalse(bean.getElement().get(0).getBold());
        assertEquals(HalfLabelTextAlign.LEFT, line2.getAligment());
        assertEquals(96, line2.getFontSize());

        // Stacked two lines: the vertical preview shows both, one above the other.
        tap(R.id.ll_direction);
        tap(R.id.iv_label_vertical);
        tap(R.id.ll_direction);
        assertTrue(view(R.id.shu_show_1).getHeight() > 0);
        assertTrue(view(R.id.shu_show_2).getHeight() > 0);
    }

    @Test
    public void insertsADateAndATimeFromTheWheels() {
        openEditor(launch(2));
        // 12x22mm paper shows the second input, and typing there focuses it, so the date and time
        // are appended to it.
        paper(1);
        type(R.id.et_input_2, "Best before");

        tap(R.id.im_date);
        LMEasyPickerView years = view(R.id.epv_view_01);
        // Moves the year wheel two back from where it starts; the expected year is computed the
        // same way below.
        years.setCurIndex(years.getCurIndex() - 2);
        ((LMEasyPickerView) view(R.id.epv_view_02)).setCurIndex(2);
        ((LMEasyPickerView) view(R.id.epv_view_03)).setCurIndex(4);
        // Opens the format wheel; index 3 is the format that yields year-month-day with dashes.
        tap(R.id.tv_gs);
        ((LMEasyPickerView) view(R.id.epv_date_gsh)).setCurIndex(3);
        tap(R.id.iv_confirm);
        // Month index 2 reads 03 and day index 4 reads 05; in the time wheels, hour index 9 reads
        // 09 and minute index 5 reads 05.
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 2;

        tap(R.id.im_time);
        ((LMEasyPickerView) view(R.id.epv_view_01)).setCurIndex(9);
        ((LMEasyPickerView) view(R.id.epv_view_02)).setCurIndex(5);
        tap(R.id.iv_confirm);

        String expected = "Best before " + year + "-03-05 09:05";
        assertEquals(expected, ((EditText) view(R.id.et_input_2)).getText().toString());
        // Each insertion is appended after a space, and the printed label carries the same text.
        assertEquals(expected, label(print()).getElement().get(1).getText());
    }

    @Test
    public void choosesAndDownloadsAFont() {
        // Storage permissions are granted so the font file can be written.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openEditor(launch(2));
        tap(R.id.im_zi_ti);
        tap(R.id.ll_font);
        GridView fonts = view(R.id.gb_font);
        assertEquals(View.VISIBLE, fonts.getVisibility());
        // The font grid lists the 2 fonts the server offers; the first starts with download state
        // 0.
        assertEquals(2, fonts.getAdapter().getCount());
        FontBean font = (FontBean) fonts.getAdapter().getItem(0);
        assertEquals(0, font.getDownLoad());

        // The first tap starts the download; each poll idles the looper so the download's
        // callbacks can set the state to 1.
        fonts.getChildAt(0).performClick();
        waitFor(() -> {
            idle();
            return font.getDownLoad() == 1;
        });
        // The file is saved under the font path plus the font's file key.
        assertTrue(new File(CommBusiness.getFontPath() + font.getFileKey()).length() > 6666);
        // A second tap on the downloaded font applies it, and both inputs end up with the same
        // Typeface object.
        fonts.getChildAt(0).performClick();
        idle();
        Typeface typeface = ((EditText) view(R.id.et_input_1)).getTypeface();
        assertNotEquals(Typeface.DEFAULT, typeface);
        assertTrue(typeface == ((EditText) view(R.id.et_input_2)).getTypeface());
        // The chosen font's cell stands out from the others.
        assertNotEquals(background(fonts.getChildAt(0)), background(fonts.getChildAt(1)));
    }

    /**
     * Reads the fill color of a font cell's rounded background, so the chosen cell can be compared
     * with an unchosen one.
     */
    private static int background(View cell) {
        return ((GradientDrawable) cell.findViewById(R.id.rl_ziti_staly).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void printPreviewIsBuiltFromTheLabel() {
        openEditor(launch(2));
        // Paper row 3 is 12x40mm.
        paper(3);
        type(R.id.et_input_1, "Oolong");
        type(R.id.et_input_2, "Sencha");
        Intent intent = print();

        HalfPrintActivity preview = Robolectric.buildActivity(HalfPrintActivity.class, intent).setup().get();
        idle();
        // The preview's second child is the layout built from the label: vertical, with one
        // laid-out EditText per line.
        ViewGroup built = (ViewGroup) ((ViewGroup) preview.findViewById(R.id.fl_preview)).getChildAt(1);
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) built).getOrientation());
        for (int i = 0; i < 2; i++) {
            EditText row = (EditText) built.getChildAt(i);
            assertEquals(i == 0 ? "Oolong" : "Sencha", row.getText().toString());
            assertTrue(row.getWidth() > 0 && row.getHeight() > 0);
        }

        // Printing renders the label into the preview image, which has the same size as the
        // editor's label area.
        preview.findViewById(R.id.bt_print).performClick();
        idle();
        Bitmap shown = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.iv_preview)).getDrawable()).getBitmap();
        View edited = view(R.id.ll_edit_half);
        assertEquals(edited.getWidth(), shown.getWidth());
        assertEquals(edited.getHeight(), shown.getHeight());
        // Looks for any pixel whose red channel is below 100 and stops at the first, which shows
        // the text was drawn.
        boolean ink = false;
        for (int x = 0; x < shown.getWidth() && !ink; x++) {
            for (int y = 0; y < shown.getHeight() && !ink; y++) {
                ink = Color.red(shown.getPixel(x, y)) < 100;
            }
        }
        assertTrue(ink);
    }
}
