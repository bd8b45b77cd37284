// Stand-in for the Bluetooth printer (a device), part 3 of 3: the radio. Robolectric's adapter shadow only flags
// discovery; here starting discovery makes every switched-on StandinPrinter that is not connected (it then stops
// answering inquiries) answer with ACTION_FOUND, as the Bluetooth stack broadcasts it.
package standin.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothAdapter;

/**
 * Fixed RSSI; a real scan reports each device's measured signal strength.
 */
@Implements(BluetoothAdapter.class)
public class ShadowPrinterAdapter extends ShadowBluetoothAdapter {

    @Implementation
    @Override
    protected boolean startDiscovery() {
        boolean started = super.startDiscovery();
        for (StandinPrinter printer : StandinPrinter.all()) {
            if (printer.isOn() && !printer.isConnected()) {
                Intent found = new Intent(BluetoothDevice.ACTION_FOUND);
                found.putExtra(BluetoothDevice.EXTRA_DEVICE, printer.getDevice());
                found.putExtra(BluetoothDevice.EXTRA_CLASS, printer.getDevice().getBluetoothClass());
                found.putExtra(BluetoothDevice.EXTRA_RSSI, (short) -48);
                StandinPrinter.broadcast(found);
            }
        }
        return started;
    }
}
