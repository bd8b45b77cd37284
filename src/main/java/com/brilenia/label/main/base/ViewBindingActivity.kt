/*
 * Base activity that gets a subclass-built ViewBinding in onCreate and sets its root as the
 * content view.
 */
package com.brilenia.label.main.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * 使用ViewBinding代理填充
 */
abstract class ViewBindingActivity<VB : ViewBinding> : SuperActivity() {
    private lateinit var viewBinding: VB
    /**
     * Reading binding before onCreate throws, since the lateinit field is unset until then.
     */
    val binding: VB get() = viewBinding
    abstract fun getViewBind(): VB
    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding = getViewBind()
        setContentView(viewBinding.root)
        super.onCreate(savedInstanceState)
    }
}
