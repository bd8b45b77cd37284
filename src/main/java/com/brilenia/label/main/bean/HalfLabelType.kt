package com.brilenia.label.main.bean

/**
 * 标签类型
 */
 enum class HalfLabelType(val value: Int) {
    //一行横向文字
    HORIZONTAL_ONE(0),

    //两行横向文字
    HORIZONTAL_TWO(1),

    //两行纵向文字
    VERTICAL_TWO(2)
}
