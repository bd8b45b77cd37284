package com.brilenia.label.printsdk

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context

/**
 * The app-wide Bluetooth entry of the older printer utilities: keeps the application context and the
 * phone's Bluetooth adapter from the start of the app.
 */
object BluetoothSdkManager {

    var context: Context? = null
        private set

    var bluetoothAdapter: BluetoothAdapter? = null
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
        bluetoothAdapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
    }
}
