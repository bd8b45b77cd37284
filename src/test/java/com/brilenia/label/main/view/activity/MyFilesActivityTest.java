package com.brilenia.label.main.view.activity;

import static com.brilenia.label.main.view.activity.CategoryDetailActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.ConstantUtil;
import com.brilenia.label.common.utils.DBHelper;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.main.view.bean.FileBean;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** G3 my files (open with, preview, delete), D17 the editor's column pick through them, and G4's hand-over to the library. */
@RunWith(RobolectricTestRunner.class)
public class MyFilesActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void noFiles() {
        DBHelper.getInstance().delete(FileBean.class);
    }

    private Uri sheet() throws Exception {
        File file = tmp.newFile("prices.xlsx");
        try (Workbook wb = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            Sheet sheet = wb.createSheet("s");
            String[][] rows = {{"名称", "价格"}, {"面包", "12.8"}, {"牛奶", "5.5"}};
            for (int i = 0; i < rows.length; i++) {
                Row row = sheet.createRow(i);
                row.createCell(0).setCellValue(rows[i][0]);
                row.createCell(1).setCellValue(rows[i][1]);
            }
            wb.write(out);
        }
        return Uri.fromFile(file);
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    private static View row(Activity activity, int list, int position) {
        RecyclerView recyclerView = activity.findViewById(list);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.file_datas_rv)).getAdapter().getItemCount();
    }

    @Test
    public void spreadsheetOpenedWithTheAppIsKeptPreviewedAndDeleted() throws Exception {
        MyFilesActivity activity = open(MyFilesActivity.class, new Intent(Intent.ACTION_VIEW, sheet()));
        assertEquals(1, count(activity));
        View row = row(activity, R.id.file_datas_rv, 0);
        assertEquals("prices.xlsx", ((TextView) row.findViewById(R.id.adapter_name_tv)).getText().toString());

        row.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(LMExcelPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(new File(preview.getStringExtra("file_path")).isFile());

        row.findViewById(R.id.adapter_delete_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_dialog_positive_btn).performClick();
        assertEquals(0, count(activity));
    }

    @Test
    public void editorGetsTheColumnPickedInAFile() throws Exception {
        open(MyFilesActivity.class, new Intent(Intent.ACTION_VIEW, sheet())).finish();
        Intent fromEditor = new Intent().putExtra("from_edit", true).putExtra("to_type", 0).putExtra("zh_type", 0).putExtra("is_mutilview", true);
        MyFilesActivity activity = open(MyFilesActivity.class, fromEditor);
        row(activity, R.id.file_datas_rv, 0).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(0, pick.getIntExtra("itemView_type", -1));

        LmExcelSeleteLieActivity columns = open(LmExcelSeleteLieActivity.class, pick);
        waitFor(() -> ((RecyclerView) columns.findViewById(R.id.excelopen_rv)).getAdapter().getItemCount() == 2);
        row(columns, R.id.excelopen_rv, 1).findViewById(R.id.module_parent).performClick();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(columns).getResultIntent());

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(0, result.getIntExtra("itemview_type", -1));
        assertEquals("prices.xlsx", result.getStringExtra("file_name"));
        assertTrue(CacheDataHelper.getInstance().getExcelDatas(CacheDataHelper.EXCEL_LOAD_TEXT).get(0).contains("12.8"));
    }

    @Test
    public void spreadsheetAskedForByTheProductLibraryIsHandedThere() {
        PreferenceUtil.saveExcelLoadOrigin(RuntimeEnvironment.getApplication(), ConstantUtil.ExcelLoadOriginMyLib);
        Uri shared = Uri.parse("content://com.tencent.mm.external.fileprovider/external/Download/prices.xlsx");
        MyFilesActivity activity = open(MyFilesActivity.class, new Intent(Intent.ACTION_VIEW, shared));
        Intent library = shadowOf(activity).getNextStartedActivity();
        assertEquals(LMMyLibraryActivity.class.getName(), library.getComponent().getClassName());
        assertTrue(library.getBooleanExtra("keyFromMyFile", false));
        assertEquals("/external/Download/prices.xlsx", library.getStringExtra("keyFilePath"));
        assertTrue(activity.isFinishing());
    }
}
