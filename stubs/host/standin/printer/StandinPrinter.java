// Stand-in for the Bluetooth label printer (LML01 command set, SPP) the app prints to. It is a bonded, discoverable
// device on Robolectric's Bluetooth shadows (ShadowPrinterAdapter/-Device/-Socket must be configured): it reads the
// commands the SDK writes to the RFCOMM socket, keeps every printed page's 1-bpp raster, and pushes its status
// byte (0x18 ready, 0x50 paper out) on connecting and then every statusInterval while no job is coming in.
// Commands: 08 34 v paper type, 08 32 v density, 08 33 v shutdown; job = 00, then pages
// (00 wbL wbH hL hH raster[wb*h]) separated by 02, then 01.
package standin.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.util.ReflectionHelpers;

public class StandinPrinter {

    public static final byte READY = 0x18;
    public static final byte PAPER_OUT = 0x50;

    private static final Map<String, StandinPrinter> PRINTERS = new LinkedHashMap<>();

    /** One printed page: widthBytes * 8 dots by height dots, a set bit is a black dot. */
    public static class Page {
        public final int widthBytes;
        public final int height;
        public final byte[] raster;

        Page(int widthBytes, int height, byte[] raster) {
            this.widthBytes = widthBytes;
            this.height = height;
            this.raster = raster;
        }

        public int width() {
            return widthBytes * 8;
        }

        public boolean isBlack(int x, int y) {
            return (raster[y * widthBytes + x / 8] & (0x80 >> (x % 8))) != 0;
        }

