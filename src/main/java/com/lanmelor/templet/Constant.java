/*
 * Holds the shared integer and string codes that the templet item views read and write. These
 * cover item types, barcode kinds, shape styles, line styles, save modes, margins, device names,
 * date and time formats, view types, sort directions and text directions. Several groups restart
 * at 0, so a number only means something inside its own group. For example, CODE_39 and PDF_417
 * are both 1. Only DEFAULTFONTTYPE and MARGIN are non-final, so they are the only values that can
 * change while the app runs.
 */
package com.lanmelor.templet;

public class Constant {

	/**
	 * Item type codes, which are stored in Item.type by createDefaultItem. No code here uses the
	 * value 3, and TYPE_ALL sits at 100, apart from the rest.
	 */
	public final static int TYPE_TEXT = 0;
	public final static int TYPE_ONE_BARCODE = 1;
	public final static int TYPE_TWO_BARCODE = 2;
	public final static int TYPE_TABLE = 4;
	public final static int TYPE_SHAPE = 5;
	public final static int TYPE_LINE = 6;
	public final static int TYPE_LOGO = 7;
	public final static int TYPE_TIME = 8;
	public final static int TYPE_SERIAL = 9;
	public final static int TYPE_FRAME = 10;
	public final static int TYPE_PIC = 11;
	public final static int TYPE_ALL = 100;

	public final static int BOTTOM_LOCATION = 2;
	public final static int TOP_LOCATION = 0;

	// ============条码的类型 ============

	public final static int CODABAR = 0;
	/**
	 * One-dimensional barcode kinds run from 0 (CODABAR, above) to 6. They share their numbers
	 * with the two-dimensional kinds below.
	 */
	public final static int CODE_39 = 1;
	public final static int CODE_93 = 2;
	public final static int CODE_128 = 3;

	public final static int EAN_8 = 4;
	public final static int EAN_13 = 5;
	public final static int ITF = 6;
	/********************** 二维码常量 ********************/
	public final static int QR_CODE = 0;
	/**
	 * Two-dimensional kinds start at QR_CODE = 0 above. CODE_QR, at 20, is outside that run.
	 */
	public final static int PDF_417 = 1;
	public final static int DATA_MATRIX = 2;
	public final static int AZTEC = 3;
	public final static int CODE_QR = 20;
	/******************** shape 的常量 **********************/
	public final static int DrawStyleSquare = 0;
	/**
	 * Shape styles run from 0 to 8. LineItemView checks DrawStyleLine_h and DrawStyleLine_v to
	 * decide which direction a line may be stretched in.
	 */
	public final static int DrawStyleRectAngle = 1;
	public final static int DrawStyleCircle = 2;
	public final static int DrawStyleEllipse = 3;
	public final static int DrawStyleRoundRectAngle = 4;
	public final static int DrawStyleTriangle = 5;
	public final static int DrawStyleStar = 6;
	public final static int DrawStyleLine_h = 7;
	public final static int DrawStyleLine_v = 8;
	/********* shape 线条的类型 **********************/
	public final static int LINE_SOLID = 0;
	/**
	 * LineItemView draws a dashed stroke only when shape.lineType equals LINE_DOTTED; any other
	 * value is drawn solid.
	 */
	public final static int LINE_DOTTED = 1;
	/********** logo 的常量 ***********************/
	public final static int NO_TEXT = 1;

	public final static String ANDROID = "android";
	public final static String IOS = "ios";
	// 编辑的时候，控件的分割线的间隔
	public final static int PADDING = 40;
	public final static String TEMP_PATH = "/temp";
	public final static String IAMGE_PATH = "/iamges";

	/**
	 * Text location and font alignment use the same values: 0 for left, 1 for center and 2 for
	 * right.
	 */
	public final static int TEXT_LOCATION_LEFT = 0;
	public final static int TEXT_LOCATION_CENTER = 1;
	public final static int TEXT_LOCATION_RIGHT = 2;
	public final static int FONT_LEFT = 0;
	public final static int FONT_CENTER = 1;
	public final static int FONT_RIGHT = 2;
	/** 字体默认大小 **/
	public final static int FONT_DEFAULT = (15);

	/**
	 * Each of these masks fills a separate hex digit, so they never overlap when combined.
	 */
	public final static int FONT_B = 0x00000F0;
	public final static int FONT_I = 0x0000F00;
	public final static int FONT_U = 0x000F000;
	/**
	 * Non-final and not initialised, so it is shared state that reads 0 until some code assigns
	 * it.
	 */
	public static int DEFAULTFONTTYPE;

	/** 普通 单一的类型 **/
	public final static int SAVE_NORMAL = (0);

	/** 比如打印页面保存，保存了就要打印这个模板 **/
	public final static int SAVE_PRINT = (1);

