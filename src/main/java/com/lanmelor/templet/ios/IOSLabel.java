/*
 * Serves as a container for the element kinds a label can hold: text, one- and two-dimensional
 * codes, image, shape, serial number, time and table. Each kind sits in its own field with a plain
 * getter and setter, and any field that is never set stays null.
 */
package com.lanmelor.templet.ios;

public class IOSLabel {

	/**
	 * 默认文字排版方式，
	 * 在文字排版时，属性值为空，那么将使用默认值
	 */
    public IOSText text;
	/***
	 * 一维码
	 */
	public IOSBarcodeOne barCode;
	/***
	 * 二维码
	 */

	public IOSBarcodeTwo QRCode;

	/***
	 * 图片
	 */
	public IOSImage image;

	/***
	 * 绘图
	 */
	public IOSShape shape;

	/***
	 * 流水号
	 */
	public IOSSerial textLiushui;

    /***
     * 时间
     */
    public IOSTime textTime;

	/***
	 * 表格
	 */
	public IOSTable girdView;

	public IOSText getText() {
		return text;
	}

	public void setText(IOSText text) {
		this.text = text;
	}

	public IOSBarcodeOne getBarCode() {
		return barCode;
	}

	public void setBarCode(IOSBarcodeOne barCode) {
		this.barCode = barCode;
	}

	/**
	 * The getter and setter keep the capitalized field name QRCode, so this property is not in
	 * lower camel case like the others.
	 */
	public IOSBarcodeTwo getQRCode() {
		return QRCode;
	}

	public void setQRCode(IOSBarcodeTwo QRCode) {
		this.QRCode = QRCode;
	}

	public IOSImage getImage() {
		return image;
	}

	public void setImage(IOSImage image) {
		this.image = image;
	}

	public IOSShape getShape() {
		return shape;
	}

	public void setShape(IOSShape shape) {
		this.shape = shape;
	}

	public IOSSerial getTextLiushui() {
		return textLiushui;
	}

	public void setTextLiushui(IOSSerial textLiushui) {
		this.textLiushui = textLiushui;
	}

	public IOSTime getTextTime() {
		return textTime;
	}

	public void setTextTime(IOSTime textTime) {
		this.textTime = textTime;
	}

	public IOSTable getGirdView() {
		return girdView;
	}

	public void setGirdView(IOSTable girdView) {
		this.girdView = girdView;
	}

	/**
	 * Builds its text from each part's own toString, and parts that are not set print as null.
	 * IOSTable defines no toString of its own, so a table prints as its class name and hash code.
	 */
	@Override
	public String toString() {
		return "IOSLabel{" +
				"text=" + text +
				", barCode=" + barCode +
				", QRCode=" + QRCode +
				", image=" + image +
				", shape=" + shape +
				", textLiushui=" + textLiushui +
				", textTime=" + textTime +
				", girdView=" + girdView +
				'}';
	}
}
