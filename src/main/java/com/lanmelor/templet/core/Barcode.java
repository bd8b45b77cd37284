/*
 * Holds the barcode settings for one element: an optional id, a symbology code in codeType and a
 * flag in textLocation. Both are plain ints with no range check, so the constructor and setters
 * store any value as given.
 */
package com.lanmelor.templet.core;

public class Barcode {

    private Long id;
    // 0 :Code128 1:Code39 2:二维码
    public int codeType; // 0 :Code128 1:Code39 2:QR_Code
    //0:不隐藏1:隐藏
    public int textLocation;// 0:不隐藏  1:隐藏

    public Barcode(Long id, int codeType, int textLocation) {
        this.id = id;
        this.codeType = codeType;
        this.textLocation = textLocation;
    }

    public Barcode() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCodeType() {
        return this.codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public int getTextLocation() {
        return this.textLocation;
    }

    public void setTextLocation(int textLocation) {
        this.textLocation = textLocation;
    }

    /**
     * Copies only codeType and textLocation, so the copy's id stays null.
     */
    public Barcode copy() {
        Barcode barcode = new Barcode();
        barcode.codeType = codeType;
        barcode.textLocation = textLocation;
        return barcode;
    }

    @Override
    public String toString() {
        // Includes id, so a copy and a source that has an id print differently.
        return "Barcode{" +
                "id=" + id +
                ", codeType=" + codeType +
                ", textLocation=" + textLocation +
                '}';
    }
}
