/*
 * A dialog with cancel and confirm buttons built from the lm_dialog_edit_qr_band_video layout.
 * Both buttons dismiss the dialog. Only confirm then forwards the click, with the tapped button as
 * the view, to the listener given to the constructor; a null listener turns confirm into a plain
 * dismiss.
 */
package com.brilenia.label.main.view.activity.newedit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brilenia.label.R;

public class LMQrBandVideoDiaLog extends Dialog {

    public LMQrBandVideoDiaLog(Context context, View.OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    View.OnClickListener onClickListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lm_dialog_edit_qr_band_video);

        findViewById(R.id.lm_canle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.lm_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback can open other
                // UI without this dialog still showing.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
    }
}
