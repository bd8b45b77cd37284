package com.brilenia.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.brilenia.sdk.adapter.BlueToothCallback;
import com.brilenia.sdk.result.PrinterStatus;
import com.brilenia.sdk.result.SendResultKt;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.printer.ShadowPrinterAdapter;
import standin.printer.ShadowPrinterDevice;
import standin.printer.ShadowPrinterSocket;
import standin.printer.StandinPrinter;

/** The SDK's firmware update over SPP (E2's printer side): packets sent one at a time, each acknowledged. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class,
        shadows = {ShadowPrinterAdapter.class, ShadowPrinterDevice.class, ShadowPrinterSocket.class})
public class PrinterManagerTest {
    private final PrinterManager manager = new PrinterManager();

    @After
    public void tearDown() {
        manager.disconnect();
        StandinPrinter.reset();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void firmwareGoesOutInAcknowledgedPackets() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandinPrinter printer = StandinPrinter.install("AP0001_8A3C", "00:11:22:33:44:55");
        List<Integer> sent = new CopyOnWriteArrayList<>();
        manager.initSDK(app);
        manager.setSendListener(new BlueToothCallback.SendCallback() {
            public void dealing(float progress, int type) { }
            public void sending(float progress, int type) { }
            public void sendFinished(int type) { sent.add(type); }
            public void sendFailed(int type) { sent.add(-type); }
            public void receive(PrinterStatus status) { sent.add(status == PrinterStatus.SuccessStatus.INSTANCE ? 0x18 : 0); }
        });
        manager.connect(app, new BlueToothBean(printer.getDevice(), new DeviceInfo("AP0001_8A3C", "00:11:22:33:44:55", -40), 2),
                PrinterManager.SDKType.LML01);
        await(() -> sent.contains(0x18)); // the printer's ready status came in over the open link

        // 2047 bytes: 8 packets of 256, the last one short.
        byte[] firmware = new byte[2047];
        for (int i = 0; i < firmware.length; i++) {
            firmware[i] = (byte) (i * 7);
        }
        manager.updateSystem(firmware);
        await(() -> sent.contains(SendResultKt.FINISHED_FIRMWARE));
        assertArrayEquals(firmware, printer.getFirmware());
    }
}
