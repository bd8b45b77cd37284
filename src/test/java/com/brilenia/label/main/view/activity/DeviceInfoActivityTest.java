/*
 * Connects a printer through LMPrinter while the print service runs, opens LMDeviceInfoActivity,
 * and checks the name and MAC it shows. It then follows the firmware dialog until the bytes the
 * printer received equal the server's firmware file. Before that, the device type table is reset
 * to a single LM-L03 row. The service is stopped in finally, so a failed assertion still leaves no
 * service running.
 */
package com.brilenia.label.main.view.activity;

import static com.brilenia.label.HostSide.startPrinterHost;
import static com.brilenia.label.HostSide.stopPrinterHost;
import static com.brilenia.label.HostSide.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import com.brilenia.label.HostSide;
import com.brilenia.label.R;
import com.brilenia.label.bluetooth.LPBTService;
import com.brilenia.label.bluetooth.lymansdk.LMPrinter;
import com.brilenia.label.common.utils.DBHelper;
import com.brilenia.label.main.bean.LMDeviceTypeBean;
import com.brilenia.label.main.view.widget.LMFirmwareOTADialog;
import com.brilenia.sdk.BlueToothBean;
import com.brilenia.sdk.DeviceInfo;
import com.brilenia.sdk.PrinterManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import standin.printer.ShadowPrinterAdapter;
import standin.printer.ShadowPrinterDevice;
import standin.printer.ShadowPrinterSocket;
import standin.printer.StandinPrinter;

/** The connected printer's details, and the server's newer firmware offered, downloaded and sent to it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPrinterAdapter.class, ShadowPrinterDevice.class, ShadowPrinterSocket.class})
public class DeviceInfoActivityTest extends HostSide.WithServer {
    // These replace HostSide's shared name and MAC in this test; the name begins with "LM-L03",
    // the model stored in the database below.
    private static final String PRINTER = "LM-L03_8A3C";
    private static final String MAC = "00:11:22:33:44:66";

    @Test
    public void printerDetailsAndFirmwareUpdate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LMDeviceTypeBean model = new LMDeviceTypeBean();
        model.setId(1);
        model.setName("LM-L03");
        // Deleting first leaves exactly one device type, id 1 named LM-L03, whatever earlier tests
        // stored.
        DBHelper.getInstance().delete(LMDeviceTypeBean.class);
        DBHelper.getInstance().addAll(Collections.singletonList(model));
        StandinPrinter printer = StandinPrinter.install(PRINTER, MAC);
        // The print service listens to the SDK and keeps the connected printer, as when LMSDKConListActivity connects.
        ServiceController<LPBTService> service = startPrinterHost(app);
        try {
            // Connects through the SDK with the LML01 type, passing the installed printer's device
            // and a DeviceInfo built from the same name and MAC.
            LMPrinter.getInstance().connect(app, new BlueToothBean(printer.getDevice(), new DeviceInfo(PRINTER, MAC, -40), 0),
                    PrinterManager.SDKType.LML01);
            // The test polls for currentDeviceBean instead of relying on connect having finished
            // when it returns.
            waitFor(() -> LMPrinter.getInstance().currentDeviceBean != null);

            // The activity is built only after the connection exists, so the name and MAC fields
            // can be read from the connected device.
            LMDeviceInfoActivity info = Robolectric.buildActivity(LMDeviceInfoActivity.class).setup().get();
            assertEquals(PRINTER, ((TextView) info.findViewById(R.id.tv_devinfo_name_value)).getText().toString());
            assertEquals(MAC, ((TextView) info.findViewById(R.id.tv_devinfo_mac_value)).getText().toString());
            // The printer's firmware version is unknown, so the server's 1.0.3 for LM-L03 is offered.
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof LMFirmwareOTADialog);
            Dialog ota = ShadowDialog.getLatestDialog();
            assertEquals("1.0.3", ((TextView) ota.findViewById(R.id.app_version)).getText().toString());
            // The button on the offered version starts the download and the transfer to the
            // printer.
            ota.findViewById(R.id.app_btn).performClick();

            // Downloaded and sent to the printer in acknowledged packets (2047 bytes: 8 packets, the last one short).
            waitFor(() -> printer.getFirmware() != null);
            // Comparing the whole arrays means any lost, repeated or reordered packet fails the
            // test, not just a wrong length.
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/host/standin/server/files/firmware/LM-L03_V1.0.3.bin")),
                    printer.getFirmware());
        } finally {
            stopPrinterHost(service);
        }
    }
}
