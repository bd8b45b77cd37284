/*
 * Builds an Intent for LMHalfEditMainActivity carrying the label bean under PARAM_LABEL; the
 * caller must start it.
 */
package com.brilenia.label.common.utils

import android.content.Context
import android.content.Intent

import com.brilenia.label.main.bean.LmHalfEditBeanKt
import com.brilenia.label.main.view.activity.LMHalfEditMainActivity

/**
 * 跳转服务类
 */
object JumpHelper {

    // 半切编辑Intent
    fun toHalfEdit(beanKt: LmHalfEditBeanKt, context: Context): Intent {
        val intent = Intent(context, LMHalfEditMainActivity::class.java)
        intent.putExtra(LMHalfEditMainActivity.PARAM_LABEL, beanKt)
        return intent
    }

}
