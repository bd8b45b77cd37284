package com.lanmelor.templet.ios;

/***
 * 表格样式
 */

public class IOSTable {
    /**
     * The class has no toString, so logging it shows only the default object identity.
     */
    public float width;        //边框的宽度
    public float height;       //边框的高度
    public float x;            //边框的X
    public float y;           //边框的Y

    public String viewTag;     //定义Tag
    public int viewType;
    public int angle;

    public String viewID;      //定义唯一的ID

    /**
     * By its comment, a thicker border line leaves less room for the cells inside.
     */
    public float lineWidth;      //边框的线宽（线越粗，里面的表格就越小）
    public int rows;           //表格的行（值固定，不修改）
    public int columns;        //表格的列（值固定，不修改）
    public boolean sigleSelect;

    /**
     * Cell data is held as a String here rather than as IOSTableItem objects.
     */
    public String arrayItemsSize;       //表格的数据
    public boolean coveredGird;        //与标签重叠
    public String arrayGirdInfo;       //记录样式，手机端不需要

}
