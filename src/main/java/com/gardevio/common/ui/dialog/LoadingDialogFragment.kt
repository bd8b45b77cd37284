/*
 * Shows a modal loading dialog with an optional message. newInstance stores the text in the
 * arguments. onCreateView inflates the binding, then onViewCreated first widens the dialog window
 * and then copies the text into the view.
 */
package com.gardevio.common.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.gardevio.common.databinding.DialogfragmentLoadingBinding

class LoadingDialogFragment : DialogFragment() {
    companion object {
        private const val PARAM_CONTENT = "param_content"
        fun newInstance(content: String): LoadingDialogFragment {
            val loadingDialogFragment = LoadingDialogFragment()
            val args = Bundle()
            args.putString(PARAM_CONTENT, content)
            loadingDialogFragment.arguments = args
            return loadingDialogFragment
        }
    }

    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var viewBinding: DialogfragmentLoadingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DialogfragmentLoadingBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initView()
    }

    private fun initView() {
        val content = arguments?.getString(PARAM_CONTENT)
        // A missing message leaves whatever text the layout already shows.
        if (content != null) {
            viewBinding.tvContent.text = content
        }
    }

    private fun initLayout() {
        // Requires the host context to be an Activity; any other context makes this cast throw.
        val metrics = (context as Activity).windowManager.defaultDisplay
        val window = dialog?.window
        // The window is null when the fragment is not shown as a dialog, and then sizing is
        // skipped.
        if (window != null) {
            val params: WindowManager.LayoutParams = window.attributes
            //设置宽度为屏幕的0.7
            //这里直接设置的像素大小
            params.width = (metrics.width * 0.7 + 0.5).toInt()
            window.attributes = params
        }
    }
}
