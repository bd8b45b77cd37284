package com.brilenia.label.main.view.activity;

import static com.brilenia.label.DeviceInputs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.main.view.activity.newedit.LMEasyPickerView;
import com.gardevio.common.utils.SPUtils;
import com.google.android.material.slider.Slider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HalfEditorJobsTest {
    private static StandInServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private LMHalfEditMainActivity editor;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("lm.server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void reset() {
        ReflectionHelpers.setStaticField(CacheDataHelper.class, "mCacheDataHelper", null);
        new SPUtils("agreement").putBoolean("isAgree", true);
        PreferenceUtil.saveNeedWelcome(app, false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private void snap(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/half/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void dump(View v, String ind) {
        int[] l = new int[2]; v.getLocationInWindow(l);
        System.out.println("DUMP " + ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " " + l[0] + "," + l[1] + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    private Intent launch(int deviceIndex) {
        PreferenceUtil.saveSaveDeviceIndex(deviceIndex);
        WelcomeStartActivity start = Robolectric.buildActivity(WelcomeStartActivity.class).setup().get();
        waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
        return shadowOf(start).getNextStartedActivity();
    }

    private void openEditor(Intent intent) {
        assertEquals(LMHalfEditMainActivity.class.getName(), intent.getComponent().getClassName());
        editor = Robolectric.buildActivity(LMHalfEditMainActivity.class, intent).setup().get();
        idle();
    }

    private void tap(int id) {
        editor.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) editor.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void chooseModel(int position) {
        RecyclerView list = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_type_pop);
        row(list, position).findViewById(R.id.rl_item_bg).performClick();
        idle();
    }

    @Test
    public void explore() throws Exception {
        openEditor(launch(2));
        System.out.println("SIZE " + text(R.id.tv_label_size) + " ET1 " + text(R.id.et_input_1) + " DEV " + text(R.id.tv_nav_dev_type_name));
        snap(editor, "1-start"); dump(editor.getWindow().getDecorView(), "");
        // text style panel
        tap(R.id.im_zi_ti);
        snap(editor, "2-style");
        Slider slider = editor.findViewById(R.id.sl_text_size);
        System.out.println("SLIDER " + slider.getValue() + " " + slider.getWidth());
        tap(R.id.iv_bold);
        // paper size
        tap(R.id.ll_select_edt_bg);
        ListView sizes = editor.findViewById(R.id.lv_size);
        sizes.performItemClick(sizes.getChildAt(1), 1, 1);
        tap(R.id.iv_confirm);
        System.out.println("SIZE2 " + text(R.id.tv_label_size));
        tap(R.id.iv_label_vertical);
        snap(editor, "3-size");
        EditText et1 = editor.findViewById(R.id.et_input_1), et2 = editor.findViewById(R.id.et_input_2);
        et1.requestFocus(); et1.setText("Hello");
        et2.requestFocus(); et2.setText("World");
        tap(R.id.im_date);
        snap(editor, "4-date");
        tap(R.id.iv_confirm);
        System.out.println("ET2 " + et2.getText());
        tap(R.id.iv_paper_num_add);
        System.out.println("NUM " + text(R.id.tv_paper_num));
        tap(R.id.tv_print);
        Intent p = shadowOf(editor).getNextStartedActivity();
        System.out.println("PRINT " + p + " " + p.getExtras());
        HalfPrintActivity print = Robolectric.buildActivity(HalfPrintActivity.class, p).setup().get();
        idle();
        print.findViewById(R.id.bt_print).performClick();
        idle();
        snap(print, "5-print"); dump(print.getWindow().getDecorView(), "");
        // time
        tap(R.id.im_time);
        ((LMEasyPickerView) editor.findViewById(R.id.epv_view_01)).setCurIndex(9);
        ((LMEasyPickerView) editor.findViewById(R.id.epv_view_02)).setCurIndex(5);
        tap(R.id.iv_confirm);
        System.out.println("ET2T " + et2.getText());
        // font
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(R.id.im_zi_ti);
        tap(R.id.ll_font);
        GridView grid = editor.findViewById(R.id.gb_font);
        System.out.println("FONTS " + grid.getAdapter().getCount() + " children " + grid.getChildCount());
        grid.getChildAt(0).performClick();
        waitFor(() -> { idle(); return ((com.brilenia.label.main.bean.FontBean) grid.getAdapter().getItem(0)).getDownLoad() == 1; });
        grid.getChildAt(0).performClick();
        idle();
        System.out.println("TYPEFACE " + et1.getTypeface() + " default " + android.graphics.Typeface.DEFAULT);
        snap(editor, "6-font");
        // model switch back
        tap(R.id.rl_nav_left);
        chooseModel(0);
        Intent main = shadowOf(editor).getNextStartedActivity();
        System.out.println("MAIN " + main + " finishing " + editor.isFinishing());
    }
}
