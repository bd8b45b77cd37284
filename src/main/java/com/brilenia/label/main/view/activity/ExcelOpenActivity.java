package com.brilenia.label.main.view.activity;

import android.app.Activity;

/**
 * The spreadsheet column screen (layouts activity_excelopen / _old); nothing starts it. Its conversion
 * types of a column (text, 1-D barcode, QR code) are used by LmExcelSeleteLieActivity and
 * LmExcelLieSeleteAdapter.
 */
public class ExcelOpenActivity extends Activity {
    /**
     * LmExcelSeleteLieActivity and LmExcelLieSeleteAdapter compare against these values, so 0, 1
     * and 2 must keep their meaning.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
}
