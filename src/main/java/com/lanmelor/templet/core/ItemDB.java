/*
 * Maps one label element's geometry, content and flags onto a stored row and links it to up to
 * seven detail rows by id. Each relation keeps three things in step: the id column, the public
 * object field, and a transient resolved key naming the id that object belongs to. A getter loads
 * from the DaoSession only while attached and when the id differs from its resolved key. A setter
 * writes object, id and key together so no reload follows. __setDaoSession attaches the row and at
 * once runs every getter, which is why the public fields are filled right after attachment.
 */
package com.lanmelor.templet.core;

import com.lanmelor.templet.db.DaoSession;

/**
 * Row form of Item (table ITEM_DB). The child rows (text, barcode, time, serial, shape, table, logo)
 * are to-one relations through the *Id columns. Callers read the public to-one fields directly, so
 * an attached row resolves them as soon as it gets its session; a detached row (built in code)
 * keeps what was set.
 */
public class ItemDB {
    /**
     * Primary key; null on a row built in code until it is given one.
     */
    private Long id;
    /**
     * Row id of the owning templet, linking this element to its label.
     */
    public Long templetId;
    /**
     * Not interpreted anywhere in this class; it is only stored and returned.
     */
    public int type;
    public float left;// pixels
    public float top;// pixels
    public float width;// pixels
    public float height;// pixels
    /**
     * The default of 1 applies only to the no-argument constructor; the full constructor
     * overwrites it with whatever value is passed, even 0.
     */
    public int scale = 1;
    public int rotate;
    public String content;
    public String pic;
    public String datas;
    public int index;
    public boolean needPrint;
    public boolean lock;
    /**
     * Foreign key of the related Text row; null means no link, and getText then leaves the text
     * field as it is instead of clearing it.
     */
    public Long textId;
    public Long barcodeId;
    public Long timeId;
    public Long serialId;
    public Long shapeId;
    public Long tableId;
    public Long logoId;
    /**
     * Reading this field directly skips lazy loading, so it reflects textId only after getText or
     * setText has run for the current id.
     */
    public Text text;
    public Barcode barcode;
    public ITime time;
    public Serial serial;
    public Shape shape;
    public TableDB table;
    public Logo logo;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * The textId that text was last loaded or set for. If setTextId changes the id from 5 to 8,
     * this still holds 5, so the next attached getText loads row 8.
     */
    private transient Long text__resolvedKey;
    private transient Long barcode__resolvedKey;
    private transient Long time__resolvedKey;
    private transient Long serial__resolvedKey;
    private transient Long shape__resolvedKey;
    private transient Long table__resolvedKey;
    private transient Long logo__resolvedKey;

    /**
     * Sets columns only; every related object, resolved key and the session stay null until
     * __setDaoSession runs.
     */
    public ItemDB(Long id, Long templetId, int type, float left, float top, float width, float height,
            int scale, int rotate, String content, String pic, String datas, int index, boolean needPrint,
            boolean lock, Long textId, Long barcodeId, Long timeId, Long serialId, Long shapeId,
            Long tableId, Long logoId) {
        this.id = id;
        this.templetId = templetId;
        this.type = type;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.rotate = rotate;
        this.content = content;
        this.pic = pic;
        this.datas = datas;
        this.index = index;
        this.needPrint = needPrint;
        this.lock = lock;
        this.textId = textId;
        this.barcodeId = barcodeId;
        this.timeId = timeId;
        this.serialId = serialId;
        this.shapeId = shapeId;
        this.tableId = tableId;
        this.logoId = logoId;
    }

    /**
     * Every id, relation and key starts null and scale starts at 1.
     */
    public ItemDB() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTempletId() {
        return this.templetId;
    }

