/*
 * Dialog that lets the user pick how a piece of text is shown: as plain text, as a CODE_128
 * one-dimensional barcode, or as a QR code. onCreate wires the three option views and the confirm
 * button to onClick, and preselects the text option through upItem. Each option click goes through
 * upItem, which repaints the highlight, swaps between the scrolling text view and the image view,
 * and records selectType. Confirming reports selectType (0 text, 1 barcode, 2 QR) to the listener
 * and dismisses; the dismiss button closes without calling the listener.
 */
package com.brilenia.label.main.view.activity.newedit;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.google.zxing1.BarcodeFormat;
import com.brilenia.label.R;
import com.lanmelor.templet.TwoBarcodeItemView;
import com.lanmelor.templet.util.EncodingUtils;

public class SelectItemDialog extends Dialog implements View.OnClickListener {
    private TextView item_text;
    private TextView item_one_code;
    private TextView item_two_code;
    private ImageView code_image;
    private TextView ok_tv;
    private TextView item_text_tv;

    private ScrollView text_sv;

    /**
     * Last option chosen in upItem; it starts at 0, which matches the text option preselected in
     * onCreate.
     */
    int selectType = 0;

    /**
     * Replaced by the constructor argument; it is the content shown as text and encoded in both
     * codes.
     */
    private String text = "123456";

    SelectOnclickListener listener;


    public SelectItemDialog(Context context, String text, SelectOnclickListener listener) {
        super(context, R.style.timeDialogTheme);
        this.text = text;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_item_view_dialog);
        item_text = (TextView) findViewById(R.id.item_text);
        item_one_code = (TextView) findViewById(R.id.item_one_code);
        item_two_code = (TextView) findViewById(R.id.item_two_code);
        text_sv = (ScrollView) findViewById(R.id.text_sv);
        item_text_tv = (TextView) findViewById(R.id.item_text_tv);
        code_image = (ImageView) findViewById(R.id.code_image);
        ok_tv = (TextView) findViewById(R.id.ok_tv);
        findViewById(R.id.dismiss).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        item_text.setOnClickListener(this);
        item_one_code.setOnClickListener(this);
        item_two_code.setOnClickListener(this);
        ok_tv.setOnClickListener(this);

        upItem(R.id.item_text);

        // Touches outside do not close the dialog, so it closes only through the dismiss button or
        // confirm.
        this.setCanceledOnTouchOutside(false);

    }

    /**
     * 生成一维码
     */
    private Bitmap createOneQrCode() {
        // Uses the zxing1 BarcodeFormat and a 400 by 200 bitmap, while the QR code uses the
        // com.google.zxing format at 200 by 200.
        return EncodingUtils.createBarcode(text, 400, 200, com.google.zxing1.BarcodeFormat.CODE_128);
    }

    /**
     * On a WriterException the stack trace is printed and null is returned, so code_image is left
     * showing no bitmap.
     */
    private Bitmap creatTwoQrCode() {
        Bitmap bitmap = null;
        try {
            bitmap = TwoBarcodeItemView.createTowDCode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public interface SelectOnclickListener {
        /**
         * 保存点击事件。
         *
         * @param type 0、文字，1，一维码，2二维码
         */
        void selectView(int type);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_text:
            case R.id.item_one_code:
            case R.id.item_two_code:
                upItem(view.getId());
                break;
            case R.id.ok_tv:
                if (listener != null) {
                    listener.selectView(selectType);
                }
                dismiss();
                break;
        }
    }

    private void upItem(int id) {
        // All three options are first reset to the plain background, so only the one matched below
        // keeps the highlight.
        item_text.setBackgroundColor(getContext().getResources().getColor(R.color.lm_fff7f7f7));
        item_one_code.setBackgroundColor(getContext().getResources().getColor(R.color.lm_fff7f7f7));
        item_two_code.setBackgroundColor(getContext().getResources().getColor(R.color.lm_fff7f7f7));
        switch (id) {
            case R.id.item_text:
                selectType = 0;
                item_text.setBackground(getContext().getResources().getDrawable(R.drawable.edit_select_item_bg));
                text_sv.setVisibility(View.VISIBLE);
                item_text_tv.setText(text);
                code_image.setVisibility(View.GONE);
                break;
            case R.id.item_one_code:
                selectType = 1;
                item_one_code.setBackground(getContext().getResources().getDrawable(R.drawable.edit_select_item_bg));
                text_sv.setVisibility(View.GONE);
                code_image.setVisibility(View.VISIBLE);
                // The bitmap is rebuilt on every click of this option rather than cached.
                code_image.setImageBitmap(createOneQrCode());
                break;
            case R.id.item_two_code:
                selectType = 2;
                item_two_code.setBackground(getContext().getResources().getDrawable(R.drawable.edit_select_item_bg));
                text_sv.setVisibility(View.GONE);
                code_image.setVisibility(View.VISIBLE);
                code_image.setImageBitmap(creatTwoQrCode());
                break;
        }
    }


}
