/*
 * Groups a list of ExcelSheetBean entries under one sheet number.
 */
package com.brilenia.label.main.bean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExcelParentBean {
    public int sheet;
    /**
     * Readers can iterate this copy-on-write list while others add to it, at the cost of copying
     * the array on every write.
     */
    public List<ExcelSheetBean> sheetBeans = new CopyOnWriteArrayList<>();

    @Override
    public String toString() {
        return "ExcelParentBean{" +
                "sheet=" + sheet +
                ", sheetBeans=" + sheetBeans +
                '}';
    }
}
