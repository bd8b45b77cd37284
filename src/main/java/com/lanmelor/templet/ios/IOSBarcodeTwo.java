/*
 * Holds one two-dimensional code on a label: its box, angle, data and type, as public fields with
 * no checks.
 */
package com.lanmelor.templet.ios;

/**
 * 二维码
 */
public class IOSBarcodeTwo {
	public float width;
	public float height;
	public float x;
	public float y;

	public String viewTag;
	public int viewType;
	public int angle;

	public String viewID;
	public String datas;
	public String lbText;//Text内容,此字段只为记录使用
	public int encodingType =0;	// 条码类型0~5,二维码
	public String importID;	//外接数据库，使用导入数据时。对应数据库中的字段

	/**
	 * Unlike IOSBarcodeOne, this class has no isBatch, font size or style field. Of its own
	 * fields, only datas is left out of this output.
	 */
	@Override
	public String toString() {
		return "IOSBarcodeTwo{" +
				"angle=" + angle +
				", encodingType=" + encodingType +
				", importID='" + importID + '\'' +
				", lbText='" + lbText + '\'' +
				", viewID='" + viewID + '\'' +
				", viewTag='" + viewTag + '\'' +
				", viewType=" + viewType +
				", height=" + height +
				", width=" + width +
				", x=" + x +
				", y=" + y +
				'}';
	}
}
