package com.lanmelor.templet.ios;

/**
 * 表格单元格
 */
public class IOSTableItem{

    /** 列－横坐标 */
    public int curCol;
    /** 行－纵坐标 */
    public int curRow;

    /** 当前value宽 */
    public float itemWidth;
    /** 当前value高 */
    public float itemHeight;

    /** item的原始宽度  用于默认排版 */
    public float originWidth;
    /** item的原始高度  用于默认排版 */
    public float originHeight;

    public String fontName = "SimHei";
    public float lbRowSpace;
    public float lbColumSpace;
    public float lbFontSize;
    /** 是否粗体 */
    public boolean lbIsBold;
    /** 是否倾斜 */
    public boolean lbIsItalic;
    /** 是否下滑线 */
    public boolean lbIsUnderline;

    /**
     * Unlike lbAlignment in the text classes, 0 here means centred and -1 means left.
     */
    public int lbTextalignment;//对齐 0:居中 -1:居左 1:居右 3:两遍对齐
    public String lbFontType;//字体编码  "BM" 宋体  "ZW"罗马字体  "BL"黑体  "CS"草书  "FS"楷体  "XW"行书  "GC"国宋

    /** 字体方向0:横向 1:纵向 */
    public int lbTextDirection;

    /**
     * It starts as an empty string, not null, unlike viewTag in the other classes.
     */
    public String viewTag = "";

    /** 是否是条目的起始Position */
    public boolean isMerger;
    /** 起始行 */
    public int crossRow;
    /** 起始列 */
    public int crossColum;

    public String lbText;
    /** 合并ID */
    public int mergeId;
}
