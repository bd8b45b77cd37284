/*
 * Parcels one half-cut text element. writeToParcel sends the type, text, size, the three style
 * flags as 1 or 0, and the alignment by enum name. The Parcel constructor rebuilds it in that
 * order, turning each flag back with == 1.
 */
package com.brilenia.label.main.bean

import android.os.Parcel
import android.os.Parcelable

/** 半切标签的一个文字元素（fontSize 为未缩放的字号） */
data class LmHalfElement(
    var type: Int,
    var text: String = "",
    var fontSize: Int = 24,
    var bold: Boolean = false,
    var italic: Boolean = false,
    var underline: Boolean = false,
    var aligment: HalfLabelTextAlign = HalfLabelTextAlign.CENTER
) : Parcelable {

    constructor(p: Parcel) : this(
        p.readInt(), p.readString() ?: "", p.readInt(), p.readInt() == 1, p.readInt() == 1,
        p.readInt() == 1, HalfLabelTextAlign.valueOf(p.readString()!!)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(text)
        dest.writeInt(fontSize)
        // Booleans travel as ints; on reading, any value other than 1 becomes false.
        dest.writeInt(if (bold) 1 else 0)
        dest.writeInt(if (italic) 1 else 0)
        dest.writeInt(if (underline) 1 else 0)
        // Alignment travels by name, so renaming a HalfLabelTextAlign constant makes valueOf throw
        // on the reading side.
        dest.writeString(aligment.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LmHalfElement> {
        override fun createFromParcel(p: Parcel) = LmHalfElement(p)
        override fun newArray(size: Int) = arrayOfNulls<LmHalfElement>(size)
    }
}
