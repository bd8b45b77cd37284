/*
 * Keeps an LmHalfEditBeanKt in step with label edits and reports each change to an OnStateChange
 * listener. updateSelected sets the current element, and the text content, size, style and
 * alignment methods then act on that element alone; they do nothing while no element is selected.
 * updateLabelSize works out the integer scale factor radio, which updateWidth,
 * updateEditTextLayout and updateTextSize then use, so it has to run before them. init calls the
 * listener's init and then marks the helper as initialised.
 */
package com.brilenia.label.main.view

import com.brilenia.label.main.bean.HalfLabelPaperType
import com.brilenia.label.main.bean.HalfLabelTextAlign
import com.brilenia.label.main.bean.HalfLabelType
import com.brilenia.label.main.bean.LmHalfEditBeanKt
import com.brilenia.label.main.bean.LmHalfElement

class HalfLabelHelper(val bean: LmHalfEditBeanKt, val listener: OnStateChange) {

    // 当前选中的元素
    private var currentElement: LmHalfElement? = null
    // 缩放比例
    var radio: Int = -1
        private set
    //是否初始化
    var isInit = false
        private set

    /**
     * 切换选中的元素
     */
    fun updateSelected(index: Int) {
        // Clearing the selection does not notify the listener; an index at or beyond the list size
        // is ignored and keeps the old selection.
        if (index == -1) {
            currentElement = null
        } else if (index < bean.element.size){
            currentElement = bean.element[index] as LmHalfElement
            listener.onSelect(index, currentElement!!)
        }
    }

    /**
     * 标签尺寸变更
     */
    fun updateLabelSize(width: Int, height: Int, maxWidth: Int, maxHeight: Int) {
        bean.labelWidth = width
        bean.labelHeight = height
        // Integer quotient of whole over origin. With origin 40 and whole 300, remain is 20 and
        // (300 - 20) / 40 gives 7.
        val fun_cauRadio = { origin: Int, whole: Int ->
            val remain = whole % origin
            if (remain != 0) {
                (whole - remain) / origin
            } else {
                whole / origin
            }
        }
        // Uses the smaller of the two axis factors so the scaled label fits both maxWidth and
        // maxHeight.
        val fun_calMinRadio = {
            val heightRadio = fun_cauRadio(height, maxHeight)
            val widthRadio = fun_cauRadio(width, maxWidth)
            heightRadio.coerceAtMost(widthRadio)
        }
        //如果是连续纸则用高来计算缩放比例
        if (bean.paperType == HalfLabelPaperType.CONTINUOUS) {
            // Only the height limits the factor here, and -2 is passed as the width in place of a
            // scaled value.
            val calRadio = fun_cauRadio(height, maxHeight)
            radio = calRadio
            listener.onLabelSizeChange(-2, height * calRadio, calRadio, bean.paperType)
        } else {
            // 试纸用高 宽 较小的尺寸来计算缩放比
            val minRadio = fun_calMinRadio()
            radio = minRadio
            // Example: width 50, height 30, maxWidth 400, maxHeight 300 gives factors 8 and 10, so
            // radio is 8 and the size reported is 400 by 240.
            listener.onLabelSizeChange(width * minRadio, height * minRadio, minRadio, bean.paperType)
        }
    }

    /**
     * 更新宽度
     */
    fun updateWidth(width: Int) {
        //判断宽度是否是X的倍数 如果不是则设置为X的倍数
        val newWidth = if (width % radio != 0) {
            val remain = width % radio
            width + (radio - remain)
        } else {
            width
        }
        bean.labelWidth = newWidth / radio
    }

    /**
     * 更新可编辑区域的布局参数
     */
    fun updateEditTextLayout(labelType: HalfLabelType?) {
        //如果type不为空则更新 为空则不更新
        labelType?.let {
            bean.labelType = it
        }
        // Each bean offset is multiplied by radio to give display units.
        val business = bean.leftOffset * radio
        val title = bean.topOffset * radio
        val roundedNumber = bean.middleOffset * radio
        val color = bean.rightOffset * radio
        val code = bean.bottomOffset * radio
        // The middle offset goes last, as midOffset, after the right and bottom offsets.
        listener.onTextLayoutChange(bean.labelType, business, title, color, code, roundedNumber)
    }

    /**
     * 更新编辑框中文本内容
     */
    fun updateEdiTextContent(newText: String, isFromUser: Boolean) {
        // The text is always stored, but the listener hears about it only when isFromUser is
        // false. This pushes programmatic changes out while user input is just recorded.
        currentElement?.let {
            it.text = newText
            if(!isFromUser){
                listener.onTextContentChange(it.text)
            }
        }
    }

    /**
     * 更新文本尺寸
     */
    fun updateTextSize(textSize: Float) {
        currentElement?.let {
            // The float is truncated, so 12.7 is stored as 12; with radio 5 the listener then gets
            // 60f.
            it.fontSize = textSize.toInt()
            val newRadioSize = it.fontSize * radio
            listener.onTextSizeChange(newRadioSize.toFloat(), radio)
        }
    }

    /**
     * 更新文本的样式
     */
    fun updateTextStyle(isBold: Boolean, isUnderLine: Boolean, isItalics: Boolean) {
        currentElement?.let {
            it.bold = isBold
            it.underline = isUnderLine
            it.italic = isItalics
            // The listener takes italic before underline, following the interface order.
            listener.onTextStyleChange(it.bold,it.italic, it.underline)
        }
    }

    /**
     * Flips one flag and sends the rest of the current style through updateTextStyle, so the
     * listener is notified once.
     */
    fun updateBoldStyle(){
        currentElement?.let {
            updateTextStyle(!it.bold, it.underline, it.italic)
        }
    }

    fun updateUnderLineStyle(){
        currentElement?.let {
            updateTextStyle(it.bold, !it.underline, it.italic)
        }
    }

    fun updateItalicStyle(){
        currentElement?.let {
            updateTextStyle(it.bold, it.underline, !it.italic)
        }
    }

    /**
     * 更新对齐方式
     */
    fun updateContentAlignment(type: HalfLabelTextAlign) {
        currentElement?.let {
            it.aligment = type
            listener.onTextAlignChange(it.aligment)
        }
    }

    /**
     * 更新纸张类型
     */
    fun updatePaperType(paperType: HalfLabelPaperType) {
        bean.paperType = paperType
        listener.onPaperTypeChange(paperType)
    }

    /**
     * The listener is initialised before isInit becomes true.
     */
    fun init() {
        listener.init()
        isInit = true
    }

    interface OnStateChange {
        //当标签尺寸改变时回调
        fun onLabelSizeChange(width: Int, height: Int, radio: Int, paperType: HalfLabelPaperType)

        //当选择元素改变时回调
        fun onSelect(index: Int, element: LmHalfElement)

        //当对齐方式改变时回调
        fun onTextAlignChange(align: HalfLabelTextAlign)

        //当文本字体尺寸改变时回调
        fun onTextSizeChange(size: Float, radio: Int)

        //当文本内容改变时回调
        fun onTextContentChange(text: String?)

        //当文本样式改变时回调
        fun onTextStyleChange(isBold: Boolean, isItalics: Boolean, isUnderLine: Boolean)

        //当纸张类型改变时回调
        fun onPaperTypeChange(paperType: HalfLabelPaperType)

        //当编辑框尺寸改变时回调
        fun onTextLayoutChange(
            labelType: HalfLabelType, leftOffset: Int, topOffset: Int, rightOffset: Int, bottomOffset: Int,
            midOffset: Int
        )

        fun init()
    }

}
