/*
 * Opens LMEditNewActivity on a 50 by 30 templet and feeds it content from four sources: a scanned
 * code image, a photo of printed words, recorded speech, and a picked contact. It then checks the
 * item the editor adds. The camera and microphone read files named in system properties that each
 * test sets from HostSide helpers. Scanned, recognised and spoken text is placed through the
 * editor's SelectItemDialog by insertAs, while the contact result is handed straight to
 * onActivityResult and its item read from the end of the list. Child activities are taken with
 * openStarted and answered with returnResult.
 */
package com.brilenia.label.main.view.activity;

import static com.brilenia.label.HostSide.code;
import static com.brilenia.label.HostSide.openStarted;
import static com.brilenia.label.HostSide.printedWords;
import static com.brilenia.label.HostSide.returnResult;
import static com.brilenia.label.HostSide.speech;
import static com.brilenia.label.HostSide.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.aip.asrwakeup3.core.recog.MyRecognizer;
import com.brilenia.label.HostSide;
import com.brilenia.label.R;
import com.brilenia.label.common.baidu.ocr.ui.camera.CameraActivity;
import com.brilenia.label.common.scan.android.CaptureActivity;
import com.brilenia.label.main.view.activity.newedit.SelectItemDialog;
import com.google.zxing.BarcodeFormat;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.TextItemView;
import com.lanmelor.templet.TwoBarcodeItemView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Templet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.camera.ShadowImageCamera;
import standin.camera.ShadowPreviewSurfaceView;

