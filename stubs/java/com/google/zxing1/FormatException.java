// Stand-in for com.google.zxing1.FormatException (the app's renamed copy of ZXing, not served): content that
// is not in the form its barcode format needs.
package com.google.zxing1;

public class FormatException extends Exception {

    public FormatException(String message) {
        super(message);
    }
}