    public void setTempletId(Long templetId) {
        this.templetId = templetId;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getLeft() {
        return this.left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getTop() {
        return this.top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getWidth() {
        return this.width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return this.height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public int getScale() {
        return this.scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public int getRotate() {
        return this.rotate;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic() {
        return this.pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getDatas() {
        return this.datas;
    }

    public void setDatas(String datas) {
        this.datas = datas;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean getNeedPrint() {
        return this.needPrint;
    }

    public void setNeedPrint(boolean needPrint) {
        this.needPrint = needPrint;
    }

    public boolean getLock() {
        return this.lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public Long getTextId() {
        return this.textId;
    }

    /**
     * Changes only the column: the text field keeps the previous object until an attached getText
     * sees the mismatch, so a detached row can hold a Text whose id differs from textId.
     */
    public void setTextId(Long textId) {
        this.textId = textId;
    }

    public Long getBarcodeId() {
        return this.barcodeId;
    }

    public void setBarcodeId(Long barcodeId) {
        this.barcodeId = barcodeId;
    }

    public Long getTimeId() {
        return this.timeId;
    }

    public void setTimeId(Long timeId) {
        this.timeId = timeId;
    }

    public Long getSerialId() {
        return this.serialId;
    }

    public void setSerialId(Long serialId) {
        this.serialId = serialId;
    }

    public Long getShapeId() {
        return this.shapeId;
    }

    public void setShapeId(Long shapeId) {
        this.shapeId = shapeId;
    }

    public Long getTableId() {
        return this.tableId;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    public Long getLogoId() {
        return this.logoId;
    }

    public void setLogoId(Long logoId) {
        this.logoId = logoId;
    }

    /** To-one relationship, resolved on first access while attached. */
    public Text getText() {
        // Local copies make the null and equality checks and the load use one consistent id and
        // session even if another thread changes the fields meanwhile.
        Long __key = this.textId;
        final DaoSession daoSession = this.daoSession;
        if (daoSession != null && __key != null && !__key.equals(text__resolvedKey)) {
            // The query runs outside the lock; only the paired write of object and key is
            // synchronized, so readers never see an object from one id with the resolved key of
            // another.
            Text textNew = daoSession.getTextDao().load(__key);
            synchronized (this) {
                text = textNew;
                // Recording the key caches the result, so repeated calls with the same id do not
                // query again.
                text__resolvedKey = __key;
            }
        }
        return text;
    }

    /** Sets the related row together with its id column. */
    public void setText(Text text) {
        // A null argument clears object, id and key together.
        synchronized (this) {
            this.text = text;
            // A Text whose getId() is still null leaves textId null, so the child must be stored
            // first for the link to survive.
            textId = text == null ? null : text.getId();
            text__resolvedKey = textId;
        }
    }

    /** To-one relationship, resolved on first access while attached. */
    public Barcode getBarcode() {
        // Same lazy pattern as getText, keyed by barcodeId and barcode__resolvedKey.
        Long __key = this.barcodeId;
        final DaoSession daoSession = this.daoSession;
        if (daoSession != null && __key != null && !__key.equals(barcode__resolvedKey)) {
            Barcode barcodeNew = daoSession.getBarcodeDao().load(__key);
            synchronized (this) {
                barcode = barcodeNew;
                barcode__resolvedKey = __key;
            }
        }
        return barcode;
    }

    /** Sets the related row together with its id column. */
    public void setBarcode(Barcode barcode) {
        synchronized (this) {
            this.barcode = barcode;
            barcodeId = barcode == null ? null : barcode.getId();
            barcode__resolvedKey = barcodeId;
        }
    }

    /** To-one relationship, resolved on first access while attached. */
    public ITime getTime() {
        // Loads through the ITime DAO; a null timeId leaves any previously set time object in
        // place.
        Long __key = this.timeId;
        final DaoSession daoSession = this.daoSession;
        if (daoSession != null && __key != null && !__key.equals(time__resolvedKey)) {
            ITime timeNew = daoSession.getITimeDao().load(__key);
            synchronized (this) {
                time = timeNew;
                time__resolvedKey = __key;
            }
        }
        return time;
    }

    /** Sets the related row together with its id column. */
    public void setTime(ITime time) {
        synchronized (this) {
            this.time = time;
            timeId = time == null ? null : time.getId();
            time__resolvedKey = timeId;
        }
    }

    /** To-one relationship, resolved on first access while attached. */
    public Serial getSerial() {
        Long __key = this.serialId;
        final DaoSession daoSession = this.daoSession;
        if (daoSession != null && __key != null && !__key.equals(serial__resolvedKey)) {
            Serial serialNew = daoSession.getSerialDao().load(__key);
            synchronized (this) {
                serial = serialNew;
                serial__resolvedKey = __key;
            }
        }
        return serial;
    }

    /** Sets the related row together with its id column. */
    public void setSerial(Serial serial) {
        synchronized (this) {
            this.serial = serial;
            serialId = serial == null ? null : serial.getId();
            serial__resolvedKey = serialId;
        }
    }

    /** To-one relationship, resolved on first access while attached. */
    public Shape getShape() {
        Long __key = this.shapeId;
        final DaoSession daoSession = this.daoSession;
        if (daoSession != null && __key != null && !__key.equals(shape__resolvedKey)) {
            Shape shapeNew = daoSession.getShapeDao().load(__key);
            synchronized (this) {
                shape = shapeNew;
                shape__resolvedKey = __key;
            }
        }
        return shape;
    }

    /** Sets the related row together with its id column. */
    public void setShape(Shape shape) {
        synchronized (this) {
            this.shape = shape;
            shapeId = shape == null ? null : shape.getId();
            shape__resolvedKey = shapeId;
        }
    }

    /** To-one relationship, resolved on first access while attached. */
    public TableDB getTable() {
        // Loads through the TableDB DAO, following the same key check as the other getters.
        Long __key = this.tableId;
        final DaoSession daoSession = this.daoSession;
        if (daoSession != null && __key != null && !__key.equals(table__resolvedKey)) {
            TableDB tableNew = daoSession.getTableDBDao().load(__key);
            synchronized (this) {
                table = tableNew;
                table__resolvedKey = __key;
            }
        }
        return table;
    }

    /** Sets the related row together with its id column. */
    public void setTable(TableDB table) {
        synchronized (this) {
            this.table = table;
            tableId = table == null ? null : table.getId();
            table__resolvedKey = tableId;
        }
    }

    /** To-one relationship, resolved on first access while attached. */
    public Logo getLogo() {
        // The last of the seven relations that __setDaoSession resolves.
        Long __key = this.logoId;
        final DaoSession daoSession = this.daoSession;
        if (daoSession != null && __key != null && !__key.equals(logo__resolvedKey)) {
            Logo logoNew = daoSession.getLogoDao().load(__key);
            synchronized (this) {
                logo = logoNew;
                logo__resolvedKey = __key;
            }
        }
        return logo;
    }

    /** Sets the related row together with its id column. */
    public void setLogo(Logo logo) {
        synchronized (this) {
            this.logo = logo;
            logoId = logo == null ? null : logo.getId();
            logo__resolvedKey = logoId;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // The session must be stored before the getters run, because each one returns early while
        // daoSession is null. Passing null detaches the row but keeps the loaded objects and their
        // resolved keys.
        this.daoSession = daoSession;
        if (daoSession != null) {
            // Each call queries only when its id is non-null and not yet resolved, so relations
            // already filled by a setter are not loaded again.
            getText();
            getBarcode();
            getTime();
            getSerial();
            getShape();
            getTable();
            getLogo();
        }
    }
}
