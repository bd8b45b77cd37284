/*
 * Holds one one-dimensional barcode on a label: its box (x, y, width, height), its angle, the
 * encoded data, and the type and text-layout options. All of these are public fields, and nothing
 * here checks their ranges.
 */
package com.lanmelor.templet.ios;

/***
 * 一维码
 */
public class IOSBarcodeOne {

    /**
     * Position and size are stored exactly as given; nothing here checks that they are positive or
     * that they fit the label size set in IOSPrintSet.
     */
    public float width;
    public float height;
    public float x;
    public float y;

    public String viewTag;
    public int viewType;
    public int angle;

    public String viewID;
    public String datas;                   //条码数据
    public String lbText;//条码的文字,该值只是做记录使用
    public int encodingType = 0;                 // 条码类型0~5,一维码

    public boolean isBatch;             //是否串口批量打印，设置了串口的这个值才生效，默认否
    public float lbFontSize;       //字号
    public int style = 0;                      // 0:水平居左， 1:水平居中

    public String importID;          //外接数据库，使用导入数据时。对应数据库中的字段

    /**
     * The output leaves out datas and importID, so a log built from it shows neither the encoded
     * data nor the import field.
     */
    @Override
    public String toString() {
        return "IOSBarcodeOne{" +
                "angle=" + angle +
                ", encodingType=" + encodingType +
                ", lbText='" + lbText + '\'' +
                ", lbFontSize=" + lbFontSize +
                ", style=" + style +
                ", viewID='" + viewID + '\'' +
                ", viewTag='" + viewTag + '\'' +
                ", viewType=" + viewType +
                ", width=" + width +
                ", height=" + height +
                ", x=" + x +
                ", y=" + y +
                ", isBatch=" + isBatch +
                '}';
    }
}
