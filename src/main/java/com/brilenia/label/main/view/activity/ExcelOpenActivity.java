package com.brilenia.label.main.view.activity;

import android.app.Activity;

/**
 * The old spreadsheet column screen (layouts activity_excelopen / _old), which nothing starts any more:
 * LmExcelSeleteLieActivity took its place. Its conversion types of a column remain in use there and in
 * LmExcelLieSeleteAdapter: text, 1-D barcode, QR code.
 */
public class ExcelOpenActivity extends Activity {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
}
