package com.brilenia.label.common.utils;

import java.util.regex.Pattern;

/**
 * Phone number format checks.
 */
public class PhoneUtils {
    /**
     * matches() needs the whole string, so spaces, dashes or "+86" make it fail.
     */
    private static final Pattern CHINA = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern HK = Pattern.compile("^[5689]\\d{7}$");

    /**
     * Mainland mobile number: 11 digits starting with 13..19.
     */
    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && CHINA.matcher(phone).matches();
    }

    /**
     * Hong Kong number: 8 digits starting with 5, 6, 8 or 9.
     */
    public static boolean isHKPhoneLegal(String phone) {
        return phone != null && HK.matcher(phone).matches();
    }
}
