package com.brilenia.label.main.bean

/** 标签纸类型 */
data class LabelSizeBean(
        val title: String, val labelBean: LmHalfEditBeanKt
)
