/*
 * Forwards each GATT callback it overrides to the wrapped callback first, then passes
 * characteristic bytes from reads and notifications, and write statuses, to callbackWrapper.
 */
package com.brilenia.sdk.manager

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor

/**
 * Hands every GATT event on to the adapter's callback, and the received bytes and write results to the data
 * manager's callbackWrapper once BLEDataManager.init has set it.
 */
class GattCallbackWrapper(private val callback: BluetoothGattCallback) : BluetoothGattCallback() {

    /**
     * Null until set; bytes and write statuses are then dropped here while callback still receives
     * them.
     */
    var callbackWrapper: WrapperCallback? = null

    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        callback.onConnectionStateChange(gatt, status, newState)
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        callback.onServicesDiscovered(gatt, status)
    }

    override fun onCharacteristicRead(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
        callback.onCharacteristicRead(gatt, characteristic, status)
        // A null characteristic or value passes nothing on.
        characteristic?.value?.let { callbackWrapper?.receive(it) }
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
        callback.onCharacteristicWrite(gatt, characteristic, status)
        // The status is passed whether or not the write succeeded.
        callbackWrapper?.writeStatus(status)
    }

    override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
        callback.onCharacteristicChanged(gatt, characteristic)
        // Notified values take the same path as read ones.
        characteristic?.value?.let { callbackWrapper?.receive(it) }
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
        // Descriptor writes, like MTU changes, reach only callback.
        callback.onDescriptorWrite(gatt, descriptor, status)
    }

    override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
        callback.onMtuChanged(gatt, mtu, status)
    }
}
