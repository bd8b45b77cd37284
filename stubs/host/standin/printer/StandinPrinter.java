// Stand-in for the Bluetooth label printer (LML01 command set, SPP) the app prints to. It is a bonded, discoverable
// device on Robolectric's Bluetooth shadows (ShadowPrinterAdapter/-Device/-Socket must be configured): it reads the
// commands the SDK writes to the RFCOMM socket, keeps every printed page's 1-bpp raster, and pushes its status
// byte (0x18 ready, 0x50 paper out) on connecting and then every half second while no job is coming in.
// Commands: 08 34 v paper type, 08 32 v density, 08 33 v shutdown (taken, no effect here); job = 00, then pages
// (00 wbL wbH hL hH raster[wb*h]) separated by 02, then 01; firmware packets (see firmwarePacket), each answered.
package standin.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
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
import java.util.TreeMap;
import java.util.zip.CRC32;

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
    }

    private final BluetoothDevice device;
    private final List<Page> pages = new ArrayList<>();
    private volatile boolean on = true;
    private volatile boolean paper = true;
    private volatile boolean inJob;
    private volatile ShadowPrinterSocket link;
    private static final long STATUS_INTERVAL = 500;
    private int paperType = -1, density = -1;
    private final Map<Integer, byte[]> firmware = new TreeMap<>();
    private int firmwareTotal;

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
    private void setOn(boolean on) {
        this.on = on;
        ShadowPrinterSocket current = link;
        if (!on && current != null) {
            linkDown(current);
        }
    }

    public void setPaper(boolean paper) {
        this.paper = paper;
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

    public synchronized List<Page> getPages() {
        return new ArrayList<>(pages);
    }

    void linkUp(ShadowPrinterSocket socket) {
        link = socket;
        Link l = new Link(socket);
        Thread reader = new Thread(() -> readCommands(l), "standin-printer-" + device.getAddress());
        reader.setDaemon(true);
        reader.start();
        Thread status = new Thread(() -> {
            while (link == socket) {
                if (!inJob) {
                    l.reply(status());
                }
                try {
                    Thread.sleep(STATUS_INTERVAL);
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

    /** The printer's end of one RFCOMM connection. */
    private final class Link {
        final ShadowPrinterSocket socket;
        final InputStream in;
        final OutputStream out;
        final byte[] buffer = new byte[4096];
        int position, length;

        Link(ShadowPrinterSocket socket) {
            this.socket = socket;
            in = socket.getOutputStreamSink();
            out = socket.getInputStreamFeeder();
        }

        // One byte from the phone. The pipe wakes a waiting reader or writer only once a second unless told (the
        // SDK doesn't flush), so the printer looks for bytes every millisecond and wakes the writer after each read.
        int next() throws IOException {
            while (position == length && link == socket) {
                int available = in.available();
                if (available > 0) {
                    length = in.read(buffer, 0, Math.min(available, buffer.length));
                    position = 0;
                    synchronized (in) {
                        in.notifyAll();
                    }
                } else {
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
            if (position == length) {
                throw new IOException("link closed");
            }
            return buffer[position++] & 0xFF;
        }

        void reply(byte value) {
            try {
                synchronized (out) {
                    out.write(value);
                    out.flush();
                }
            } catch (IOException ignored) {
                // the phone's end is gone; linkDown follows
            }
        }
    }

    // Two bytes tell the commands apart: 08 3x is a setting, 00 00 a job (start, then its first page), anything else
    // the header of a firmware packet (its first two bytes are the packet count).
    private void readCommands(Link l) {
        try {
            while (link == l.socket) {
                int b0 = l.next();
                int b1 = l.next();
                if (b0 == 0x08 && b1 >= 0x32 && b1 <= 0x34) {
                    setting(b1, l.next());
                } else if (b0 == 0x00 && b1 == 0x00) {
                    inJob = true;
                    job(l);
                    inJob = false;
                } else {
                    inJob = true;
                    inJob = firmwarePacket(l, b0 | b1 << 8);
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
        }
    }

    // A page's 00 was read: header and raster follow, then 02 and the next page's 00, or 01 at the end.
    // A printer without paper prints nothing (its status says 0x50).
    private void job(Link l) throws IOException {
        do {
            int widthBytes = l.next() | l.next() << 8;
            int height = l.next() | l.next() << 8;
            byte[] raster = new byte[widthBytes * height];
            for (int i = 0; i < raster.length; i++) {
                raster[i] = (byte) l.next();
            }
            if (paper) {
                synchronized (this) {
                    pages.add(new Page(widthBytes, height, raster));
                }
            }
        } while (l.next() == 0x02 && l.next() == 0x00);
    }

    // pnL pnH xL xH data[x] crc32(header + data)[4, low byte first] crc32(data)[4]: kept and answered 0x10 (next)
    // when the CRC holds, else 0x94 (send again). Returns whether more packets are due.
    private boolean firmwarePacket(Link l, int total) throws IOException {
        byte[] header = {(byte) total, (byte) (total >> 8), 0, 0, 0, 0};
        for (int i = 2; i < 6; i++) {
            header[i] = (byte) l.next();
        }
        int index = (header[2] & 0xFF) | (header[3] & 0xFF) << 8;
        byte[] data = new byte[(header[4] & 0xFF) | (header[5] & 0xFF) << 8];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) l.next();
        }
        long crc = 0;
        for (int i = 0; i < 4; i++) {
            crc |= (long) l.next() << (8 * i);
        }
        for (int i = 0; i < 4; i++) {
            l.next();
        }
        CRC32 expected = new CRC32();
        expected.update(header);
        expected.update(data);
        if (expected.getValue() != crc) {
            l.reply((byte) 0x94);
            return true;
        }
        synchronized (this) {
            firmware.put(index, data);
            firmwareTotal = total;
        }
        l.reply((byte) 0x10);
        return index + 1 < total;
    }

    /** The firmware image once all its packets came in, else null. */
    public synchronized byte[] getFirmware() {
        if (firmwareTotal == 0 || firmware.size() < firmwareTotal) {
            return null;
        }
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        for (int i = 0; i < firmwareTotal; i++) {
            image.write(firmware.get(i), 0, firmware.get(i).length);
        }
        return image.toByteArray();
    }
}
