package com.brilenia.label.main.bean

/**
 * @Description 文字对齐方式
 */
 enum class HalfLabelTextAlign(val value: Int) {
    //左对齐
    LEFT(1),

    //中间
    CENTER(2),

    //右对齐
    RIGHT(3),
}
