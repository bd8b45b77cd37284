package com.brilenia.label.main.bean;

import java.util.List;

/**
 * Result of the OCR general text recognition: the log id and the recognised lines.
 */
public class YuYinResult {
    private long log_id;
    /**
     * Has getters but no setters. This count is stored separately and is not computed from
     * words_result.
     */
    private int words_result_num;
    private List<Words> words_result;

    public long getLog_id() {
        return log_id;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public List<Words> getWords_result() {
        return words_result;
    }
}
