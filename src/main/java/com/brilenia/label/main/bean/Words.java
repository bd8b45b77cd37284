package com.brilenia.label.main.bean;

/**
 * One recognised line of text.
 */
public class Words {
    /**
     * Holds a single line. A multi-line result is a list of these in YuYinResult.
     */
    private String words;

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
