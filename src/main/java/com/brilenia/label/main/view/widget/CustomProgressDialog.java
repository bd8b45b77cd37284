/*
 * Modal progress dialog with an animated icon and a message line. createDialog builds it with a
 * custom style and layout, centres the window and turns off cancelling on outside touches. The
 * frame animation in the icon's background starts on every window focus change, whether focus is
 * gained or lost. setMessage writes into the layout's text view, so it only has an effect once the
 * content view is set, as createDialog does.
 */
package com.brilenia.label.main.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilenia.label.R;

public class CustomProgressDialog extends Dialog {

    /**
     * Used to resolve string resources in setMessage(int).
     */
    private Context mContext;

    public CustomProgressDialog(Context context) {
        super(context);
        mContext = context;
    }

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    public static CustomProgressDialog createDialog(Context context) {
        CustomProgressDialog customProgressDialog = new CustomProgressDialog(context, R.style.style_other_custom_progress_dialog);
        customProgressDialog.setContentView(R.layout.view_common_custom_progress_dialog);
        customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        customProgressDialog.setCanceledOnTouchOutside(false);
        return customProgressDialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ImageView imageView = (ImageView) findViewById(R.id.common_custom_progress_dialog_id_icon);

        // The icon's background must be an AnimationDrawable for this cast, and a null background
        // returns without starting anything.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        if (null == animationDrawable) {
            return;
        }

        animationDrawable.start();
    }

    public CustomProgressDialog setTitile(String strTitle) {
        return this;
    }

    public CustomProgressDialog setMessage(String strMessage) {
        TextView tvMsg = (TextView) findViewById(R.id.common_custom_progress_dialog_id_text);

        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }

        return this;
    }

    public CustomProgressDialog setMessage(int strResource) {
        return setMessage(mContext.getString(strResource));
    }

    /**
     * Both branches pass false, so outside touches never cancel this dialog, whatever argument is
     * given.
     */
    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        if (cancel) {
            super.setCanceledOnTouchOutside(false);
            return;
        }

        super.setCanceledOnTouchOutside(false);
    }
}
