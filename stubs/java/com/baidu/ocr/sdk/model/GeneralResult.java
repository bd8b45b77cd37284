// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr.sdk, not served by any registry): the result of the
// general text recognition; getJsonRes() is the response JSON {log_id, words_result_num, words_result:[{words}]}.
package com.baidu.ocr.sdk.model;

public class GeneralResult {
    private final String jsonRes;

    public GeneralResult(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
