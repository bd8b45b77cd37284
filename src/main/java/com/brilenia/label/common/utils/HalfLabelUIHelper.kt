/*
 * Builds a label preview as a LinearLayout holding two EditText cells, then renders it to an
 * ARGB_8888 bitmap. createPreView fills the cells from the bean's first one or two elements and
 * applies text style and alignment. It then uses the label type to choose the orientation, which
 * cells are visible and the margins. createPreviewBitmap measures and lays the view out itself
 * before drawing. createPrintBitmap draws a view at whatever size it already has, so that view
 * must have been laid out first. The helpers keep no state between calls.
 */
package com.brilenia.label.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

import com.brilenia.label.main.bean.HalfLabelPaperType
import com.brilenia.label.main.bean.HalfLabelTextAlign
import com.brilenia.label.main.bean.HalfLabelType
import com.brilenia.label.main.bean.LmHalfEditBeanKt

/**
 * 半切标签界面处理和类创建帮助类
 */
object HalfLabelUIHelper {

    /**
     * 效果图展示
     */
    fun createPreviewBitmap(context: Context, beanKt: LmHalfEditBeanKt): Bitmap {
        // The view is measured and laid out at the label size before drawing so its children get
        // their real size.
        val view = createPreView(context, beanKt)
        // EXACTLY specs force the root to the label size even when its own layout params say
        // WRAP_CONTENT, because a view with no parent is sized only by these specs.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(beanKt.labelWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(beanKt.labelHeight, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // labelWidth and labelHeight must be positive, since Bitmap.createBitmap rejects zero
        // sizes; a 400x120 label takes 400*120*4 = 192,000 bytes.
        val bitmap = Bitmap.createBitmap(
            beanKt.labelWidth,
            beanKt.labelHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas()
        // The container's white background covers the bitmap's initially transparent pixels, so no
        // separate clear is needed.
        view.draw(Canvas(bitmap))
        return bitmap
    }


    /**
     * 创建预览View
     */
    fun createPreView(context: Context, beanKt: LmHalfEditBeanKt): View {
        val containerView = LinearLayout(context)
        with(containerView) {
            setBackgroundColor(Color.WHITE)
            // These params only take effect once the container is added to a parent; on its own it
            // is sized by the measure specs in createPreviewBitmap.
            layoutParams = LinearLayout.LayoutParams(
                // 如果是连续纸由于会不断延伸长度，因此其宽度为包裹内容
                // TODO： 根据实际打印效果来，目前根据打印关系实现效果
                if (beanKt.paperType == HalfLabelPaperType.CONTINUOUS)
                    ViewGroup.LayoutParams.WRAP_CONTENT
                else
                    beanKt.labelWidth,
                beanKt.labelHeight
            )
        }

        // Both cells start GONE and only the label type switch below shows them; width 0 with
        // weight 1 makes visible cells share what remains after margins, e.g. 176 px minus margins
        // 5+5+5 leaves 161 px, about 80 each.
        val sizeElementView1 = EditText(context)
        with(sizeElementView1) {
            visibility = View.GONE
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
            )
            setTextColor(Color.BLACK)
            background = null
            // Only horizontal padding is set, so vertical gravity centres the text over the cell's
            // full height.
            setPadding(beanKt.paddingStart, 0, beanKt.paddingEnd, 0)
        }

        // Configured like the first cell; it stays hidden and empty for HORIZONTAL_ONE.
        val sizeElementView2 = EditText(context)
        with(sizeElementView2) {
            visibility = View.GONE
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
            )
            setTextColor(Color.BLACK)
            background = null
            setPadding(beanKt.paddingStart, 0, beanKt.paddingEnd, 0)
        }

        val topOffset = beanKt.topOffset
        val leftOffset = beanKt.leftOffset
        val bottomOffset = beanKt.bottomOffset
        val middleOffset = beanKt.middleOffset
        val rightOffset = beanKt.rightOffset

