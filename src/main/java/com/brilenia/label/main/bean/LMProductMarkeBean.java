/*
 * Holds product data looked up by barcode as five strings with getters and setters. Because it is
 * Serializable, a whole instance can be passed on, for example in an Android Intent extra or a
 * Bundle.
 */
package com.brilenia.label.main.bean;

import java.io.Serializable;

/**
 * Product information found by barcode; type is the spec and netcontent the unit.
 */
public class LMProductMarkeBean implements Serializable {
    /**
     * Kept as a string, so leading zeros of the code survive.
     */
    private String barcode;
    private String name;
    private String originplace;
    private String type;
    private String netcontent;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginplace() {
        return originplace;
    }

    public void setOriginplace(String originplace) {
        this.originplace = originplace;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNetcontent() {
        return netcontent;
    }

    public void setNetcontent(String netcontent) {
        this.netcontent = netcontent;
    }
}
