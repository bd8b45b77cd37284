/*
 * Shows a label preview for an LmHalfEditBeanKt passed as an intent extra. When the print button
 * is clicked, it decodes the image file at an optional path extra into an image view. If the bean
 * extra is missing, it logs this and returns before the preview is built or the button listener is
 * attached.
 */
package com.brilenia.label.main.view.activity

import android.graphics.BitmapFactory
import com.brilenia.label.common.utils.HalfLabelUIHelper
import com.brilenia.label.common.utils.LogHeler
import com.brilenia.label.databinding.ActivityHalfPrintBinding
import com.brilenia.label.main.base.ViewBindingActivity
import com.brilenia.label.main.bean.LmHalfEditBeanKt
import java.io.File

class HalfPrintActivity : ViewBindingActivity<ActivityHalfPrintBinding>() {
    companion object {
        const val PARAM_DATA = "param_data"
        const val PARAM_PREVIEW_PATH = "param_preview_path"
    }

    override fun initData() {

    }

    override fun initView() {
        val halfData = intent.getParcelableExtra<LmHalfEditBeanKt>(HalfPrintActivity.PARAM_DATA)
        val previewPath = intent.getStringExtra(PARAM_PREVIEW_PATH)
        if (halfData == null) {
            LogHeler.logDebug("bean is null")
            return
        }
        // HalfLabelUIHelper builds the preview view from the bean, and it is added to flPreview.
        val preView = HalfLabelUIHelper.createPreView(this, halfData)
        binding.flPreview.addView(preView)

        //打印测试
        binding.btPrint.setOnClickListener {
            // Without a path extra, clicking the button does nothing.
            previewPath?.let { path ->
                val file = File(path)
                // use closes the file stream once decoding finishes.
                file.inputStream().use {
                    val bp= BitmapFactory.decodeStream(it)
                    binding.ivPreview.setImageBitmap(bp)
                }


            }
        }
    }

    override fun initEvent() {

    }

    override fun getViewBind(): ActivityHalfPrintBinding {
        return ActivityHalfPrintBinding.inflate(layoutInflater)
    }

}
