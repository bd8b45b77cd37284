/*
 * Parcelable wrapper pairing an optional Bluetooth device with its DeviceInfo and an integer
 * connection status. writeToParcel and createFromParcel must keep the same field order: device,
 * then the info fields, then status.
 */
package com.brilenia.sdk

import android.bluetooth.BluetoothDevice
import android.os.Parcel
import android.os.Parcelable

data class BlueToothBean(val bluetoothDevice: BluetoothDevice?,
                         val info: DeviceInfo,
                         var status : Int):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(bluetoothDevice, flags)
        // DeviceInfo is written inline instead of as a nested Parcelable, so it has to be read
        // back with DeviceInfo.createFromParcel at the same position.
        info.writeToParcel(parcel, flags)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android Parcelable mechanism can find it when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<BlueToothBean> {
        override fun createFromParcel(parcel: Parcel): BlueToothBean {
            return BlueToothBean(
                parcel.readParcelable(BlueToothBean::class.java.classLoader),
                DeviceInfo.createFromParcel(parcel),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<BlueToothBean?> {
            return arrayOfNulls(size)
        }
    }
}
