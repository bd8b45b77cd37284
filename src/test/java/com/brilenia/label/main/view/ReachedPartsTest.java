/*
 * Robolectric tests that run against the server HostSide.WithServer provides and drive screens by
 * clicking their views, then check the preferences, files, database rows, started intents or
 * server records that result. The settings test writes a cache file, adjusts printer parameters
 * under a chosen model and clears the cache. The history test registers and signs in a user,
 * stores one template in TempletDB and hosts LMHistoryFragment inside LMMainActivity. It then
 * walks print, share, upload and delete in that order, and later steps depend on the selection
 * state the earlier ones leave behind. The last two tests open list screens and check which
 * activity a tapped row starts.
 */
package com.brilenia.label.main.view;

import static com.brilenia.label.HostSide.await;
import static com.brilenia.label.HostSide.openStarted;
import static com.brilenia.label.HostSide.opened;
import static com.brilenia.label.HostSide.returnResult;
import static com.brilenia.label.HostSide.row;
import static com.brilenia.label.HostSide.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.HostSide;
import com.brilenia.label.R;
import com.brilenia.label.common.http.HttpHelper;
import com.brilenia.label.common.http.LMHttpHelper;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.PreferenceUtil;
import com.brilenia.label.main.bean.LabelItemBean;
import com.brilenia.label.main.bean.LoginResultBean;
import com.brilenia.label.main.view.activity.AboutActivity;
import com.brilenia.label.main.view.activity.ContactActivity;
import com.brilenia.label.main.view.activity.LMCategoryDetailActivity;
import com.brilenia.label.main.view.activity.LMMainActivity;
import com.brilenia.label.main.view.activity.LMSettingCenterActivity;
import com.brilenia.label.main.view.activity.PrintActivity;
import com.brilenia.label.main.view.activity.PrinterSetActivity;
import com.brilenia.label.main.view.activity.SoftwareActivity;
import com.brilenia.label.main.view.activity.SoftwareQRCode;
import com.brilenia.label.main.view.activity.TempletUploadMainActivity;
import com.brilenia.label.main.view.activity.TempletUploadSecondActivity;
import com.brilenia.label.main.view.activity.ThirdListActivity;
import com.brilenia.label.main.view.fragment.LMHistoryFragment;
import com.gardevio.common.utils.SPUtils;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.core.Templet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** The local history, the settings rows, and the screens only their intents start: the third list, the help and contact lists. */
@RunWith(RobolectricTestRunner.class)
public class ReachedPartsTest extends HostSide.WithServer {

