package com.brilenia.label.common.utils;

import com.brilenia.label.main.bean.ExcelBean;
import com.brilenia.label.main.bean.ExcelParentBean;
import com.brilenia.label.main.bean.ExcelSheetBean;
import com.brilenia.label.main.bean.LMProductLibBean;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads .xls and .xlsx files: every sheet as a grid of cell texts, or the first sheet as product
 * library rows.
 */
public class ExcelUtil {
    private static final String TAG = "ExcelUtil";

    /**
     * All sheets of the file; null when it can't be read.
     */
    public static ExcelParentBean parseExcelFile(String path) {
        // Opened read-only with no password; try-with-resources closes the workbook on every path.
        try (Workbook workbook = WorkbookFactory.create(new File(path), null, true)) {
            DataFormatter formatter = new DataFormatter();
            // Formula cells are shown by their evaluated value.
            FormulaEvaluator evaluator = workbook.getCreationHelper().createFormulaEvaluator();
            ExcelParentBean parentBean = new ExcelParentBean();
            parentBean.sheet = workbook.getNumberOfSheets();
            for (int s = 0; s < parentBean.sheet; s++) {
                Sheet sheet = workbook.getSheetAt(s);
                ExcelSheetBean sheetBean = new ExcelSheetBean();
                // getLastRowNum is zero-based, so +1 gives the count; missing rows still get an
                // empty list, keeping list indexes equal to row numbers.
                sheetBean.row = sheet.getLastRowNum() + 1;
                for (int r = 0; r < sheetBean.row; r++) {
                    Row row = sheet.getRow(r);
                    List<ExcelBean> cells = new ArrayList<>();
                    // getLastCellNum is one past the last cell, or -1 for a row without cells, so
                    // it is clamped to 0.
                    int cellCount = row == null ? 0 : Math.max(row.getLastCellNum(), 0);
                    for (int c = 0; c < cellCount; c++) {
                        cells.add(new ExcelBean(s, r, c, cellText(row.getCell(c), formatter, evaluator), false, false, false));
                    }
                    // cloum ends up as the width of the widest row in the sheet.
                    sheetBean.cloum = Math.max(sheetBean.cloum, cellCount);
                    sheetBean.excelBeans.add(cells);
                }
                parentBean.sheetBeans.add(sheetBean);
            }
            return parentBean;
        } catch (Exception e) {
            LogUtil.e(TAG, "parse " + path + " failed: " + e);
            return null;
        }
    }

    /**
     * Products of the first sheet: the first row is the header, each further row with a code
     * gives the 9 product columns in order (code, name, origin, unit, spec, level, retail price,
     * sale price, price clerk). Null when the file can't be read.
     */
    public static List<LMProductLibBean> parseExcelFileToProductLib(String path) {
        ExcelParentBean parentBean = parseExcelFile(path);
        // Also null for a workbook without sheets.
        if (parentBean == null || parentBean.sheet == 0) {
            return null;
        }
        List<LMProductLibBean> products = new ArrayList<>();
        List<List<ExcelBean>> rows = parentBean.sheetBeans.get(0).excelBeans;
        // Starts at 1 to skip the header row.
        for (int r = 1; r < rows.size(); r++) {
            List<ExcelBean> row = rows.get(r);
            String[] v = new String[9];
            for (int c = 0; c < 9; c++) {
                // Short rows are padded with "" so missing trailing columns don't throw.
                v[c] = c < row.size() ? row.get(c).getContent() : "";
            }
            // Rows without a code are skipped; only the code is trimmed.
            if (StringUtil.isNull(v[0])) {
                continue;
            }
            LMProductLibBean bean = new LMProductLibBean();
            bean.setProductEn13(v[0].trim());
            bean.setProductName(v[1]);
            bean.setProductOrigin(v[2]);
            bean.setProductUnit(v[3]);
            bean.setProductSize(v[4]);
            bean.setProductLevel(v[5]);
            bean.setProductRetailPrice(v[6]);
            bean.setProductSalePrice(v[7]);
            bean.setProductPriceClerk(v[8]);
            products.add(bean);
        }
        return products;
    }

    /**
     * The cell as shown; whole numbers in full (barcodes are often stored as numbers).
     */
    private static String cellText(Cell cell, DataFormatter formatter, FormulaEvaluator evaluator) {
        if (cell == null) {
            return "";
        }
        // Date-formatted numbers go to the formatter so they show as dates.
        if (cell.getCellType() == CellType.NUMERIC && !DateUtil.isCellDateFormatted(cell)) {
            double value = cell.getNumericCellValue();
            // Whole values below 1e15 fit a long exactly, so e.g. 1234567890123 comes back with
            // every digit.
            if (value == Math.rint(value) && Math.abs(value) < 1e15) {
                return String.valueOf((long) value);
            }
        }
        return formatter.formatCellValue(cell, evaluator);
    }
}
