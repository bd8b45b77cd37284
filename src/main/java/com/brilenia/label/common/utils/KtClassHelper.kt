/*
 * Factory functions for the label beans. createHalfEditBean maps positional arguments onto named
 * constructor parameters. The test builders combine it with createHalfElement to produce fixed
 * sample specs. Their sizes use 8 px per mm, e.g. 12x22mm becomes 96x176.
 */
package com.brilenia.label.common.utils

import com.brilenia.label.main.bean.DeviceDetailBean
import com.brilenia.label.main.bean.HalfLabelPaperType
import com.brilenia.label.main.bean.HalfLabelType
import com.brilenia.label.main.bean.LabelSizeBean
import com.brilenia.label.main.bean.LmHalfEditBeanKt
import com.brilenia.label.main.bean.LmHalfElement

/**
 * Kt类创建帮助类
 */
object KtClassHelper {


    /**
     * 创建DeviceDetailBean
     */
    fun createDeviceDetailBean(
        name: String?,
        address: String
    ): DeviceDetailBean {
        // name may be null, but address may not.
        return DeviceDetailBean(name, address)
    }

    /**
     * 创建LmHalfEditBeanKt
     */
    fun createHalfEditBean(
        name: String,
        paperType: HalfLabelPaperType,
        labelType: HalfLabelType,
        width: Int,
        height: Int,
        topOffset: Int,
        bottomOffset: Int,
        leftOffset: Int,
        rightOffset: Int,
        midOffset: Int,
        element: List<LmHalfElement>
    ): LmHalfEditBeanKt {
        // Callers pass the offsets in the order top, bottom, left, right, mid, and midOffset maps
        // to middleOffset; properties not set here, such as paddingStart and paddingEnd, keep what
        // LmHalfEditBeanKt declares.
        val editBean = LmHalfEditBeanKt(
            labelName = name,
            paperType = paperType,
            labelType = labelType,
            labelWidth = width,
            labelHeight = height,
            topOffset = topOffset,
            bottomOffset = bottomOffset,
            leftOffset = leftOffset,
            rightOffset = rightOffset,
            middleOffset = midOffset,
            element = element
        )
        return editBean
    }

    /**
     * 创建LmHalfElement
     */
    fun createHalfElement(): LmHalfElement {
        val bigTitle = "123"
        // Each call creates a new element, so no two beans share one element instance.
        val element = LmHalfElement(0, text = bigTitle)
        return element
    }

    /**
     * 创建测试规格数据
     * 创建LmHalfEditBeanKt
     */
    fun createTestHalfEditBean(): LmHalfEditBeanKt {
        // Two elements are supplied, but HORIZONTAL_ONE shows only the first in createPreView.
        val list = ArrayList<LmHalfElement>()
        list.add(createHalfElement())
        list.add(createHalfElement())
        return createHalfEditBean(
            "test",
            HalfLabelPaperType.CONTINUOUS,
            HalfLabelType.HORIZONTAL_ONE,
            100,
            128,
            5,
            5,
            5,
            5,
            0,
            list
        )
    }


    /**
     * 创建测试底部规格数据列表
     */
    fun createTestSizeBeanList(): List<LabelSizeBean>? {
        // Width and height in each entry are the mm name times 8, e.g. 15x50mm gives 400x120.
        val list: ArrayList<LabelSizeBean> = ArrayList()
        //  连续纸
        var lmHalfEditBean = createHalfEditBean(
            "test",
            HalfLabelPaperType.CONTINUOUS,
            HalfLabelType.HORIZONTAL_ONE,
            0,
            80,
            5,
            5,
            5,
            5,
            5,
            arrayListOf(createHalfElement())
        )

        // Continuous paper has width 0 and grows with content, and createPreView gives it
        // WRAP_CONTENT width.
        list.add(LabelSizeBean("连续纸", lmHalfEditBean))

        //  12*22mm
        lmHalfEditBean = createHalfEditBean(
            "test",
            HalfLabelPaperType.INTERVAL,
            HalfLabelType.HORIZONTAL_TWO,
            176,
            96,
            5,
            5,
            5,
            5,
            5,
            arrayListOf(createHalfElement(), createHalfElement())
        )

        // HORIZONTAL_TWO is the only horizontal entry whose second element is displayed.
        list.add(LabelSizeBean("12x22mm", lmHalfEditBean))


        //  12*30mm
        lmHalfEditBean = createHalfEditBean(
            "test",
            HalfLabelPaperType.INTERVAL,
            HalfLabelType.HORIZONTAL_ONE,
            240,
            96,
            5,
            5,
            5,
            5,
            5,
            arrayListOf(createHalfElement(), createHalfElement())
        )

        list.add(LabelSizeBean("12x30mm", lmHalfEditBean))


        //  12*40mm
        lmHalfEditBean = createHalfEditBean(
            "test",
            HalfLabelPaperType.INTERVAL,
            HalfLabelType.VERTICAL_TWO,
            320,
            96,
            5,
            5,
            5,
            5,
            5,
            arrayListOf(createHalfElement(), createHalfElement())
        )

        // VERTICAL_TWO stacks both elements as rows in the 96 px height.
        list.add(LabelSizeBean("12x40mm", lmHalfEditBean))


        //  12*50mm
        lmHalfEditBean = createHalfEditBean(
            "test",
            HalfLabelPaperType.INTERVAL,
            HalfLabelType.HORIZONTAL_ONE,
            400,
            96,
            5,
            5,
            5,
            5,
            5,
            arrayListOf(createHalfElement(), createHalfElement())
        )

        list.add(LabelSizeBean("12x50mm", lmHalfEditBean))


        //  14*40mm
        lmHalfEditBean = createHalfEditBean(
            "test",
            HalfLabelPaperType.INTERVAL,
            HalfLabelType.HORIZONTAL_ONE,
            320,
            112,
            5,
            5,
            5,
            5,
            5,
            arrayListOf(createHalfElement(), createHalfElement())
        )

        list.add(LabelSizeBean("14x40mm", lmHalfEditBean))

        //  15*50mm
        lmHalfEditBean = createHalfEditBean(
            "test",
            HalfLabelPaperType.INTERVAL,
            HalfLabelType.HORIZONTAL_ONE,
            400,
            120,
            5,
            5,
            5,
            5,
            5,
            arrayListOf(createHalfElement(), createHalfElement())
        )

        list.add(LabelSizeBean("15x50mm", lmHalfEditBean))
        // Always returns a non-null list with seven entries.
        return list
    }


}
