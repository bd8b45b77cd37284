package com.brilenia.label.common.utils;

/**
 * String checks.
 */
public class StringUtil {

    /**
     * True for null, empty or blank text.
     */
    public static boolean isNull(String text) {
        // trim() strips characters up to U+0020, so text made only of these counts as blank.
        return text == null || text.trim().isEmpty();
    }
}
