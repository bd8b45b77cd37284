/*
 * Plain holder for one Bluetooth device entry: its name, address, bound flag, and the platform and
 * SDK device objects.
 */
package com.brilenia.label.main.view.bean;

import android.bluetooth.BluetoothDevice;

import com.brilenia.sdk.BlueToothBean;

public class BTInfo {
    public String name;
    public String address;
    public boolean bound;
    public BluetoothDevice bluetoothDevice;
    public BlueToothBean blueToothBean;

    @Override
    public String toString() {
        // Leaves out both device objects.
        return "BTInfo{" +
                "name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", bound=" + bound +
                '}';
    }
}