/** Content from the camera (code, photo of words), the microphone and the contacts goes into the label. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {ShadowImageCamera.class, ShadowPreviewSurfaceView.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditInsertTest extends HostSide.WithServer {
    // Rebuilt before each test by openEditor, so no test sees items another one added.
    private LMEditNewActivity editor;
    private TempletView templetView;

    @Before
    public void openEditor() {
        // Camera and record-audio permissions are granted before the editor opens, for the entries
        // these tests use.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        // The templet goes in as the "templet" extra; device name, paper type, direction and the
        // 50 by 30 size are its only settings.
        Templet templet = new Templet();
        templet.deviceName = "AP0001";
        templet.paperType = 2;
        templet.direction = 0;
        templet.labelWidth = 50;
        templet.labelHeight = 30;
        editor = Robolectric.buildActivity(LMEditNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LMEditNewActivity.class).putExtra("templet", templet))
                .setup().get();
        templetView = editor.findViewById(R.id.templetView);
    }

    // The AI entry opens a popup window rather than a dialog, so its buttons are found through the
    // application's latest popup content view.
    private static void tapInAiPopup(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    /** Chooses the kind in the editor's SelectItemDialog, confirms, and returns the item added. */
    private ItemView insertAs(int kind) {
        // The dialog appears only after the returned result is handled, so the wait requires both
        // the SelectItemDialog type and that it is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SelectItemDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The new item is expected at the end of the list: index `before` is the item just added,
        // and the size check guarantees exactly one was added.
        int before = templetView.getItems().size();
        dialog.findViewById(kind).performClick();
        dialog.findViewById(R.id.ok_tv).performClick();
        assertEquals(before + 1, templetView.getItems().size());
        return templetView.getItems().get(before);
    }

    @Test
    public void scannedCodeIsInsertedAsQrCode() throws Exception {
        // Renders a 300 by 300 QR image of the URL and names its path in the property, so the scan
        // screen's camera returns that image.
        System.setProperty(ShadowImageCamera.IMAGE_PROPERTY, code("https://shop.example/p/42", BarcodeFormat.QR_CODE, 300, 300).getPath());
        editor.findViewById(R.id.ll_main_edit_sao_miao).performClick();
        // The result of the started CaptureActivity goes back into the editor, which then opens
        // the kind dialog.
        returnResult(editor, openStarted(editor, CaptureActivity.class));

        ItemView item = insertAs(R.id.item_two_code);
        assertTrue(item instanceof TwoBarcodeItemView);
        assertEquals("https://shop.example/p/42", item.mItem.content);
    }

    @Test
    public void wordsOnAPhotoAreInsertedAsText() throws Exception {
        System.setProperty(ShadowImageCamera.IMAGE_PROPERTY, printedWords("FRESH MILK", "BEST BEFORE 2025").getPath());
        // The OCR token arrives after the editor opened; until then the photo entry does nothing.
        waitFor(() -> {
            editor.findViewById(R.id.ll_main_edit_zhi_neng).performClick();
            tapInAiPopup(R.id.ai_tupian);
            return shadowOf(editor).peekNextStartedActivityForResult() != null;
        });
        CameraActivity camera = openStarted(editor, CameraActivity.class);
        // Taking the photo shows the crop view; its confirm then shows the result view, whose
        // confirm ends the camera screen.
        camera.findViewById(R.id.take_photo_button).performClick();
        View crop = camera.findViewById(R.id.crop_container);
        waitFor(() -> crop.getVisibility() == View.VISIBLE);
        crop.findViewById(R.id.confirm_button).performClick();
        View confirm = camera.findViewById(R.id.confirm_result_container);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.findViewById(R.id.confirm_button).performClick();
        returnResult(editor, camera);

        LMEditZhiNengInfoActivity recognised = openStarted(editor, LMEditZhiNengInfoActivity.class);
        EditText text = recognised.findViewById(R.id.edit_text);
        // Recognition fills the field after the screen opens, so the test waits for any text
        // before comparing.
        waitFor(() -> text.length() > 0);
        assertEquals("FRESH MILK\nBEST BEFORE 2025", text.getText().toString());
        recognised.findViewById(R.id.edit_yuyin_ok_btn).performClick();
        returnResult(editor, recognised);

        ItemView item = insertAs(R.id.item_text);
        assertTrue(item instanceof TextItemView);
        assertTrue(item.mItem.content, item.mItem.content.contains("FRESH MILK") && item.mItem.content.contains("BEST BEFORE 2025"));
        // The two recognised lines, joined by a newline, land in the item as "FRESH MILK--BEST
        // BEFORE 2025"; the contains check before it reports the actual content as its message.
        assertEquals("FRESH MILK--BEST BEFORE 2025", item.mItem.content);
    }

    @Test
    public void spokenWordsAreInsertedAsText() throws Exception {
        System.setProperty(MyRecognizer.MICROPHONE_PROPERTY, speech("how are you").getPath());
        editor.findViewById(R.id.ll_main_edit_zhi_neng).performClick();
        tapInAiPopup(R.id.ai_yuyin);
        EditYuyinActivity voice = openStarted(editor, EditYuyinActivity.class);
        View talk = voice.findViewById(R.id.edit_talk_btn);
        // Press and release on the talk button, 900 ms apart at the same point, as a user holding
        // the button while speaking.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 900, MotionEvent.ACTION_UP, 1, 1, 0));
        TextView shown = voice.findViewById(R.id.edit_yuyin_show_text);
        waitFor(() -> shown.length() > 0);
        assertEquals("how are you", shown.getText().toString());
        voice.findViewById(R.id.edit_yuyin_ok_btn).performClick();
        returnResult(editor, voice);

        assertEquals("how are you", insertAs(R.id.item_text).mItem.content);
    }

    /** The phone's contact book, as the contacts provider answers the editor's two queries. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            if (uri.getPath().startsWith("/contacts/")) {
                MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
                contact.addRow(new Object[]{"7", "张三"});
                return contact;
            }
            MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            // Matching on args[0] links the phone query to the contact id read from the first
            // cursor, "7".
            if ("7".equals(args[0])) {
                phones.addRow(new Object[]{"13800000000"});
            }
            return phones;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pickedContactIsInsertedAsText() {
        // Registers the provider under ContactsContract.AUTHORITY so that queries the editor makes
        // on that authority reach it.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        // edit_number, which asks for a contact, sits in the old toolbar that nothing shows (README), so this starts at
        // the answer: the system contact picker (the host's part) answers request 20 with the contact chosen.
        editor.onActivityResult(20, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 7)));

        // The contact item is appended directly, with no kind dialog; its content is the name, two
        // spaces, and the number.
        ItemView item = templetView.getItems().get(templetView.getItems().size() - 1);
        assertTrue(item instanceof TextItemView);
        assertEquals("张三  13800000000", item.mItem.content);
    }
}
