/*
 * Checks both paths MyFilesActivity takes for an ACTION_VIEW intent. A spreadsheet written to a
 * temporary folder becomes one file row. Tapping the row starts the Excel preview with a path to
 * an existing file, and delete plus confirm empties the list. When the stored Excel load origin is
 * the product library, a shared content URI is not listed. It is forwarded to the library screen
 * with its path, and my files finishes.
 */
package com.brilenia.label.main.view.activity;

import static com.brilenia.label.HostSide.row;
import static com.brilenia.label.HostSide.spreadsheet;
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
import com.brilenia.label.common.utils.ConstantUtil;
import com.brilenia.label.common.utils.DBHelper;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.main.view.bean.FileBean;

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

/** My files (open with, preview, delete) and their hand-over to the library; EditorJobsTest goes through them for a spreadsheet. */
@RunWith(RobolectricTestRunner.class)
public class MyFilesActivityTest {
    /**
     * JUnit creates a fresh folder before each test and deletes it afterwards, so sheet files
     * never outlive a test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void noFiles() {
        // Removing every FileBean makes each count start from zero, so the 1 and 0 asserts depend
        // only on the current test.
        DBHelper.getInstance().delete(FileBean.class);
    }

    private Uri sheet() throws Exception {
        // Writes a header row and one data row to the temporary folder and returns a file URI; the
        // name assert below expects the file to be named prices.xlsx.
        return Uri.fromFile(spreadsheet(tmp.getRoot(), new String[][]{{"名称", "价格"}, {"面包", "12.8"}}));
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setClass gives the implicit VIEW intent an explicit component naming cls, so the intent
        // is routed to the class under test.
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    private static int count(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.file_datas_rv)).getAdapter().getItemCount();
    }

    @Test
    public void spreadsheetOpenedWithTheAppIsKeptPreviewedAndDeleted() throws Exception {
        MyFilesActivity activity = open(MyFilesActivity.class, new Intent(Intent.ACTION_VIEW, sheet()));
        assertEquals(1, count(activity));
        View row = row(activity.findViewById(R.id.file_datas_rv), 0);
        assertEquals("prices.xlsx", ((TextView) row.findViewById(R.id.adapter_name_tv)).getText().toString());

        row.performClick();
        // Tapping the row body queues a preview, while the delete area tested below removes the
        // row instead.
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(LMExcelPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // isFile requires the file_path extra to name a regular file that exists on disk.
        assertTrue(new File(preview.getStringExtra("file_path")).isFile());

        row.findViewById(R.id.adapter_delete_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_dialog_positive_btn).performClick();
        assertEquals(0, count(activity));
    }

    @Test
    public void spreadsheetAskedForByTheProductLibraryIsHandedThere() {
        // With the origin set to ExcelLoadOriginMyLib, MyFilesActivity forwards the file rather
        // than listing it.
        PreferenceUtil.saveExcelLoadOrigin(RuntimeEnvironment.getApplication(), ConstantUtil.ExcelLoadOriginMyLib);
        // Nothing exists behind this content URI, so only its path part is checked below.
        Uri shared = Uri.parse("content://com.tencent.mm.external.fileprovider/external/Download/prices.xlsx");
        MyFilesActivity activity = open(MyFilesActivity.class, new Intent(Intent.ACTION_VIEW, shared));
        Intent library = shadowOf(activity).getNextStartedActivity();
        assertEquals(LMMyLibraryActivity.class.getName(), library.getComponent().getClassName());
        assertTrue(library.getBooleanExtra("keyFromMyFile", false));
        // keyFilePath carries the URI's path after the authority:
        // "/external/Download/prices.xlsx".
        assertEquals("/external/Download/prices.xlsx", library.getStringExtra("keyFilePath"));
        // Finishing shows that my files only hands the file on and does not stay open behind the
        // library.
        assertTrue(activity.isFinishing());
    }
}
