/*
 * Tests ExcelUtil's two readers on a workbook written on the fly. parseExcelFile gives every sheet
 * as a grid of cell contents, and parseExcelFileToProductLib gives product beans from the first
 * sheet's rows. A file with bytes that are not a workbook makes both return null.
 */
package com.brilenia.label.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brilenia.label.main.bean.ExcelParentBean;
import com.brilenia.label.main.bean.ExcelSheetBean;
import com.brilenia.label.main.bean.LMProductLibBean;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

/** Reading the Excel files the Excel import and the product library take. */
@RunWith(RobolectricTestRunner.class)
public class ExcelUtilTest {
    /**
     * TemporaryFolder deletes the workbook files after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A product sheet (header, two products, a row without code) and a second sheet; .xlsx takes the same path. */
    @Test
    public void readsEverySheetAndTheProducts() throws Exception {
        HSSFWorkbook wb = new HSSFWorkbook();
        Sheet products = wb.createSheet("products");
        // Nine headers give the sheet its 9 columns.
        String[] header = {"商品条码", "商品名称", "产地", "单位", "规格", "等级", "零售价", "促销价", "物价员"};
        Row r0 = products.createRow(0);
        for (int i = 0; i < header.length; i++) r0.createCell(i).setCellValue(header[i]);
        Row r1 = products.createRow(1);
        // The barcode is stored as a number; reading it back must give all 13 digits, with no ".0"
        // and no exponent.
        r1.createCell(0).setCellValue(6901234567892d);
        r1.createCell(1).setCellValue("全麦面包");
        // Column 6 is the retail price; getProductWithRow(7) reads it below, so that method's
        // index is the column plus one, as getProductWithRow(2) for the name in column 1 also
        // shows.
        r1.createCell(6).setCellValue(12.5);
        Row r2 = products.createRow(2);
        r2.createCell(0).setCellValue("6920000000017");
        r2.createCell(1).setCellValue("矿泉水");
        // Row 3 is skipped and row 4 has a name but no barcode.
        products.createRow(4).createCell(1).setCellValue("没有条码");
        // A second sheet makes the sheet count 2.
        wb.createSheet("other").createRow(0).createCell(0).setCellValue("x");
        File f = tmp.newFile("p.xls");
        try (FileOutputStream out = new FileOutputStream(f)) {
            wb.write(out);
        }
        wb.close();

        ExcelParentBean parent = ExcelUtil.parseExcelFile(f.getPath());
        assertEquals(2, parent.sheet);
        ExcelSheetBean sheet = parent.sheetBeans.get(0);
        // Rows 0 to 4 make 5, the skipped row included.
        assertEquals(5, sheet.row);
        assertEquals(9, sheet.cloum);
        assertEquals("6901234567892", sheet.excelBeans.get(1).get(0).getContent());
        // The skipped row 3 comes back as an empty list.
        assertEquals(0, sheet.excelBeans.get(3).size());
        assertEquals("x", parent.sheetBeans.get(1).excelBeans.get(0).get(0).getContent());

        List<LMProductLibBean> lib = ExcelUtil.parseExcelFileToProductLib(f.getPath());
        // The header row and the row without a barcode give no product, leaving 2.
        assertEquals(2, lib.size());
        assertEquals("6901234567892", lib.get(0).getProductEn13());
        assertEquals("12.5", lib.get(0).getProductWithRow(7));
        assertEquals("矿泉水", lib.get(1).getProductWithRow(2));
    }

    @Test
    public void notAnExcelFileGivesNull() throws Exception {
        File f = tmp.newFile("p.xlsx");
        // The name ends in .xlsx but the bytes are plain text, so the readers must fail on
        // content, not on the extension.
        Files.write(f.toPath(), "not excel".getBytes());
        assertNull(ExcelUtil.parseExcelFile(f.getPath()));
        assertNull(ExcelUtil.parseExcelFileToProductLib(f.getPath()));
    }
}
