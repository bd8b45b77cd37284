/*
 * Describes a serial-number text element: its box and angle, the font and spacing it is drawn
 * with, and the start value, step and affixes that make up the printed value. Font name starts as
 * SimHei and font size as 30, so a serial with no style settings still has a usable font.
 */
package com.lanmelor.templet.ios;

/***
 * 流水号
 */
public class IOSSerial {
	public float width;		//宽度
	public float height;		//高度
	public float x;			//x坐标
	public float y;			//y坐标

	//旋转角度
	public int angle;
	//字体名字
	public String fontName = "SimHei";
	//行距
	public float lbRowSpace = 0;
	//对齐方式
	public int lbAlignment;
	//列距
	public float lbColumSpace = 0;
	//字体大小
	public float lbFontSize = 30;
	//字体是否加粗
	public boolean lbIsHeigWeight;
	//字体是否添加下划线
	public boolean lbIsLine;
	//字体是否倾斜
	public boolean lbIsQinxie;

	//自增起始数字
	public int number_margin;
	//流水号数字起始值
	public int number_start;
	//字头/符
	public String str_prex;
	/**
	 * Holds the text that follows the number, as the counterpart of str_prex. Both stay null until
	 * they are set.
	 */
	public String str_suffix;

	public String lbText;			//文本内容
	public int lbTextDirection ; //文本方向 0 = horizontal，1 = vertical
	/**
	 * This field is separate from fontName: fontName defaults to SimHei, while lbFontType stays
	 * null until it is set.
	 */
	public String lbFontType;

	public String viewID;			//view的唯一标志
	public String  viewTag;        //定义Tag
	/**
	 * Defaults to 5. IOSText documents 3 for its text type and sets no default.
	 */
	public int viewType = 5;       //5--文字
	public String fontURL;         //字体下载地址

	/**
	 * lbFontType and fontURL are left out of this output.
	 */
	@Override
	public String toString() {
		return "IOSSerial{" +
				"angle=" + angle +
				", fontName='" + fontName + '\'' +
				", lbRowSpace=" + lbRowSpace +
				", lbAlignment=" + lbAlignment +
				", lbColumSpace=" + lbColumSpace +
				", lbFontSize=" + lbFontSize +
				", lbIsHeigWeight=" + lbIsHeigWeight +
				", lbIsLine=" + lbIsLine +
				", lbIsQinxie=" + lbIsQinxie +
				", number_margin=" + number_margin +
				", number_start=" + number_start +
				", str_prex='" + str_prex + '\'' +
				", str_suffix='" + str_suffix + '\'' +
				", lbText='" + lbText + '\'' +
				", lbTextDirection=" + lbTextDirection +
				", viewID='" + viewID + '\'' +
				", viewTag='" + viewTag + '\'' +
				", viewType=" + viewType +
				", width=" + width +
				", height=" + height +
				", x=" + x +
				", y=" + y +
				'}';
	}
}
