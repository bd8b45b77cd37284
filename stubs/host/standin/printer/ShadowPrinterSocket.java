// Stand-in for the Bluetooth printer (a device), part 2 of 3: the RFCOMM link. Robolectric's socket shadow keeps
// the two pipes; here connecting and closing the socket also bring the printer's end of the link up and down.
package standin.printer;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothSocket;

@Implements(BluetoothSocket.class)
public class ShadowPrinterSocket extends ShadowBluetoothSocket {

    StandinPrinter printer;

    /**
     * Fails at once; a real connect blocks until paging times out.
     */
    @Implementation
    @Override
    protected void connect() throws IOException {
        if (printer == null || !printer.isOn()) {
            throw new IOException("read failed, socket might closed or timeout");
        }
        super.connect();
        printer.linkUp(this);
    }

    @Implementation
    @Override
    protected void close() throws IOException {
        boolean wasConnected = isConnected();
        super.close();
        if (wasConnected && printer != null) {
            printer.linkDown(this);
        }
    }
}
