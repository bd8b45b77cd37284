/*
 * Describes a date or time text element. It has the same box, angle and font styling fields as
 * IOSText, plus format codes and the time and date strings to show. Unlike most elements here, it
 * has no viewID field.
 */
package com.lanmelor.templet.ios;

/**
 * 时间
 */
public class IOSTime {
    public float width;		//宽度
    public float height;		//高度
    public float x;			//x坐标
    public float y;			//y坐标

    //旋转角度
    public int angle;
    //字体名字
    public String fontName = "SimHei";
    //行距
    public float lbRowSpace ;
    //对齐方式
    public int lbAlignment;
    //列距
    public float lbColumSpace;
    //字体大小
    public float lbFontSize;
    //字体是否加粗
    public boolean lbIsHeigWeight;
    //字体是否添加下划线
    public boolean lbIsLine;
    //字体是否倾斜
    public boolean lbIsQinxie;

    /**
     * This field starts with a capital letter, unlike every other field here, so any code or data
     * that refers to it must use that exact name.
     */
    public int TimeFormat;
    /**
     * timeStr and dataStr are plain strings stored beside the int format codes; nothing in this
     * class builds them from those codes.
     */
    public String timeStr;
    public String dataStr;

    /**
     * 自动增/减模式
     */
    public int dataFormat;
    /** 是否自动换行 */
    public boolean autoSwap;

    public String lbText;			//文本内容
    public int lbTextDirection ;   //文本方向 0 = 水平，1 = 垂直

    public String viewTag;
    /**
     * Defaults to 7 for the time element.
     */
    public int viewType = 7;

    /**
     * Prints every field of the class. TimeFormat and dataFormat are ints but are wrapped in
     * single quotes, so a TimeFormat of 2 shows as TimeFormat='2'.
     */
    @Override
    public String toString() {
        return "IOSTime{" +
                "angle=" + angle +
                ", autoSwap=" + autoSwap +
                ", fontName='" + fontName + '\'' +
                ", height=" + height +
                ", lbAlignment=" + lbAlignment +
                ", lbColumSpace=" + lbColumSpace +
                ", lbRowSpace=" + lbRowSpace +
                ", lbFontSize=" + lbFontSize +
                ", lbIsHeigWeight=" + lbIsHeigWeight +
                ", lbIsLine=" + lbIsLine +
                ", lbIsQinxie=" + lbIsQinxie +
                ", lbText='" + lbText + '\'' +
                ", lbTextDirection=" + lbTextDirection +
                ", viewTag='" + viewTag + '\'' +
                ", viewType=" + viewType +
                ", width=" + width +
                ", x=" + x +
                ", y=" + y +
                ", dataFormat='" + dataFormat + '\'' +
                ", dataStr='" + dataStr + '\'' +
                ", timeStr='" + timeStr + '\'' +
                ", TimeFormat='" + TimeFormat + '\'' +
                '}';
    }
}
