/*
 * Drives LMCategoryDetailActivity against the server that HostSide.WithServer provides. One test
 * opens the first catalog template, checks its name, size and model, and prints two copies. A
 * second saves a share under a key, puts text carrying that key on the clipboard, and goes from
 * the main screen's dialog into the detail screen to print. A third registers, uploads a label and
 * deletes it from the detail screen. Tests that print call printer() first so a connected printer
 * exists; the @After method stops the print service that call started, and page counts are polled
 * with waitFor rather than asserted once.
 */
package com.brilenia.label.main.view.activity;

import static com.brilenia.label.HostSide.MAC;
import static com.brilenia.label.HostSide.PRINTER;
import static com.brilenia.label.HostSide.await;
import static com.brilenia.label.HostSide.connectPrinter;
import static com.brilenia.label.HostSide.opened;
import static com.brilenia.label.HostSide.printCopies;
import static com.brilenia.label.HostSide.stopPrinterHost;
import static com.brilenia.label.HostSide.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brilenia.label.HostSide;
import com.brilenia.label.R;
import com.brilenia.label.bluetooth.LPBTService;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.main.bean.LabelItemBean;
import com.brilenia.label.main.bean.ShareBean;
import com.brilenia.label.main.bean.UploadTempletBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.printer.ShadowPrinterAdapter;
import standin.printer.ShadowPrinterDevice;
import standin.printer.ShadowPrinterSocket;
import standin.printer.StandinPrinter;

/** A template of the catalog (as the list screens open it) or a shared one is shown and printed; my cloud label is deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPrinterAdapter.class, ShadowPrinterDevice.class, ShadowPrinterSocket.class})
public class CategoryDetailActivityTest extends HostSide.WithServer {
    // Set only by printer(). It stays null in the test that never prints, so stopPrinter checks it
    // before stopping anything.
    private ServiceController<LPBTService> printerHost;

    /** The stand-in printer, connected. */
    private StandinPrinter printer() {
        // The device is installed under HostSide's shared PRINTER name and MAC before connecting,
        // so connectPrinter has a device to reach.
        StandinPrinter printer = StandinPrinter.install(PRINTER, MAC);
        // The controller is kept so the @After method can stop the same service instance once the
        // test ends.
        printerHost = connectPrinter(RuntimeEnvironment.getApplication(), printer);
        return printer;
    }

    @After
    public void stopPrinter() {
        if (printerHost != null) {
            stopPrinterHost(printerHost);
        }
    }

    // Builds the intent the list screens send: the label travels as the "labelItemBean" extra, and
    // setup() runs the activity through create, start and resume so its views can be queried at
    // once.
    private static LMCategoryDetailActivity open(LabelItemBean label, boolean mine) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LMCategoryDetailActivity.class).putExtra("labelItemBean", label);
        // Only an own cloud label gets the update flag and its id; without them the first test
        // expects the delete row to be GONE.
        if (mine) {
            intent.putExtra("mylabelupdateId_key", true).putExtra("mylabelId_key", label.getId());
        }
        return Robolectric.buildActivity(LMCategoryDetailActivity.class, intent).setup().get();
    }

    private static List<LabelItemBean> catalog() {
        // Asks for page 1 of the "chinese" catalog, 10 per page, with an empty keyword. The tests
        // take entry 0, and the first test's name, size and model assertions depend on which
        // template the server lists first.
        return await(LMHttpHelper.getTemplate("chinese", 1, 10, 0, 0, -1, -1, "")).getData().getLabels();
    }

    @Test
    public void catalogTemplateIsShownAndPrinted() {
        LabelItemBean label = catalog().get(0);
        LMCategoryDetailActivity activity = open(label, false);

        assertEquals("面包价签", ((TextView) activity.findViewById(R.id.detail_name)).getText().toString());
        assertEquals("40*30mm", ((TextView) activity.findViewById(R.id.detail_width)).getText().toString());
        assertEquals("LM-L03", ((TextView) activity.findViewById(R.id.tv_detail_devtype)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_detail_delete).getVisibility());

        StandinPrinter printer = printer();
        // The print tap stores the template in CacheDataHelper; the 3 items checked next belong to
        // the first catalog template.
        activity.findViewById(R.id.ll_detail_print).performClick();
        assertEquals(3, CacheDataHelper.getInstance().getEN13Templet().getItemList().size());
        // Two copies are asked for, so the wait ends only when the printer holds exactly two
        // pages.
        printCopies(2);
        waitFor(() -> printer.getPages().size() == 2);
    }

    @Test
    public void sharedTemplateIsPrinted() {
        ShareBean share = new ShareBean();
        // P5S1 is also the key written between the ⊙ marks in the clipboard text below; that
        // shared key ties the saved share to what the main screen reads.
        share.setKey("P5S1");
        share.setTelephone("8613800000000");
        share.setValue(catalog().get(0).getValue());
        // The share is saved before LMMainActivity opens, so it already exists when the clipboard
        // text is handled.
        await(LMHttpHelper.saveShareTemplet(share));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("share", "来自标签打印的分享⊙P5S1⊙复制后打开应用"));
        StandinPrinter printer = printer();

        // setup() brings the main screen to resume; the share dialog is then polled for instead of
        // expected at once.
        Robolectric.buildActivity(LMMainActivity.class).setup();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.share_btn).performClick();
        // opened() yields the detail activity that the share button started, and its print row is
        // tapped directly.
        opened(LMCategoryDetailActivity.class).findViewById(R.id.ll_detail_print).performClick();
        printCopies(2);
        waitFor(() -> printer.getPages().size() == 2);
    }

    @Test
    public void myCloudLabelIsDeleted() {
        // Uploads and listing need a signed-in user; the id returned here is passed to getLabels
        // both before and after the delete.
        register("8613900000001", "secret1");
        long user = signIn("8613900000001", "secret1").getUserId();
        LabelItemBean template = catalog().get(0);
        UploadTempletBean upload = new UploadTempletBean();
        upload.setName("我的价签");
        upload.setWidth(40);
        upload.setHeight(30);
        // The upload reuses the first catalog template's picture and value under a new name and a
        // 40 by 30 size.
        upload.setPicturePath(template.getPicture());
        upload.setValue(template.getValue());
        await(LMHttpHelper.addTemplate(upload, "chinese"));
        // The first label in the user's list is taken as the one just uploaded; the same arguments
        // are used again for the emptiness check at the end.
        LabelItemBean mine = await(LMHttpHelper.getLabels("chinese", 1, 10, 0, "AP0001", user)).getData().getLabels().get(0);

        LMCategoryDetailActivity activity = open(mine, true);
        activity.findViewById(R.id.ll_detail_delete).performClick();
        // Confirms the dialog that the delete tap opened. The test waits for the activity to
        // finish before it checks that the server's list is empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.select_dialog_positive_btn).performClick();
        waitFor(activity::isFinishing);
        assertTrue(await(LMHttpHelper.getLabels("chinese", 1, 10, 0, "AP0001", user)).getData().getLabels().isEmpty());
    }
}
