package com.brilenia.label.main.bean

/**
 * @Description 标签元素类型
 */
enum class HalfLabelElementType {
    /**
     * 文字
     */
    TEXT
}
