package com.lanmelor.templet.ios;

/**
 * 文字
 */
public class IOSText {
	/**
	 * The default values set here are fontName and lbIsHeigWeight = false; a missing lbFontSize is
	 * 0.
	 */
	public float width;			//宽度
	public float height;			//高度
	public float x;				//x坐标
	public float y;				//y坐标

	public String viewTag;		//定义Tag
	public int viewType;		//3-文字
	public int angle;

	public String viewID;			//定义唯一的ID
	/**
	 * datas and lbText are separate fields, and this class does not keep them in step.
	 */
	public String datas;			//文本数据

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
	public boolean lbIsHeigWeight = false;
	//字体是否添加下划线
	public boolean lbIsLine;
	//字体是否倾斜
	public boolean lbIsQinxie;

	public String lbText;			//文本内容
	public int lbTextDirection ;   //文本方向 0 = 水平，1 = 垂直
	/**
	 * These codes match the ones in IOSTableItem, except that CS is not listed here.
	 */
	public String lbFontType ;     //字体编码 BM 宋体  ZW罗马字体  BL黑体  FS楷体  XW行书 GC国宋
	public String importID;		//导入的数据ID
	public String fontURL;         //字体下载地址

	@Override
	public String toString() {
		// datas, importID, lbFontType and fontURL are left out of the string.
		return "IOSText{" +
				"angle=" + angle +
				", lbRowSpace=" + lbRowSpace +
				", lbColumSpace=" + lbColumSpace +
				", lbFontSize=" + lbFontSize +
				", lbIsHeigWeight=" + lbIsHeigWeight +
				", lbText='" + lbText + '\'' +
				", lbTextDirection=" + lbTextDirection +
				", viewID='" + viewID + '\'' +
				", viewTag='" + viewTag + '\'' +
				", viewType=" + viewType +
				", width=" + width +
				", height=" + height +
				", x=" + x +
				", y=" + y +
				", fontName='" + fontName + '\'' +
				", lbAlignment=" + lbAlignment +
				", lbIsLine=" + lbIsLine +
				", lbIsQinxie=" + lbIsQinxie +
				'}';
	}
}
