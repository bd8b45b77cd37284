package com.brilenia.label.printsdk

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context

/**
 * The app-wide Bluetooth entry of the older printer utilities: takes the application context and the
 * phone's Bluetooth adapter at the start of the app.
 */
object BluetoothSdkManager {

    private var context: Context? = null

    private var bluetoothAdapter: BluetoothAdapter? = null

    fun init(context: Context) {
        // The application context is kept, so the object holds no activity.
        this.context = context.applicationContext
        // The adapter stays null when the device has no Bluetooth service or adapter.
        bluetoothAdapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
    }
}
