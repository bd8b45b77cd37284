// Stand-in for the Bluetooth printer (a device), part 1 of 3: Robolectric's BluetoothDevice shadow hands every
// RFCOMM socket to the same static socket; here each createRfcommSocketToServiceRecord gives a new socket, and the
// socket of a device that is a StandinPrinter is wired to that printer.
package standin.printer;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;

@Implements(BluetoothDevice.class)
public class ShadowPrinterDevice extends ShadowBluetoothDevice {

    @RealObject private BluetoothDevice device;

    /**
     * The UUID is ignored; Android uses it for the SDP lookup.
     */
    @Implementation
    @Override
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) {
        BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
        ((ShadowPrinterSocket) Shadow.extract(socket)).printer = StandinPrinter.at(device.getAddress());
        return socket;
    }
}
