/*
 * Parcelable record of a device's name, address and signal strength. It is written and read in the
 * order name, address, rssi, and the creator reads fields by position, so both sides must keep
 * that order.
 */
package com.brilenia.sdk

import android.os.Parcel
import android.os.Parcelable

//设备信息
data class DeviceInfo(val name: String?, val address: String, val rssi: Int):Parcelable{

    companion object CREATOR : Parcelable.Creator<DeviceInfo> {
        override fun createFromParcel(parcel: Parcel): DeviceInfo {
            return DeviceInfo(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<DeviceInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeInt(rssi)
    }

    override fun describeContents(): Int {
        return 0
    }
}
