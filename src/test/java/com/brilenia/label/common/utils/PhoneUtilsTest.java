/*
 * Checks the mainland and Hong Kong phone number rules for valid numbers, a bad first digits and a
 * wrong length.
 */
package com.brilenia.label.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The number checks the login and password screens make for +86 and +852. */
public class PhoneUtilsTest {

    @Test
    public void mainlandNumbers() {
        assertTrue(PhoneUtils.isChinaPhoneLegal("13800138000"));
        // A 128 prefix is refused, and 10 digits are too few.
        assertFalse(PhoneUtils.isChinaPhoneLegal("12800138000"));
        assertFalse(PhoneUtils.isChinaPhoneLegal("1380013800"));
    }

    @Test
    public void hongKongNumbers() {
        assertTrue(PhoneUtils.isHKPhoneLegal("91234567"));
        // A leading 4 is refused, and 9 digits are one too many.
        assertFalse(PhoneUtils.isHKPhoneLegal("41234567"));
        assertFalse(PhoneUtils.isHKPhoneLegal("912345678"));
    }
}
