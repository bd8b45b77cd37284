/*
 * A Parcelable pair of a parcelable payload and a display title, used as one item of the choice
 * dialog's list.
 */
package com.gardevio.common.ui.dialog

import android.os.Parcel
import android.os.Parcelable

data class AlertDialogBean<T:Parcelable>(val data: T, val title:String): Parcelable {
    companion object CREATOR : Parcelable.Creator<AlertDialogBean<Parcelable>> {
        override fun createFromParcel(parcel: Parcel): AlertDialogBean<Parcelable> {
            // Fields are read back in the same order writeToParcel wrote them, data then title; a
            // null for either throws here.
            return AlertDialogBean(
                parcel.readParcelable<Parcelable>(AlertDialogBean::class.java.classLoader)!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AlertDialogBean<Parcelable>?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(data,flags)
        out.writeString(title)
    }
}
