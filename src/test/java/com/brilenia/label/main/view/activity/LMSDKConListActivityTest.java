/*
 * Drives the printer connection list through a whole session against two installed printers and
 * the LPBTService host. The test scans, taps a found printer, and checks that it is connected and
 * that its name and MAC are stored as a comma-joined preference. It then sends an unrelated
 * device's disconnect broadcast. Two later openings of the screen check which printer appears in
 * the scan list and which in the connected list, that tapping the other printer moves the
 * connection to it, and that a connected row opens LMDeviceInfoActivity.
 */
package com.brilenia.label.main.view.activity;

import static com.brilenia.label.HostSide.MAC;
import static com.brilenia.label.HostSide.PRINTER;
import static com.brilenia.label.HostSide.startPrinterHost;
import static com.brilenia.label.HostSide.stopPrinterHost;
import static com.brilenia.label.HostSide.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.label.R;
import com.brilenia.label.bluetooth.LPBTService;
import com.brilenia.label.common.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import standin.printer.ShadowPrinterAdapter;
import standin.printer.ShadowPrinterDevice;
import standin.printer.ShadowPrinterSocket;
import standin.printer.StandinPrinter;

/** The connection list finds printers by scanning, connects the tapped one, and switches to another. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPrinterAdapter.class, ShadowPrinterDevice.class, ShadowPrinterSocket.class})
public class LMSDKConListActivityTest {
    // Host service started for each test and stopped in tearDown; the printer field is the first
    // printer, installed fresh under PRINTER and MAC.
    private ServiceController<LPBTService> service;
    private StandinPrinter printer;

    @Before
    public void setUp() {
        printer = StandinPrinter.install(PRINTER, MAC);
        service = startPrinterHost(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        stopPrinterHost(service);
    }

    @Test
    public void findsConnectsAndSwitchesPrinters() {
        // A second printer gives the first scan two rows to show and gives the test a printer to
        // switch to later.
        StandinPrinter second = StandinPrinter.install("AP0001_9B4D", "00:11:22:33:44:77");
        ActivityController<LMSDKConListActivity> first = Robolectric.buildActivity(LMSDKConListActivity.class).setup();
        RecyclerView found = first.get().findViewById(R.id.rv_my_scan_list);
        // The assertion below expects the first printer's row at position 0.
        waitFor(() -> found.getChildCount() == 2);
        assertEquals(PRINTER, ((TextView) found.getChildAt(0).findViewById(R.id.tv_item_scan_title)).getText().toString());
        found.getChildAt(0).findViewById(R.id.rl_scan_item).performClick();
        // The screen finishing shows the tap was handled; the connection and the stored "name,MAC"
        // value are checked only after it.
        waitFor(first.get()::isFinishing);
        assertTrue(printer.isConnected());
        assertEquals(PRINTER + "," + MAC, PreferenceUtil.getDeviceMac(first.get()));
        // The first screen is taken through the rest of its lifecycle before the list is opened
        // again.
        first.pause().stop().destroy();
        // Another device, such as a headset, dropping its link leaves the printer connected.
        Intent headset = new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:99"));
        // The MAC in this broadcast matches neither printer.
        RuntimeEnvironment.getApplication().sendBroadcast(headset);
        // Idling the main looper delivers the broadcast before the screen is reopened.
        shadowOf(Looper.getMainLooper()).idle();

        // Reopened: the connected printer no longer answers the scan; tapping the other lets the first go before.
        LMSDKConListActivity again = Robolectric.buildActivity(LMSDKConListActivity.class).setup().get();
        RecyclerView others = again.findViewById(R.id.rv_my_scan_list);
        // Waiting for exactly one row also confirms that the connected printer is left out.
        waitFor(() -> others.getChildCount() == 1);
        RecyclerView stillConnected = again.findViewById(R.id.rv_my_connected_list);
        assertEquals(PRINTER, ((TextView) stillConnected.getChildAt(0).findViewById(R.id.tv_connected_title)).getText().toString());
        others.getChildAt(0).findViewById(R.id.rl_scan_item).performClick();
        waitFor(again::isFinishing);
        assertTrue(second.isConnected());
        // The switch drops the first link, and the stored preference now names the second printer.
        assertEquals(false, printer.isConnected());
        assertEquals("AP0001_9B4D,00:11:22:33:44:77", PreferenceUtil.getDeviceMac(again));

        // Reopened after the switch: the connected printer is listed and its row opens its info screen.
        LMSDKConListActivity third = Robolectric.buildActivity(LMSDKConListActivity.class).setup().get();
        RecyclerView scanned = third.findViewById(R.id.rv_my_scan_list);
        // The first printer, no longer connected, is now the one scanned row.
        waitFor(() -> scanned.getChildCount() == 1);
        RecyclerView connected = third.findViewById(R.id.rv_my_connected_list);
        assertEquals("AP0001_9B4D", ((TextView) connected.getChildAt(0).findViewById(R.id.tv_connected_title)).getText().toString());
        connected.getChildAt(0).performClick();
        // The row click starts the info screen, which is read here as the next started activity.
        assertEquals(LMDeviceInfoActivity.class.getName(), shadowOf(third).getNextStartedActivity().getComponent().getClassName());
    }
}
