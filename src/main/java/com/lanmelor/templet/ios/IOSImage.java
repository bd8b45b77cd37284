/*
 * Describes a picture placed on a label by its box, angle, gray level and image URL.
 */
package com.lanmelor.templet.ios;

/**
 * 图片
 */

public class IOSImage {
	public float width;
	public float height;
	public float x;
	public float y;

	public String viewTag;
	public int viewType;
	public int angle;

	public String viewID;
	public int grayLevel;		//灰度值
	public String imageURL;

	public String importID;    //外接数据库，使用导入数据时。对应数据库中的字段
	/**
	 * This is a boxed Boolean, so unlike the primitive isBatch in IOSBarcodeOne it stays null
	 * rather than false until it is set.
	 */
	public Boolean isBatch;    //是否串口批量打印，设置了串口的这个值才生效，默认否

	/**
	 * Each new instance starts with viewType 6, so an image created in code is already tagged as a
	 * picture.
	 */
	public IOSImage() {
		this.viewType=6;        //图片
	}

	@Override
	public String toString() {
		return "IOSImage{" +
				"angle=" + angle +
				", height=" + height +
				", width=" + width +
				", x=" + x +
				", y=" + y +
				", viewTag='" + viewTag + '\'' +
				", viewType=" + viewType +
				", imageURL='" + imageURL + '\'' +
				'}';
	}
}
