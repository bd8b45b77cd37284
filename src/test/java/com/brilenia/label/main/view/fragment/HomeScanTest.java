/*
 * Drives Home's scan modules under Robolectric with native graphics and camera and printer
 * shadows. Before each test, camera and storage permissions are granted and LMMainActivity is
 * opened. Each scan then points the camera shadow at a generated EAN-13 image, taps a module and
 * hands the CaptureActivity result back to Home. One test checks that a label's code opens
 * LMCategoryDetailActivity with that label's bean. The other follows a product code through the
 * product screen and the template list, prints two copies to a StandinPrinter and decodes every
 * printed page with ZXing.
 */
package com.brilenia.label.main.view.fragment;

import static com.brilenia.label.HostSide.MAC;
import static com.brilenia.label.HostSide.PRINTER;
import static com.brilenia.label.HostSide.code;
import static com.brilenia.label.HostSide.connectPrinter;
import static com.brilenia.label.HostSide.openStarted;
import static com.brilenia.label.HostSide.opened;
import static com.brilenia.label.HostSide.printCopies;
import static com.brilenia.label.HostSide.returnResult;
import static com.brilenia.label.HostSide.stopPrinterHost;
import static com.brilenia.label.HostSide.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.HostSide;
import com.brilenia.label.R;
import com.brilenia.label.bluetooth.LPBTService;
import com.brilenia.label.common.scan.android.CaptureActivity;
import com.brilenia.label.common.utils.UIUtils;
import com.brilenia.label.main.bean.LabelItemBean;
import com.brilenia.label.main.view.activity.LMCategoryDetailActivity;
import com.brilenia.label.main.view.activity.LMMainActivity;
import com.brilenia.label.main.view.activity.LMScanGetInfoActivity;
import com.brilenia.label.main.view.activity.LMSecondaryListActivity;
import com.brilenia.label.main.view.adapter.HomeHistoryAdapter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Map;

import standin.camera.ShadowImageCamera;
import standin.camera.ShadowPreviewSurfaceView;
import standin.printer.ShadowPrinterAdapter;
import standin.printer.ShadowPrinterDevice;
import standin.printer.ShadowPrinterSocket;
import standin.printer.StandinPrinter;

/** Home's two scan modules, the camera seeing a printed EAN-13; a template picked for the product is printed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowImageCamera.class, ShadowPreviewSurfaceView.class,
        ShadowPrinterAdapter.class, ShadowPrinterDevice.class, ShadowPrinterSocket.class})
public class HomeScanTest extends HostSide.WithServer {
    // Rebuilt by openHome before each test; every tap, started intent and returned scan result
    // goes through this activity.
    private LMMainActivity main;
    // Stays null unless a test connects a printer, which is what the teardown checks before
    // stopping a service.
    private ServiceController<LPBTService> printerHost;

    @Before
    public void openHome() {
        // Granted before the activity is built, so Home and the capture screen find these
        // permissions already held instead of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = Robolectric.buildActivity(LMMainActivity.class).setup().get();
        // Drains queued main-looper work so Home's module list is bound before a test looks up its
        // view holders by adapter position.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopPrinter() {
        if (printerHost != null) {
            stopPrinterHost(printerHost);
        }
    }

    /** Taps a Home module (after a pause, so the double-tap guard takes it as a new tap) and scans the code shown. */
    private void scanFromModule(int module, String ean13) throws Exception {
        // The image is rendered fresh for each scan at 400 by 200 as EAN-13 and its file path is
        // put in ShadowImageCamera.IMAGE_PROPERTY before the capture screen opens.
        System.setProperty(ShadowImageCamera.IMAGE_PROPERTY, code(ean13, BarcodeFormat.EAN_13, 400, 200).getPath());
        // Stamping the guard here makes the one-second pause below count from a known tap,
        // whatever click happened earlier in the run.
        UIUtils.isFastDoubleClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView modules = main.findViewById(R.id.home_module_list_rv);
        // The adapter position selects which Home module handles the scan; the tests use 1 for a
        // label code and 3 for a product code.
        modules.findViewHolderForAdapterPosition(module).itemView.findViewById(R.id.rl_module_parent).performClick();
        // Waits for Home to start the capture screen, then delivers its result to Home, which is
        // where the scanned digits enter the app.
        CaptureActivity capture = openStarted(main, CaptureActivity.class);
        returnResult(main, capture);
    }

    @Test
    public void scanLabelCodeOpensItsTemplate() throws Exception {
        scanFromModule(1, "6901234567892");

        // The label lookup does not finish within the click, so the test polls until an activity
        // has been started before popping it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(LMCategoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The matched label travels as a Serializable extra under the key labelItemBean; its name
        // shows which template the code was matched to.
        assertEquals("面包价签", ((LabelItemBean) detail.getSerializableExtra("labelItemBean")).getLabelName());
    }

    @Test
    public void scanProductCodeThenPickTemplate() throws Exception {
        scanFromModule(3, "6909876543212");

        // The product screen is started straight from the scan result, so its intent can be popped
        // without waiting.
        Intent info = shadowOf(main).getNextStartedActivity();
        assertEquals(LMScanGetInfoActivity.class.getName(), info.getComponent().getClassName());
        // Built from the started intent itself, so the product screen receives exactly the extras
        // Home put there.
        LMScanGetInfoActivity product = Robolectric.buildActivity(LMScanGetInfoActivity.class, info).setup().get();
        TextView name = product.findViewById(R.id.tv_info_right_name_value);
        // The product details arrive asynchronously; contentEquals compares the view's
        // CharSequence without converting it to a String first.
        waitFor(() -> "柠檬茶".contentEquals(name.getText()));

        product.findViewById(R.id.iv_industry_template).performClick();
        Intent list = shadowOf(product).getNextStartedActivity();
        assertEquals(LMSecondaryListActivity.class.getName(), list.getComponent().getClassName());
        LMSecondaryListActivity templates = Robolectric.buildActivity(LMSecondaryListActivity.class, list).setup().get();
        RecyclerView rv = templates.findViewById(R.id.cv_templet_list);
        // Waits until the list has switched to a HomeHistoryAdapter and its first row is bound,
        // since the click needs a real view holder.
        waitFor(() -> rv.getAdapter() instanceof HomeHistoryAdapter && rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item_bg).performClick();

        // The template's EAN-13 (面包价签) prints the product's code, on each copy.
        StandinPrinter printer = StandinPrinter.install(PRINTER, MAC);
        // Kept in the field right away so the teardown stops the service even when an assertion
        // below fails.
        printerHost = connectPrinter(RuntimeEnvironment.getApplication(), printer);
        opened(LMCategoryDetailActivity.class).findViewById(R.id.ll_detail_print).performClick();
        // Two copies are requested, and the wait below expects exactly two pages, one per copy.
        printCopies(2);
        waitFor(() -> printer.getPages().size() == 2);
        for (StandinPrinter.Page page : printer.getPages()) {
            // Turns each page into opaque ARGB pixels in row-major order: index i is x = i %
            // width, y = i / width, so on a 384-wide page i = 400 is (16, 1).
            int[] pixels = new int[page.width() * page.height];
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = page.isBlack(i % page.width(), i / page.width()) ? 0xff000000 : 0xffffffff;
            }
            // HybridBinarizer with TRY_HARDER lets ZXing search the whole page; each copy must
            // read as the product's code, not the template's own content.
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(page.width(), page.height, pixels)));
            assertEquals("6909876543212", new MultiFormatReader().decode(bitmap, Map.of(DecodeHintType.TRY_HARDER, true)).getText());
        }
    }
}