	/** 打印预览 保存，保存了跳入预览界面 **/
	public final static int SAVE_PREVIEW = (2);

	/** 需要自动更新当前在用的模板 **/
	public final static int SAVE_REEDIT = (3);

	/** 分享保存，保存了就调起分享界面 **/
	public final static int SAVE_SHARE = (4);
	/** 保存为新的模板，同时不打印 **/
	public final static int SAVE_NEW = (5);

	/** 保存为新的模板，同时不打印，临时isTempModule为true **/
	public final static int SAVE_NEW_TEMP = (6);

	/********* 边距 *******************/
	public static int MARGIN = 50;
	/**
	 * Unlike MARGIN above, which is non-final and may be reassigned, these margins are fixed.
	 */
	public final static int MARGINLEFT_VER = 50;
	public final static int MARGINTOP = 50;
	public final static int MARGINRIGHT = 20;
	public final static int MARGINLEFT_ORI = 50;
	// -----------设备的常量----------------
	public final static String LT100H = "LT100H";
	/**
	 * Device name strings. FrameItemView compares the templet's device name against literals equal
	 * to E100 and E200 to pick a full-frame default.
	 */
	public final static String YP80 = "YP-80";
	public final static String YP20 = "YP-20";
	public final static String YP100 = "YP-100";
	public final static String YP1 = "AP0001";
	public final static String E100 = "E100a";
	public final static String E200 = "E200";
	public final static String E210 = "E210";
	public final static String GG950W = "GG-950W";
	public final static String GG951W = "EQ11";
	public final static String DM1 = "DM1";
	public final static String GGAT50EW = "GG-AT 50EW";
	// 时间的显示格式
	public final static int DataFormat_yyyyMMdd = 0;
	/**
	 * Date formats run from 0 to 7, with DataFormat_None placed right after at 8.
	 */
	public final static int DataFormat_yyyyMM = 1;
	public final static int DataFormat_MMdd = 2;
	public final static int DataFormat_yyyy_MM_dd = 3;
	public final static int DataFormat_yyyy_MM = 4;
	public final static int DataFormat_MM_dd = 5;
	public final static int DataFormat_YYYY_MM_dd = 6;
	public final static int DataFormat_YYY__MM = 7;

	public final static int DataFormat_None = 8;

	/**
	 * Time formats run from 0 to 3, with TimeFormatNone at 4.
	 */
	public final static int TimeFormatHHmmss = 0;
	public final static int TimeFormatHHmm = 1;
	public final static int TimeFormathhmmss = 2;
	public final static int TimeFormathhmm = 3;
	public final static int TimeFormatNone = 4;

	/**
	 * View type codes are numbered independently of the TYPE_ codes. Text is 0 in both, but a line
	 * is 10 here and 6 as TYPE_LINE.
	 */
	public final static int viewTypeText = 0;
	public final static int viewTypeFuhao = 1;
	public final static int viewTypeCodeBar = 2;
	public final static int viewTypeQRCode = 3;
	public final static int viewTypeGirdView = 4;
	public final static int viewTypeLiushui = 5;
	public final static int viewTypeImageView = 6;
	public final static int viewTypeTime = 7;
	public final static int viewTypeBoard = 8;
	public final static int viewTypeShaper = 9;
	public final static int viewTypeLine = 10;
	public final static int viewTypeConnact = 11;

	public final static int TRANSLATE_LEFT = 0;
	public final static int TRANSLATE_RIGHT = 1;
	public final static int TRANSLATE_TOP = 2;
	public final static int TRANSLATE_BOTTOM = 3;

	// 这个用于排列控件时候的排序，先按照上下，然后按照左右进行排列
	public final static int SORT_LEFT = 0;
	public final static int SORT_RIGHT = 1;
	public final static int SORT_VER = 2;
	public final static int SORT_HOR = 3;
	public final static int SORT_TOP = 4;
	public final static int SORT_BOTTOM = 5;

	public final static int ZZ_TYPE_LIANXU = 0;
	public final static int ZZ_TYPE_CHUANKONG = 1;
	public final static int ZZ_TYPE_JIANXI = 2;
	public final static int ZZ_TYPE_HEIBIAO = 3;

	public final static int XZJD_0 = 0;
	/**
	 * These values are the numbers 0, 90, 180 and 270 themselves, not indices 0 to 3.
	 */
	public final static int XZJD_90 = 90;
	public final static int XZJD_180 = 180;
	public final static int XZJD_270 = 270;
	
	/**
	 * 文本方向-上
	 */
	public final static int WBFX_SHANG=0;
	/**
	 * 文本方向-下
	 */
	public final static int WBFX_XIA=1;
	/**
	 * 文本方向-左
	 */
	public final static int WBFX_ZUO=2;
	/**
	 * 文本方向-右
	 */
	public final static int WBFX_YOU=3;
}