        // 设置第一个元素，存在两个元素时再设置第二个元素
        val elementList = beanKt.element
        // With an empty list both cells keep no text, but the label type may still make them
        // visible.
        if (elementList.isNotEmpty()) {
            val elementFirst = elementList[0]
            sizeElementView1.setText(elementFirst.text)
            // The size is in raw pixels, so it is not scaled by screen density or the user's font
            // scale, matching the pixel units of labelWidth.
            sizeElementView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, elementFirst.fontSize.toFloat())
            updateTextStyle(
                sizeElementView1,
                elementFirst.bold,
                elementFirst.italic,
                elementFirst.underline
            )
            updateTextGravity(sizeElementView1, elementFirst.aligment)
            // The second element is applied only when the list has exactly two entries; with
            // three, the second cell stays empty.
            if (elementList.size == 2) {
                val elementSecond = elementList[1]
                sizeElementView2.setText(elementSecond.text)
                sizeElementView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, elementSecond.fontSize.toFloat())
                updateTextStyle(
                    sizeElementView2,
                    elementSecond.bold,
                    elementSecond.italic,
                    elementSecond.underline
                )
                updateTextGravity(sizeElementView2, elementSecond.aligment)
            }
        }

        // 更新类型
        when (beanKt.labelType) {
            // TODO: 需要考虑支持单排且靠左显示的问题
            HalfLabelType.HORIZONTAL_ONE -> {
                containerView.orientation = LinearLayout.HORIZONTAL
                sizeElementView1.visibility = View.VISIBLE
                // The hidden second cell takes no space, so this cell spans the whole width inside
                // the outer offsets.
                updateMargin(sizeElementView1, leftOffset, topOffset, rightOffset, bottomOffset)
            }
            HalfLabelType.HORIZONTAL_TWO -> {
                containerView.orientation = LinearLayout.HORIZONTAL
                sizeElementView1.visibility = View.VISIBLE
                sizeElementView2.visibility = View.VISIBLE
                // middleOffset is the first cell's right margin and the second's left margin is 0,
                // so the gap between them is middleOffset once.
                updateMargin(sizeElementView1, leftOffset, topOffset, middleOffset, bottomOffset)
                updateMargin(sizeElementView2, 0, topOffset, rightOffset, bottomOffset)
            }
            HalfLabelType.VERTICAL_TWO -> {
                containerView.orientation = LinearLayout.VERTICAL
                sizeElementView1.visibility = View.VISIBLE
                sizeElementView2.visibility = View.VISIBLE
                // Rows fill the width; the weight then splits the height between them.
                sizeElementView1.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                sizeElementView2.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                // middleOffset is both the first row's bottom margin and the second row's top
                // margin, so the gap is doubled: 5 gives 10 px; a 96 px label keeps 96-5-10-5 = 76
                // px, about 38 per row.
                updateMargin(sizeElementView1, leftOffset, topOffset, rightOffset, middleOffset)
                updateMargin(sizeElementView2, leftOffset, middleOffset, rightOffset, bottomOffset)
            }
            else -> {

            }
        }

        // 最外层的view
        containerView.addView(sizeElementView1)
        // Both cells are always added, hidden ones included; the add order sets left-to-right or
        // top-to-bottom order, and any other label type leaves a blank white container.
        containerView.addView(sizeElementView2)
        return containerView
    }


    /**
     * 生成当前View的图片
     */
    fun createPrintBitmap(view: View): Bitmap {
        // Uses the view's current width and height, so the view must already be laid out; unlike
        // createPreviewBitmap, nothing is measured here.
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * 更新TextEdit样式
     */
    fun updateTextStyle(
        editText: EditText,
        isBold: Boolean,
        isItalics: Boolean,
        isUnderLine: Boolean
    ) {
        // Style is set on the TextPaint rather than through a Typeface, so bold and slant are
        // synthesized for any font.
        val paint = editText.paint
        paint.isFakeBoldText = isBold
        paint.isUnderlineText = isUnderLine
        // A negative skew slants glyph tops to the right as a synthetic italic; 0 restores upright
        // text.
        paint.textSkewX = if (isItalics) -0.25f else 0f
    }


    /**
     * 设置文字的朝向
     */
    fun updateTextGravity(editText: EditText, align: HalfLabelTextAlign) {
        // As an expression the when must cover every HalfLabelTextAlign value; START and END
        // follow layout direction, and all three cases centre vertically.
        val gravity = when (align) {
            HalfLabelTextAlign.CENTER -> Gravity.CENTER
            HalfLabelTextAlign.LEFT -> Gravity.START or Gravity.CENTER_VERTICAL
            HalfLabelTextAlign.RIGHT -> Gravity.END or Gravity.CENTER_VERTICAL
        }
        editText.gravity = gravity
    }


    /**
     * 更新边距
     */
    fun updateMargin(
        editText: EditText,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // The cast requires LinearLayout.LayoutParams, which createPreView sets on both cells;
        // reassigning the params requests a new layout so the margins take effect.
        var layoutParams = editText.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(left, top, right, bottom)
        editText.layoutParams = layoutParams
    }
}
