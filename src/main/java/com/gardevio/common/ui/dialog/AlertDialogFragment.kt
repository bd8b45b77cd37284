/*
 * Shows a single-choice AlertDialog built from a list of AlertDialogBean items. newInstance puts
 * the title, list and preselected index into the fragment's arguments, and onCreateDialog reads
 * them back, lists each bean's title, tracks the chosen row in currentId and hands that bean to
 * callback when the positive button is pressed. The callback lives only in the field, not in the
 * arguments, so the caller sets it after creating the fragment.
 */
package com.gardevio.common.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class AlertDialogFragment<T : Parcelable> : DialogFragment() {
    companion object {
        private const val PARAM_TITLE: String = "param_title"
        private const val PARAM_CONTENT: String = "param_content"
        private const val PARAM_SELECT:String = "param_select"
        fun <T : Parcelable> newInstance(
            title: String,
            content: ArrayList<AlertDialogBean<T>>,
            selectId:Int
        ): AlertDialogFragment<T> {
            val alertDialogBottom = AlertDialogFragment<T>()
            val bundle = Bundle()
            bundle.putString(PARAM_TITLE, title)
            bundle.putParcelableArrayList(PARAM_CONTENT, content)
            bundle.putInt(PARAM_SELECT,selectId)
            alertDialogBottom.arguments = bundle
            return alertDialogBottom
        }
    }

    /**
     * -1 stands for no selection; getOrNull turns it into null, so nothing is reported.
     */
    private var currentId = -1
    var callback:Callback<T>? = null

    interface Callback<T:Parcelable>{
        fun click(which: AlertDialogBean<T>)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no arguments, a plain default dialog is returned instead of the list.
        val bundle = arguments ?: return super.onCreateDialog(savedInstanceState)
        val title = bundle.getString(PARAM_TITLE)
        val content = bundle.getParcelableArrayList<AlertDialogBean<T>>(PARAM_CONTENT)!!
        val selectId = bundle.getInt(PARAM_SELECT)
        // Seeding currentId means pressing the positive button without tapping still reports the
        // preselected item, e.g. selectId 2 gives content[2].
        currentId = selectId
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setSingleChoiceItems(content.map { it.title }.toTypedArray(),selectId){_,which ->
                currentId = which
            }
            .setPositiveButton("确定"){_,_ ->
                // nothing is reported while no item is selected
                content.getOrNull(currentId)?.let { callback?.click(it) }
            }
            .create()
    }
}
