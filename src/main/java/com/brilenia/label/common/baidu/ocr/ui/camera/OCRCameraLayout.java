package com.brilenia.label.common.baidu.ocr.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of the OCR camera pages (take picture, crop, confirm result): a full-screen frame that holds
 * one page's content.
 */
public class OCRCameraLayout extends FrameLayout {

    public OCRCameraLayout(Context context) {
        super(context);
    }

    /**
     * Adds nothing to FrameLayout; this is the constructor used when the layout is inflated from
     * XML.
     */
    public OCRCameraLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OCRCameraLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
