package com.brilenia.label.main.view.activity.newedit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brilenia.label.R;

/**
 * Tells the user that the action needs a login; OK closes the dialog and then runs the supplied
 * listener (which opens the login screen).
 */
public class LMDontLoginDiaLog extends Dialog {

    /**
     * The listener may be null; OK then only closes the dialog.
     */
    public LMDontLoginDiaLog(Context context, View.OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    View.OnClickListener onClickListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lm_dialog_edit_dont_login);

        // Cancel only closes the dialog and never runs the listener.
        findViewById(R.id.lm_canle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.lm_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so it is already closing when
                // the login screen opens.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
    }
}
