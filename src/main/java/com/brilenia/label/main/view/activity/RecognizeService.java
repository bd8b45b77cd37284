/*
 * Runs one basic general text recognition on an image file through the OCR SDK singleton, with
 * text direction detection turned on, and reports back asynchronously through ServiceListener.
 * Success and failure both arrive as a single string: the listener receives either the raw JSON or
 * an error message.
 */
package com.brilenia.label.main.view.activity;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;

import java.io.File;

/**
 * 百度 OCR 通用文字识别：把图片交给 OCR SDK，识别结果（JSON）或错误信息交给 ServiceListener。
 */
public class RecognizeService {

    public interface ServiceListener {
        void onResult(String result);
    }

    public static void recGeneralBasic(Context ctx, String filePath, final ServiceListener listener) {
        GeneralBasicParams param = new GeneralBasicParams();
        param.setDetectDirection(true);
        param.setImageFile(new File(filePath));
        OCR.getInstance(ctx).recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                listener.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                // Failures reuse onResult and pass only the error's message text.
                listener.onResult(error.getMessage());
            }
        });
    }
}
