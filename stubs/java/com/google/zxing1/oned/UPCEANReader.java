// Stand-in for com.google.zxing1.oned.UPCEANReader (the app's renamed copy of ZXing, not served; real ZXing
// keeps this check package-private): the standard UPC/EAN mod-10 check digit test.
package com.google.zxing1.oned;

import com.google.zxing1.FormatException;

public final class UPCEANReader {

    private UPCEANReader() {
    }

    /** True when the last digit is the check digit of the ones before it; a non-digit throws. */
    public static boolean checkStandardUPCEANChecksum(CharSequence s) throws FormatException {
        int length = s.length();
        if (length == 0) {
            return false;
        }
        int sum = 0;
        // From the right, leaving out the check digit: odd positions weigh 3, even ones 1.
        for (int i = length - 2, weight = 3; i >= 0; i--, weight = 4 - weight) {
            int digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw new FormatException("not a digit: " + s.charAt(i));
            }
            sum += digit * weight;
        }
        int check = s.charAt(length - 1) - '0';
        if (check < 0 || check > 9) {
            throw new FormatException("not a digit: " + s.charAt(length - 1));
        }
        return (10 - sum % 10) % 10 == check;
    }
}
