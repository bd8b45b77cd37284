/*
 * Mutable model for one template element: position and size in pixels, rotation, scale, lock,
 * content and data strings, plus one nested settings object per kind (text, barcode, time, serial,
 * shape, table, logo). copyOne builds an in-memory duplicate with deep copies of the nested
 * objects. copyParam instead produces an ItemDB that carries the scalar fields and both ids but
 * none of the nested objects.
 */
package com.lanmelor.templet.core;

public class Item {
    public Long id;
    public Long templetId;
    public int type;
    public float left;// 整个画布的左偏移 pixels
    public float top;// pixels
    public float width;//pixels
    public float height;//pixels
    /**
     * Starts at 1 rather than the int default of 0.
     */
    public int scale=1;
    public int rotate;
    public boolean lock;//锁定功能
    public String content;
    public String pic;
    public String datas;
    public int index;
    /**
     * Each nested object is created eagerly, so a new Item has no null nested fields unless a
     * caller assigns null.
     */
    public Text text = new Text();
    public Barcode barcode = new Barcode();
    public ITime time = new ITime();
    public Serial serial = new Serial();
    public Shape shape = new Shape();
    public Table table = new Table();
    public Logo logo = new Logo();
    public boolean needPrint;
    /**
     * Reads through text, so text must be non-null; Item has no excelTitle field of its own, and
     * the setter below writes into the same Text.
     */
    public String getExcelTitle(){
        return text.excelTitle;
    }

    public void setExcelTitle(String excelTitle){
        text.excelTitle = excelTitle;
    }

    /**
     * id, templetId and lock are not copied, so the duplicate has null ids and lock false. Where a
     * nested object is null in the source, the copy keeps the fresh default instance from its
     * field initializer rather than null.
     */
    public Item copyOne() {
        Item item = new Item();
        item.left = left;
        item.top = top;
        item.width = width;
        item.height = height;
        item.type = type;
        item.rotate = rotate;
        item.scale = scale;
        item.content = content;
        item.datas=datas;
        item.index=index;
        item.needPrint = needPrint;
        item.pic=pic;
        if(this.text != null)
            item.text = this.text.copy();
        if(this.barcode != null)
            item.barcode = this.barcode.copy();
        if(this.serial != null)
            item.serial = this.serial.copy();
        if(this.shape != null)
            item.shape = this.shape.copy();
        if (this.time != null)
            item.time = this.time.copy();
        if(this.table != null)
            item.table = this.table.copy();
        if(this.logo != null)
            item.logo = this.logo.copy();
        return item;
    }

    /**
     * Copies the scalars plus lock, id and templetId, which copyOne skips, but none of the nested
     * objects, which copyOne does carry.
     */
    public ItemDB copyParam() {
        ItemDB itemDB = new ItemDB();
        itemDB.left = left;
        itemDB.top = top;
        itemDB.width = width;
        itemDB.height = height;
        itemDB.type = type;
        itemDB.rotate = rotate;
        itemDB.scale = scale;
        itemDB.content = content;
        itemDB.pic = pic;
        itemDB.lock = lock;
        itemDB.datas=datas;
        itemDB.index=index;
        itemDB.needPrint = needPrint;
        itemDB.setId(id);
        itemDB.setTempletId(templetId);
        return itemDB;
    }

    @Override
    public String toString() {
        return "Item{" +
                "id=" + id +
                ", templetId=" + templetId +
                ", type=" + type +
                ", left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                ", scale=" + scale +
                ", rotate=" + rotate +
                ", lock=" + lock +
                ", content='" + content + '\'' +
                ", pic='" + pic + '\'' +
                ", datas='" + datas + '\'' +
                ", index=" + index +
                ", needPrint=" + needPrint +
                ", text=" + text +
                ", barcode=" + barcode +
                ", time=" + time +
                ", serial=" + serial +
                ", shape=" + shape +
                ", table=" + table +
                ", logo=" + logo +
                '}';
    }
}
