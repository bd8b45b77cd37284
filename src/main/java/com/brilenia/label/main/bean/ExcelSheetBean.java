/*
 * Holds a sheet's row and column counts and its cells, stored row by row.
 */
package com.brilenia.label.main.bean;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serializable together with its cells, ExcelBean.
 */
public class ExcelSheetBean implements Serializable{
    public int row;
    public int cloum;
    /**
     * The outer list holds rows and each inner list holds one row's cells. Serialization succeeds
     * only if the inner lists are Serializable as well.
     */
    public List<List<ExcelBean>> excelBeans = new CopyOnWriteArrayList<>();

    @Override
    public String toString() {
        return "ExcelSheetBean{" +
                "row=" + row +
                ", cloum=" + cloum +
                ", excelBeans=" + excelBeans +
                '}';
    }
}