    /**
     * Clicks the positive button of the most recently shown dialog; the clear-cache, share and
     * multi-delete actions each ask for this confirmation before acting.
     */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.select_dialog_positive_btn).performClick();
    }

    @Test
    public void settingsRowsSetThePrinterAndClearTheCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // 4096 bytes of zeros give the cache-size row something to report: 4096 / 1024 = 4.00KB,
        // the text checked before clearing.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "old.bin"))) {
            out.write(new byte[4096]);
        }
        LMSettingCenterActivity settings = Robolectric.buildActivity(LMSettingCenterActivity.class).setup().get();
        ViewGroup fixedRows = settings.findViewById(R.id.ll_setting_list);
        // The setting list's last child is the RecyclerView of rows; row 0 opens the printer
        // settings and row 3 clears the cache.
        RecyclerView rows = (RecyclerView) fixedRows.getChildAt(fixedRows.getChildCount() - 1);

        row(rows, 0).performClick();
        PrinterSetActivity printer = opened(PrinterSetActivity.class);
        // This tap comes before any model is picked, so it does not count toward YP-20: the
        // density read below is 9, one step from the default 8, which matches only the tap after
        // the pick.
        printer.findViewById(R.id.printer_concentration_add_iv).performClick();
        printer.findViewById(R.id.printer_connect_status_tv).performClick();
        // The model list opens as a popup window, and its content view holds one button per model
        // plus OK and cancel.
        View models = shadowOf(app).getLatestPopupWindow().getContentView();
        models.findViewById(R.id.devicename_yp20).performClick();
        models.findViewById(R.id.devicename_ok).performClick();
        printer.findViewById(R.id.printer_concentration_add_iv).performClick();
        printer.findViewById(R.id.printer_horizontal_offset_less_iv).performClick();
        // Saved under the chosen model, the key the print screen and LPBTService read the density from.
        String model = PreferenceUtil.getPrintSetDeviceName(app);
        assertEquals("YP-20", model);
        // The 8 and 0 passed here are fallbacks; one add after choosing YP-20 gives 8 + 1 = 9, and
        // one "less" on the offset gives 0 - 1 = -1.
        assertEquals(9, PreferenceUtil.getPrinterParams(app, model, "nongdu", 8));
        assertEquals(-1, PreferenceUtil.getPrinterParams(app, model, "horizontal_offset", 0));
        // A model tapped and then cancelled is not the one adjusted.
        printer.findViewById(R.id.printer_connect_status_tv).performClick();
        models = shadowOf(app).getLatestPopupWindow().getContentView();
        models.findViewById(R.id.devicename_e100).performClick();
        models.findViewById(R.id.devicename_cancel).performClick();
        printer.findViewById(R.id.printer_horizontal_offset_less_iv).performClick();
        // A second decrement reaching -2 under the YP-20 key shows the cancelled E100 tap did not
        // switch the adjusted model.
        assertEquals(-2, PreferenceUtil.getPrinterParams(app, model, "horizontal_offset", 0));

        assertEquals("4.00KB", ((TextView) row(rows, 3).findViewById(R.id.setting_msg_tv)).getText().toString());
        // The clear-cache row asks for confirmation first; only after confirm() is the file
        // deleted and the row's size text refreshed to 0.00KB.
        row(rows, 3).performClick();
        confirm();
        assertFalse(new File(app.getCacheDir(), "old.bin").exists());
        assertEquals("0.00KB", ((TextView) row(rows, 3).findViewById(R.id.setting_msg_tv)).getText().toString());
    }

    @Test
    public void localHistoryPrintsSharesUploadsAndDeletes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Marks the agreement accepted and the intro seen, the two flags the start flow checks
        // before it lets the main screen through.
        new SPUtils("agreement").putBoolean("isAgree", true);
        PreferenceUtil.saveNeedWelcome(app, false);
        // Registers and signs in a user on the test server; the returned user id is used later to
        // find the label this user uploads.
        register("8613800000031", "pw");
        LoginResultBean.DataBean user = signIn("8613800000031", "pw");
        PreferenceUtil.setSingleConfigInfo("label_printer_preference", "userName", "13800000031");

        File picture = new File(app.getFilesDir(), "history.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // Save type 1 is the type the history's print tab lists, and the final check counts type-1
        // templates in the same database; the picture path gives the row an image file.
        Templet printed = new Templet();
        printed.labelName = "打印过的标签";
        printed.labelWidth = 40;
        printed.labelHeight = 30;
        printed.setSaveType(1);
        printed.setPicPath(picture.getPath());
        printed.itemList = new ArrayList<>();
        TempletDB db = new TempletDB(app);
        db.insertTemplet(printed);

        // Hosted where its share pop-up looks for its anchor (main_root_view): LMMainActivity's container.
        LMMainActivity main = Robolectric.buildActivity(LMMainActivity.class).setup().get();
        LMHistoryFragment history = new LMHistoryFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_container, history).commitNow();
        RecyclerView list = history.getView().findViewById(R.id.home_module_list_rv);
        // One row: the template just inserted is the only type-1 entry.
        assertEquals(1, list.getAdapter().getItemCount());

        // A row ticked on the print tab is let go on the saved tab: delete there finds nothing to delete.
        row(list, 0).findViewById(R.id.adapter_select_cb).performClick();
        history.getView().findViewById(R.id.history_title_save_tv).performClick();
        history.getView().findViewById(R.id.history_tool_delete_tv).performClick();
        // The toast reports that nothing is selected, confirming the tick from the print tab was
        // dropped when the tab changed.
        assertEquals("没有选中项", ShadowToast.getTextOfLatestToast());
        history.getView().findViewById(R.id.history_title_print_tv).performClick();

        history.getView().findViewById(R.id.history_tool_select_all_cb).performClick();
        history.getView().findViewById(R.id.history_tool_print_tv).performClick();
        // The print screen receives exactly the id insertTemplet assigned, as a one-element array
        // under templet_ids.
        assertArrayEquals(new long[]{printed.getId()}, opened(PrintActivity.class).getIntent().getLongArrayExtra("templet_ids"));

        // Share by key: the label goes to the server under the key the copied text carries.
        row(list, 0).findViewById(R.id.adapter_edit_iv).performClick();
        // The edit icon opens an action dialog; its share entry needs a confirm before the label
        // is sent.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.history_share).performClick();
        confirm();
        // The share pop-up appears only after the share request completes, so the test polls until
        // it is showing.
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.share_sms).performClick();
        String copied = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // The key is the text between the first and last ⊙; for "…⊙K7Q2⊙…" this gives "K7Q2".
        String key = copied.substring(copied.indexOf('⊙') + 1, copied.lastIndexOf('⊙'));
        // Fetching the share back by that key from the server shows the stored value holds the
        // label's name.
        assertTrue(await(LMHttpHelper.getShareTemplet(key)).getData().getValue().contains("打印过的标签"));

        // Upload as a template: category grid, then the upload path dialog.
        row(list, 0).findViewById(R.id.adapter_edit_iv).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.history_upload).performClick();
        TempletUploadMainActivity categories = opened(TempletUploadMainActivity.class);
        // The first category row opens the upload path screen, which is started from the category
        // screen.
        row(categories.findViewById(R.id.upload_main_list_rv), 0).findViewById(R.id.rl_module_parent).performClick();
        TempletUploadSecondActivity path = openStarted(categories, TempletUploadSecondActivity.class);
        path.findViewById(R.id.tv_navbar_edit).performClick();
        // Accepts the upload dialog opened by the navbar edit button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Hands the path screen's result back to the category screen, which then finishes.
        returnResult(categories, path);
        assertTrue(categories.isFinishing());
        // Looks up page 1 (size 10) of this user's labels on the server; the first entry must be
        // the uploaded history label.
        LabelItemBean uploaded = await(LMHttpHelper.getLabels("chinese", 1, 10, 0, null, user.getUserId())).getData().getLabels().get(0);
        assertEquals("打印过的标签", uploaded.getLabelName());

        // Multi-delete: the printed selection was let go, so select all again.
        history.getView().findViewById(R.id.history_tool_select_all_cb).performClick();
        history.getView().findViewById(R.id.history_tool_select_all_cb).performClick();
        history.getView().findViewById(R.id.history_tool_delete_tv).performClick();
        confirm();
        // Both the list and the database are empty after the confirmed delete.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, db.queryTempletByType(1).size());
    }

    @Test
    public void thirdListFindsLabelsByNameAndOpensOne() {
        ReflectionHelpers.setStaticField(HttpHelper.class, "api", null);
        // label_name carries the search term; the server answers with two labels that match it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdListActivity.class).putExtra("label_name", "价签");
        ThirdListActivity third = Robolectric.buildActivity(ThirdListActivity.class, intent).setup().get();
        RecyclerView labels = third.findViewById(R.id.third_content_rv);
        waitFor(() -> labels.getAdapter().getItemCount() == 2);
        row(labels, 0).performClick();
        // The tapped row's LabelItemBean reaches the detail screen as a serializable extra under
        // labelItemBean.
        LabelItemBean label = (LabelItemBean) opened(LMCategoryDetailActivity.class).getIntent().getSerializableExtra("labelItemBean");
        assertTrue(label.getLabelName().contains("价签"));
    }

    @Test
    public void softwareHelpAndContactListsOpenTheirPages() {
        Application app = RuntimeEnvironment.getApplication();
        SoftwareActivity software = Robolectric.buildActivity(SoftwareActivity.class).setup().get();
        RecyclerView topics = software.findViewById(R.id.help_center_rv);
        // Topic row 7 opens the QR-code page; the list holds 12 topics in all.
        row(topics, 7).performClick();
        opened(SoftwareQRCode.class);
        assertEquals(12, topics.getAdapter().getItemCount());

        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        // Contact row 1 opens the about screen.
        row(contact.findViewById(R.id.contact_rv), 1).performClick();
        opened(AboutActivity.class);
    }
}
