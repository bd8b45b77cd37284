package com.brilenia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.brilenia.sdk.adapter.BlueToothCallback;
import com.brilenia.sdk.result.PrinterStatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.printer.ShadowPrinterAdapter;
import standin.printer.ShadowPrinterDevice;
import standin.printer.ShadowPrinterSocket;
import standin.printer.StandinPrinter;

/** The printer SDK (scan adapter, SPP connection adapter, data manager) against the stand-in printer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class,
        shadows = {ShadowPrinterAdapter.class, ShadowPrinterDevice.class, ShadowPrinterSocket.class})
public class PrinterManagerTest {

    private final List<BlueToothBean> found = new CopyOnWriteArrayList<>();
    private final List<String> connection = new CopyOnWriteArrayList<>();
    private final List<PrinterStatus> received = new CopyOnWriteArrayList<>();
    private Application app;
    private StandinPrinter printer;
    private PrinterManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        printer = StandinPrinter.install("AP0001_8A3C", "00:11:22:33:44:55");
        manager = new PrinterManager();
        manager.initSDK(app);
        manager.setFoundListener(found::add);
        manager.setPermissionListener(new BlueToothCallback.PermissionCallback() {
            public boolean checkPermission() { return true; }
            public boolean checkLocation() { return true; }
            public void requestBlueTooth() { }
            public void requestPermission() { }
            public void requestLocationService() { }
        });
        manager.setConnectListener(new BlueToothCallback.ConnectCallback() {
            public void connecting(BlueToothBean bean) { connection.add("connecting"); }
            public void connected(BlueToothBean bean) { connection.add("connected " + bean.getInfo().getName()); }
            public void disconnected(BlueToothBean bean) { connection.add("disconnected"); }
            public void connectError(String error) { connection.add("error"); }
        });
        manager.setSendListener(new BlueToothCallback.SendCallback() {
            public void dealing(float progress, int type) { }
            public void sending(float progress, int type) { }
            public void sendFinished(int type) { }
            public void sendFailed(int type) { }
            public void receive(PrinterStatus status) { received.add(status); }
        });
    }

    @After
    public void tearDown() {
        manager.disconnect();
        StandinPrinter.reset();
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void scanAndConnect() throws Exception {
        manager.startScan(app);
        await(() -> !found.isEmpty());
        manager.connect(app, found.get(0), PrinterManager.SDKType.LML01);
        await(() -> connection.contains("connected AP0001_8A3C"));
    }

    @Test
    public void scanConnectAndDisconnect() throws Exception {
        scanAndConnect();
        await(() -> received.contains(PrinterStatus.SuccessStatus.INSTANCE));

        manager.disconnect();
        await(() -> connection.contains("disconnected"));
        assertEquals(false, printer.isConnected());
    }

    @Test
    public void printedCopiesCarryThePicture() throws Exception {
        scanAndConnect();
        Bitmap picture = Bitmap.createBitmap(64, 16, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        for (int x = 8; x < 24; x++) {
            for (int y = 4; y < 12; y++) {
                picture.setPixel(x, y, Color.BLACK);
            }
        }
        manager.setPaperType(PrinterSettingType.PaperType.Label.INSTANCE);
        manager.setPrinterProperty(PrinterSettingType.Concentration.INSTANCE, (byte) 8);
        assertTrue(manager.printPicture(picture, 2, list -> list));

        List<StandinPrinter.Page> pages = printer.awaitPages(2, 5000);
        assertEquals(2, pages.size());
        assertEquals(1, printer.getPaperType());
        assertEquals(8, printer.getDensity());
        for (StandinPrinter.Page page : pages) {
            assertEquals(64, page.width());
            assertEquals(16, page.height);
            for (int x = 0; x < 64; x++) {
                for (int y = 0; y < 16; y++) {
                    assertEquals(picture.getPixel(x, y) == Color.BLACK, page.isBlack(x, y));
                }
            }
        }
    }

    @Test
    public void firmwareGoesOutInAcknowledgedPackets() throws Exception {
        scanAndConnect();
        byte[] firmware = new byte[2047];
        for (int i = 0; i < firmware.length; i++) {
            firmware[i] = (byte) (i * 7);
        }
        List<Integer> finished = new CopyOnWriteArrayList<>();
        manager.setSendListener(new BlueToothCallback.SendCallback() {
            public void dealing(float progress, int type) { }
            public void sending(float progress, int type) { }
            public void sendFinished(int type) { finished.add(type); }
            public void sendFailed(int type) { }
            public void receive(PrinterStatus status) { }
        });
        manager.updateSystem(firmware);
        await(() -> finished.contains(com.brilenia.sdk.result.SendResultKt.FINISHED_FIRMWARE));
        assertTrue(java.util.Arrays.equals(firmware, printer.getFirmware()));
    }

    @Test
    public void paperOutIsReported() throws Exception {
        printer.setPaper(false);
        scanAndConnect();
        await(() -> received.contains(PrinterStatus.PaperLeak.INSTANCE));
    }
}