        public Bitmap toBitmap() {
            Bitmap bitmap = Bitmap.createBitmap(width(), height, Bitmap.Config.ARGB_8888);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width(); x++) {
                    bitmap.setPixel(x, y, isBlack(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        }

        public void writePng(File file) throws IOException {
            try (OutputStream out = new FileOutputStream(file)) {
                toBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private final BluetoothDevice device;
    private final List<Page> pages = new ArrayList<>();
    private volatile boolean on = true;
    private volatile boolean paper = true;
    private volatile boolean inJob;
    private volatile ShadowPrinterSocket link;
    private long statusInterval = 500;
    private int paperType = -1, density = -1, shutdown = -1;

    private StandinPrinter(BluetoothDevice device) {
        this.device = device;
    }

    /**
     * A printer in range of the phone's (enabled) adapter, bonded to it, named e.g. "AP0001_8A3C".
     */
    public static synchronized StandinPrinter install(String name, String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        ShadowBluetoothAdapter shadowAdapter = Shadow.extract(adapter);
        shadowAdapter.setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName(name);
        shadowDevice.setBondState(BluetoothDevice.BOND_BONDED);
        shadowDevice.setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, BluetoothClass.Device.Major.IMAGING | 0x80)));
        StandinPrinter printer = new StandinPrinter(device);
        PRINTERS.put(address, printer);
        Set<BluetoothDevice> bonded = new HashSet<>();
        for (StandinPrinter p : PRINTERS.values()) {
            bonded.add(p.device);
        }
        shadowAdapter.setBondedDevices(bonded);
        return printer;
    }

    /** Switches every printer off and forgets them (between tests). */
    public static synchronized void reset() {
        for (StandinPrinter printer : PRINTERS.values()) {
            printer.setOn(false);
        }
        PRINTERS.clear();
    }

    static synchronized StandinPrinter at(String address) {
        return PRINTERS.get(address);
    }

    static synchronized Collection<StandinPrinter> all() {
        return new ArrayList<>(PRINTERS.values());
    }

    // System broadcasts are delivered on the main thread, as the Bluetooth stack's are.
    static void broadcast(Intent intent) {
        new Handler(Looper.getMainLooper()).post(() -> RuntimeEnvironment.getApplication().sendBroadcast(intent));
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public boolean isOn() {
        return on;
    }

    /** Switching off drops the link (the phone sees ACL_DISCONNECTED) and hides the printer from discovery. */
    public void setOn(boolean on) {
        this.on = on;
        ShadowPrinterSocket current = link;
        if (!on && current != null) {
            linkDown(current);
        }
    }

    public void setPaper(boolean paper) {
        this.paper = paper;
    }

    public void setStatusInterval(long millis) {
        statusInterval = millis;
    }

    public boolean isConnected() {
        return link != null;
    }

    public synchronized int getPaperType() {
        return paperType;
    }

    public synchronized int getDensity() {
        return density;
    }

    public synchronized int getShutdown() {
        return shutdown;
    }

    public synchronized List<Page> getPages() {
        return new ArrayList<>(pages);
    }

    /** Waits until at least count pages are printed; returns the pages printed by then. */
    public synchronized List<Page> awaitPages(int count, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (pages.size() < count && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return getPages();
    }

    void linkUp(ShadowPrinterSocket socket) {
        link = socket;
        InputStream in = socket.getOutputStreamSink();
        OutputStream out = socket.getInputStreamFeeder();
        Thread reader = new Thread(() -> readCommands(socket, in), "standin-printer-" + device.getAddress());
        reader.setDaemon(true);
        reader.start();
        Thread status = new Thread(() -> {
            while (link == socket) {
                if (!inJob) {
                    reply(out, status());
                }
                try {
                    Thread.sleep(statusInterval);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "standin-printer-status");
        status.setDaemon(true);
        status.start();
    }

    void linkDown(ShadowPrinterSocket socket) {
        if (link != socket) {
            return;
        }
        link = null;
        try {
            socket.getInputStreamFeeder().close();
        } catch (IOException ignored) {
        }
        Intent lost = new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        lost.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
        broadcast(lost);
    }

    private byte status() {
        return paper ? READY : PAPER_OUT;
    }

    private void reply(OutputStream out, byte value) {
        try {
            synchronized (out) {
                out.write(value);
                out.flush();
            }
        } catch (IOException ignored) {
            // the phone's end is gone; linkDown follows
        }
    }

    private void readCommands(ShadowPrinterSocket socket, InputStream in) {
        try {
            while (link == socket) {
                int command = next(socket, in);
                if (command == 0x08) {
                    int what = next(socket, in);
                    int value = next(socket, in);
                    setting(what, value);
                } else if (command == 0x00) {
                    inJob = true;
                    job(socket, in);
                    inJob = false;
                }
            }
        } catch (IOException endOfLink) {
            inJob = false;
        }
    }

    private synchronized void setting(int what, int value) {
        if (what == 0x34) {
            paperType = value;
        } else if (what == 0x32) {
            density = value;
        } else if (what == 0x33) {
            shutdown = value;
        }
    }

    // 00 was read: pages follow until 01; a printer without paper prints nothing (its status says 0x50).
    private void job(ShadowPrinterSocket socket, InputStream in) throws IOException {
        int separator;
        do {
            if (next(socket, in) != 0x00) {
                return;
            }
            int widthBytes = next(socket, in) | next(socket, in) << 8;
            int height = next(socket, in) | next(socket, in) << 8;
            byte[] raster = new byte[widthBytes * height];
            for (int i = 0; i < raster.length; i++) {
                raster[i] = (byte) next(socket, in);
            }
            if (paper) {
                synchronized (this) {
                    pages.add(new Page(widthBytes, height, raster));
                    notifyAll();
                }
            }
            separator = next(socket, in);
        } while (separator == 0x02);
    }

    // One byte from the phone. The pipe reports a dead writer thread while empty; that is no end of the link.
    private int next(ShadowPrinterSocket socket, InputStream in) throws IOException {
        while (link == socket) {
            try {
                int b = in.read();
                if (b < 0) {
                    break;
                }
                return b;
            } catch (IOException deadWriter) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
        throw new IOException("link closed");
    }
}
