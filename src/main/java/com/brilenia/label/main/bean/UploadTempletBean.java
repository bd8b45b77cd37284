/*
 * Holds the settings of one label template (name, device, size, tail, paper and its direction,
 * barcode, picture path, owner and organization) as a mutable bean with getters and setters.
 * Several fields have two accessor pairs under different names, so a value set through either name
 * is seen through both. Most fields start at Java defaults (null, 0, false), while colour,
 * organizationId and organizationName start with fixed values.
 */
package com.brilenia.label.main.bean;

public class UploadTempletBean {
	private String name;//标签名称
	private String machine;//机器型号
	private int width;//标签宽
	private int height;//标签长
	private int tailLength;//标签尾长
	private String paperType;//标签种类 高温，普通标签，透明标签，冰箱标签，酒店标签
	private boolean label;//纸/标签 打印纸
	private Long userId;//用户id
	private String paperDirection;//纸方向 纵向 竖向
	/**
	 * Public and preset to "ffffff", so it reads as that value until setColour or a direct field
	 * write replaces it; toString does not print it.
	 */
	public String colour = "ffffff";//图片主色
	private String tailDirection;//尾纸方向 上下左右
	private String en13;//条码 number ean13
	private String picturePath;//图纸路径
	/**
	 * Kept as an int rather than a boolean; toString prints it inside single quotes like the
	 * string fields.
	 */
	private int edit;//是否可编辑
	/**
	 * Starts at 10000 when no setter is called; the organization name below also has a fixed
	 * starting value.
	 */
	private int organizationId = 10000;//组织id
	private String organizationName = "Acme";//organizationName
	private String labelEnglish;   //标签英文名称
	private String telephone;//	String	必填
	private String value;//	String	可选
	private String softwareType;//	String	必填
	private String language;

	public int getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(int organizationId) {
		this.organizationId = organizationId;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isLabel() {
		return label;
	}

	public void setLabel(boolean label) {
		this.label = label;
	}

	public String getMachine() {
		return machine;
	}

	public void setMachine(String machine) {
		this.machine = machine;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public String getPicturePath() {
		return picturePath;
	}

	public void setPicturePath(String picturePath) {
		this.picturePath = picturePath;
	}

	public String getColour() {
		return colour;
	}

	public void setColour(String colour) {
		this.colour = colour;
	}

	/**
	 * Alias of getName over the same name field, so setName and setLabelName overwrite each other.
	 */
	public String getLabelName() {
		return name;
	}

	public void setLabelName(String labelName) {
		this.name = labelName;
	}

	/**
	 * Alias of getMachine; both accessor pairs share the machine field.
	 */
	public String getDeviceType() {
		return machine;
	}

	public void setDeviceType(String deviceType) {
		this.machine = deviceType;
	}

	/**
	 * Alias of getWidth over the width field.
	 */
	public int getLabelWidth() {
		return width;
	}

	public void setLabelWidth(int labelWidth) {
		this.width = labelWidth;
	}

	/**
	 * Reads height, so label length and height are one value: setLabelLength(40) makes getHeight()
	 * return 40.
	 */
	public int getLabelLength() {
		return height;
	}

	public void setLabelLength(int labelLength) {
		this.height = labelLength;
	}

	public String getPaperType() {
		return paperType;
	}

	public void setPaperType(String paperType) {
		this.paperType = paperType;
	}

	/**
	 * Alias of getPicturePath; both pairs read and write picturePath.
	 */
	public String getPicture() {
		return picturePath;
	}

	public void setPicture(String picture) {
		this.picturePath = picture;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getSoftwareType() {
		return softwareType;
	}

	public void setSoftwareType(String softwareType) {
		this.softwareType = softwareType;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public int getEdit() {
		return edit;
	}

	public void setEdit(int edit) {
		this.edit = edit;
	}

	public String getPaperDirection() {
		return paperDirection;
	}

	public void setPaperDirection(String paperDirection) {
		this.paperDirection = paperDirection;
	}

	public String getTailDirection() {
		return tailDirection;
	}

	public void setTailDirection(String tailDirection) {
		this.tailDirection = tailDirection;
	}

	public String getEn13() {
		return en13;
	}

	public void setEn13(String en13) {
		this.en13 = en13;
	}

	public int getTailLength() {
		return tailLength;
	}

	public void setTailLength(int tailLength) {
		this.tailLength = tailLength;
	}

	public String getLabelEnglish() {
		return labelEnglish;
	}

	public void setLabelEnglish(String labelEnglish) {
		this.labelEnglish = labelEnglish;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	@Override
	public String toString() {
		// Prints fields under their alias names (name as labelName, machine as deviceType, width
		// as labelWidth, height as labelLength, picturePath as picture) and leaves out colour,
		// label, organizationId, organizationName, labelEnglish and language.
		return "UploadTempletBean{" +
				"labelName='" + name + '\'' +
				", deviceType='" + machine + '\'' +
				", labelWidth=" + width +
				", labelLength=" + height +
				", paperType='" + paperType + '\'' +
				", picture='" + picturePath + '\'' +
				", userId=" + userId +
				", paperDirection='" + paperDirection + '\'' +
				", tailDirection='" + tailDirection + '\'' +
				", en13='" + en13 + '\'' +
				", tailLength=" + tailLength +
				", value='" + value + '\'' +
				", softwareType='" + softwareType + '\'' +
				", telephone='" + telephone + '\'' +
				", edit='" + edit + '\'' +
				'}';
	}
}
