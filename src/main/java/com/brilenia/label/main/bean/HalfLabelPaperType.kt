package com.brilenia.label.main.bean

/**
 * @Description 纸张类型
 */
enum class HalfLabelPaperType(val value: Int) {
    //连续纸
    CONTINUOUS(0),

    //定位纸
    LOCATION_HOLE(1),

    //间隔纸
    INTERVAL(2),

    //黑标纸
    BLACK_LABEL(3),
}
