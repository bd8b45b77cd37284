/*
 * Carries a half-cut label between Android components as a Parcel. writeToParcel writes the name,
 * both enums by name, seven layout ints, the element list and the two paddings. The Parcel
 * constructor reads them back in that same order, and CREATOR is the entry point the framework
 * calls to rebuild one or an array.
 */
package com.brilenia.label.main.bean

import android.os.Parcel
import android.os.Parcelable

/** 半切标签：纸张、排版类型、尺寸、边距和文字元素 */
data class LmHalfEditBeanKt(
    val labelName: String,
    var paperType: HalfLabelPaperType,
    var labelType: HalfLabelType,
    var labelWidth: Int,
    var labelHeight: Int,
    val topOffset: Int,
    val bottomOffset: Int,
    val leftOffset: Int,
    val rightOffset: Int,
    val middleOffset: Int,
    val element: List<LmHalfElement>,
    val paddingStart: Int = 0,
    val paddingEnd: Int = 0
) : Parcelable {

    /**
     * Reads must mirror writeToParcel field for field. A null name comes back as an empty string,
     * while an enum name unknown to this build makes valueOf throw.
     */
    constructor(p: Parcel) : this(
        p.readString() ?: "", HalfLabelPaperType.valueOf(p.readString()!!), HalfLabelType.valueOf(p.readString()!!),
        p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt(),
        p.createTypedArrayList(LmHalfElement.CREATOR)!!, p.readInt(), p.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(labelName)
        dest.writeString(paperType.name)
        dest.writeString(labelType.name)
        // The seven ints go out in constructor order and the paddings follow the list, so a new
        // field must be added on both sides at the same position.
        for (v in intArrayOf(labelWidth, labelHeight, topOffset, bottomOffset, leftOffset, rightOffset, middleOffset)) {
            dest.writeInt(v)
        }
        dest.writeTypedList(element)
        dest.writeInt(paddingStart)
        dest.writeInt(paddingEnd)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LmHalfEditBeanKt> {
        override fun createFromParcel(p: Parcel) = LmHalfEditBeanKt(p)
        override fun newArray(size: Int) = arrayOfNulls<LmHalfEditBeanKt>(size)
    }
}
