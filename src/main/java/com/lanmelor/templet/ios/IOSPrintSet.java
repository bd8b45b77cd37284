/*
 * Carries the page-level settings of a template: label size, paper feed, tail, rotation,
 * background, and descriptive data such as name, category, language and device type. Every field
 * is public and most start from a default. A new instance therefore already describes a 50 by 50
 * label on paper type 2, rotated by 90, with deviceType 13. Nothing here checks that the codes
 * stay inside the ranges listed in the field comments.
 */
package com.lanmelor.templet.ios;

import java.util.Map;

/***
 * 打印的模版设置(标签尺寸等)
 */

public class IOSPrintSet {

    /*
     * 打印的背景色
     */
    public String backGroundColor;

    /***
     * 是否启用背景色
     */
    public boolean enableBackGroundColor = false;
    /*****
     * 是否为电线标签
     */
    public boolean cableLabel = false;
    /***
     * 标签的长宽
     */
    public float labelHeight = 50.0F;
    /**
     * Width and height both default to 50.0, so a template that never sets its size gets a square
     * label.
     */
    public float labelWidth = 50.0F;
    /***
     * 标签长度等
     */
    public int paperType = 2;       // 纸张类型  0 缝隙 1 黑标 2 连续 3 定孔
    public int tailDirection = 0;   // 尾部出纸方向 0为尾部 1为顶部
    public int tailLength = 0;      // 尾长，单位：mm
    public int rotationAngle = 90;          // 旋转角度
    public int sourceType = 0;//0-App 1-后台
    public String backgroundImageURL;//背景图，根据系统保存的BMP

    public String organization = "战三";
    public String category = "珠宝首饰";
    public String language = "cn";
    public long organizationId = 10000;
    public String labelName;
    public String appType = "";
    public String labelType = "通用";
    public String softwareType = "android";

    /**
     * Defaults to 13, the code the comment ties to android, which matches the default
     * softwareType.
     */
    public int deviceType=13;          //13,android  14 ios

    public Map<String,String> previewImagesURL;

    /**
     * Only some fields appear here: organization, category, language, organizationId, appType,
     * labelType and softwareType are left out. previewImagesURL is printed under the key
     * imagesURL.
     */
    @Override
    public String toString() {
        return "IOSPrintSet{" +
                "backGroundColor='" + backGroundColor + '\'' +
                ", backgroundImageURL='" + backgroundImageURL + '\'' +
                ", cableLabel=" + cableLabel +
                ", deviceType=" + deviceType +
                ", enableBackGroundColor=" + enableBackGroundColor +
                ", labelHeight=" + labelHeight +
                ", labelName='" + labelName + '\'' +
                ", labelWidth=" + labelWidth +
                ", paperType=" + paperType +
                ", rotationAngle=" + rotationAngle +
                ", sourceType=" + sourceType +
                ", tailDirection=" + tailDirection +
                ", tailLength=" + tailLength +
                ", imagesURL="+previewImagesURL+
                '}';
    }
}
