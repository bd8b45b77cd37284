/*
 * Describes a drawn shape on a label: its box and angle, a drawStyle that selects a frame, a
 * filled rectangle, a circle or a line, and the line settings.
 */
package com.lanmelor.templet.ios;

/***
 * 绘图
 */

public class IOSShape {



	public float width;
	public float height;
	public float x;
	public float y;

	public String viewTag;
	public int viewType;
	public int angle;

	public String viewID;
	public String importID;

	public int drawStyle;			//绘图类型 0-矩形框，1-实心矩形，2-圆形框，3-实心圆形，4-线条
	public int lineType;           //线条- 0-不加粗,直线,1-加粗 0和1 只能是一种,线条的粗细**  默认值不变
	public float lineWidth;        //线条的粗细***  默认值不变

	/**
	 * Each new instance starts with viewType 9, which marks it as a drawing.
	 */
	public IOSShape() {
		this.viewType=9;        //绘图
	}

	/**
	 * viewID and importID are not printed.
	 */
	@Override
	public String toString() {
		return "IOSShape{" +
				"angle=" + angle +
				", height=" + height +
				", width=" + width +
				", x=" + x +
				", y=" + y +
				", viewTag='" + viewTag + '\'' +
				", viewType=" + viewType +
				", drawStyle=" + drawStyle +
				", lineType=" + lineType +
				", lineWidth=" + lineWidth +
				'}';
	}
}
