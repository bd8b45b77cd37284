/*
 * Text styling for an element: size, font name and font URL, int color, spacing, sort, hang,
 * location, the flags B, U and I, and filePath, fileName and excelTitle, with an optional id. Item
 * reads and writes excelTitle through its own text field. copy carries the styling and excelTitle
 * but not id, filePath or fileName.
 */
package com.lanmelor.templet.core;

public class Text {
    /**
     * Takes its starting value from ItemView.defTextSize; the no-arg constructor keeps it and the
     * full constructor overwrites it.
     */
    public float size = ItemView.defTextSize;
    public String fontType;
    public String fontURL;
    public int color;
    public float spacing;
    public int sort;
    private Long id;
    public float hang;//行距
    public boolean B;
    public boolean U;
    public boolean I;//字体斜体
    public int location;
    public String filePath;
    public String fileName;
    public String excelTitle;


    public Text(Long id, float size, String fontType, String fontURL, int color, float spacing,
            int sort, float hang, boolean bold, boolean underline, boolean italic,
            int location, String filePath, String fileName, String excelTitle) {
        this.id = id;
        this.size = size;
        this.fontType = fontType;
        this.fontURL = fontURL;
        this.color = color;
        this.spacing = spacing;
        this.sort = sort;
        this.hang = hang;
        this.B = bold;
        this.U = underline;
        this.I = italic;
        this.location = location;
        this.filePath = filePath;
        this.fileName = fileName;
        this.excelTitle = excelTitle;
    }

    public Text() {
    }

    @Override
    public String toString() {
        // Leaves out fontURL, filePath, fileName and excelTitle, so two objects that differ only
        // in those fields print the same.
        return "Text{" +
                "id=" + id +
                ", size=" + size +
                ", fontType=" + fontType +
                ", color=" + color +
                ", spacing=" + spacing +
                ", sort=" + sort +
                ", hang=" + hang +
                ", B=" + B +
                ", U=" + U +
                ", I=" + I +
                ", location=" + location +
                '}';
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public float getSize() {
        return this.size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public String getFontType() {
        return this.fontType;
    }

    public void setFontType(String fontType) {
        this.fontType = fontType;
    }

    public int getColor() {
        return this.color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSpacing() {
        return this.spacing;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public float getHang() {
        return this.hang;
    }

    public void setHang(float hang) {
        this.hang = hang;
    }

    public boolean getB() {
        return this.B;
    }

    public void setB(boolean bold) {
        this.B = bold;
    }

    public boolean getU() {
        return this.U;
    }

    public void setU(boolean underline) {
        this.U = underline;
    }

    public boolean getI() {
        return this.I;
    }

    public void setI(boolean italic) {
        this.I = italic;
    }

    public int getLocation() {
        return this.location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    /**
     * Starts from new Text(), so the skipped fields (id, filePath, fileName) end up null rather
     * than copied. excelTitle on the right side resolves to this object's field.
     */
    public Text copy(){
        Text text = new Text();
        text.size=this.size;
        text.color=this.color;
        text.B=this.B;
        text.fontType=this.fontType;
        text.fontURL=this.fontURL;
        text.I=this.I;
        text.U=this.U;
        text.sort=this.sort;
        text.location=this.location;
        text.spacing=this.spacing;
        text.hang=this.hang;
        text.excelTitle = excelTitle;
        return text;
    }
    public String getFontURL() {
        return this.fontURL;
    }
    public void setFontURL(String fontURL) {
        this.fontURL= fontURL;
    }

    /**
     * filePath and fileName are set only by the full constructor or these setters, and copy drops
     * them.
     */
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * This is the same field that Item.getExcelTitle and Item.setExcelTitle use, so changes here
     * show on the owning Item.
     */
    public String getExcelTitle() {
        return excelTitle;
    }

    public void setExcelTitle(String excelTitle) {
        this.excelTitle = excelTitle;
    }
}
