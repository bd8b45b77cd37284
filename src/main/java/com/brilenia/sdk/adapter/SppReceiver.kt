/*
 * Turns system Bluetooth broadcasts into calls on a CustomSppAdapter. Each classic discovery
 * result with an address is reported to the found listener. The adapter is told it disconnected
 * when its current device's link drops or is asked to drop, or when Bluetooth turns off. Other
 * actions are ignored.
 */
package com.brilenia.sdk.adapter

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.brilenia.sdk.BlueToothBean
import com.brilenia.sdk.DeviceInfo
import com.brilenia.sdk.LogUtil

class SppReceiver(private val adapter: CustomSppAdapter) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        when (intent.action) {
            BluetoothDevice.ACTION_FOUND -> {
                //获取蓝牙的种种信息
                val device =
                    intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                val name = device?.name
                val address = device?.address
                //rssi是信号强度
                val rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI,0)
                // Devices without an address are skipped, while a missing name is passed on as
                // null.
                address?.let {
                    adapter.foundListener?.foundDevices(
                        BlueToothBean(
                            device,
                            DeviceInfo(name,it,rssi.toInt()),
                            2
                        )
                    )
                }
            }
            // A disconnect request is treated the same as a completed disconnect; only the
            // connected device's counts.
            BluetoothDevice.ACTION_ACL_DISCONNECTED,BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED ->{
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                if (device?.address == adapter.currentBean?.info?.address) {
                    LogUtil.i("spp-STATE_DISCONNECTED")
                    adapter.disconnected()
                }
            }
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                // Only STATE_OFF triggers a disconnect. Turning on, turning off and a missing
                // extra (-1) fall through.
                when(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)){
                    BluetoothAdapter.STATE_OFF -> adapter.disconnected()
                }
            }

        }
    }
}
