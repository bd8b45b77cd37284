// Stand-in for com.google.zxing1.BarcodeFormat (the app's renamed copy of ZXing, not served): the 1-D formats
// the app names, with the same names as com.google.zxing.BarcodeFormat, which MultiFormatWriter hands them on to.
package com.google.zxing1;

public enum BarcodeFormat {
    CODABAR,
    CODE_39,
    CODE_93,
    CODE_128,
    EAN_8,
    EAN_13,
    ITF
}
