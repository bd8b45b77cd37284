package com.brilenia.label.main.view.activity;

import static com.brilenia.label.main.view.activity.CategoryDetailActivityTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brilenia.label.R;
import com.brilenia.label.bluetooth.LPBTService;
import com.brilenia.label.bluetooth.lymansdk.LMPrinter;
import com.brilenia.label.common.utils.CacheDataHelper;
import com.brilenia.label.common.utils.DBHelper;
import com.brilenia.label.main.bean.LMDeviceTypeBean;
import com.brilenia.label.main.view.widget.LMFirmwareOTADialog;
import com.brilenia.sdk.BlueToothBean;
import com.brilenia.sdk.DeviceInfo;
import com.brilenia.sdk.PrinterManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import standin.printer.ShadowPrinterAdapter;
import standin.printer.ShadowPrinterDevice;
import standin.printer.ShadowPrinterSocket;
import standin.printer.StandinPrinter;
import standin.server.StandInServer;

/** E2: the connected printer's details, and the server's newer firmware offered, downloaded and sent to it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPrinterAdapter.class, ShadowPrinterDevice.class, ShadowPrinterSocket.class})
public class DeviceInfoActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("lm.server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void tearDown() {
        LMPrinter.getInstance().disconnect();
        StandinPrinter.reset();
    }

    @Test
    public void printerDetailsAndFirmwareUpdate() {
        Application app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(CacheDataHelper.class, "mCacheDataHelper", null);
        LMDeviceTypeBean model = new LMDeviceTypeBean();
        model.setId(1);
        model.setName("LM-L03");
        DBHelper.getInstance().delete(LMDeviceTypeBean.class);
        DBHelper.getInstance().addAll(Collections.singletonList(model));
        StandinPrinter printer = StandinPrinter.install("LM-L03_8A3C", "00:11:22:33:44:66");
        // The print service listens to the SDK and keeps the connected printer, as when LMSDKConListActivity connects.
        Robolectric.setupService(LPBTService.class);
        LMPrinter.getInstance().connect(app, new BlueToothBean(printer.getDevice(),
                new DeviceInfo("LM-L03_8A3C", "00:11:22:33:44:66", -40), 0), PrinterManager.SDKType.LML01);
        waitFor(() -> LMPrinter.getInstance().currentDeviceBean != null);

        LMDeviceInfoActivity info = Robolectric.buildActivity(LMDeviceInfoActivity.class).setup().get();
        assertEquals("LM-L03_8A3C", ((TextView) info.findViewById(R.id.tv_devinfo_name_value)).getText().toString());
        assertEquals("00:11:22:33:44:66", ((TextView) info.findViewById(R.id.tv_devinfo_mac_value)).getText().toString());
        // The printer's firmware version is unknown, so the server's 1.0.3 for LM-L03 is offered.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LMFirmwareOTADialog);
        Dialog ota = ShadowDialog.getLatestDialog();
        assertEquals("1.0.3", ((TextView) ota.findViewById(R.id.app_version)).getText().toString());
        ota.findViewById(R.id.app_btn).performClick();

        // Downloaded and handed to the printer: the progress shows.
        waitFor(() -> ota.findViewById(R.id.download_parent).getVisibility() == View.VISIBLE);
    }
}
