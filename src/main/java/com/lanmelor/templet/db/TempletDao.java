/*
 * Maps Templet entities to and from rows of the TEMPLET SQLite table for greenDAO's AbstractDao,
 * which calls these hooks when it inserts, updates, loads or refreshes entities. The static
 * Properties list, the column list in createTable, the 1-based bind indexes in bindValues and the
 * cursor offsets in both readEntity forms all follow one column order, ordinal 0 for id through 28
 * for index. A column added or moved must therefore change all four together. Nullable Long and
 * String fields become SQL NULL when absent, primitive fields map to NOT NULL columns, and
 * booleans are stored as 0 or 1. SQLite assigns the id on insert, and updateKeyAfterInsert writes
 * it back to the entity.
 */
package com.lanmelor.templet.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanmelor.templet.core.Templet;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TEMPLET".
 */
public class TempletDao extends AbstractDao<Templet, Long> {

    /**
     * Table name used by greenDAO; createTable and dropTable spell the same name out in their SQL,
     * so both must change with it.
     */
    public static final String TABLENAME = "TEMPLET";

    /**
     * Properties of entity Templet.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the column's position in createTable and the cursor offset read for it,
         * and ordinal plus one is its bind index. Only Id is flagged as primary key, and it maps
         * to column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeviceName = new Property(1, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property LabelName = new Property(2, String.class, "labelName", false, "LABEL_NAME");
        public final static Property LabelWidth = new Property(3, float.class, "labelWidth", false, "LABEL_WIDTH");
        public final static Property LabelHeight = new Property(4, float.class, "labelHeight", false, "LABEL_HEIGHT");
        public final static Property PaperType = new Property(5, int.class, "paperType", false, "PAPER_TYPE");
        public final static Property Direction = new Property(6, int.class, "direction", false, "DIRECTION");
        /**
         * Boolean properties such as this one live in INTEGER columns as 0 or 1, as bindValues and
         * readEntity show.
         */
        public final static Property LineLabel = new Property(7, boolean.class, "lineLabel", false, "LINE_LABEL");
        public final static Property TailDiretion = new Property(8, int.class, "tailDiretion", false, "TAIL_DIRETION");
        public final static Property TailLength = new Property(9, float.class, "tailLength", false, "TAIL_LENGTH");
        public final static Property OnBackgroud = new Property(10, boolean.class, "onBackgroud", false, "ON_BACKGROUD");
        public final static Property ColorValue = new Property(11, int.class, "colorValue", false, "COLOR_VALUE");
        public final static Property BackgroundPath = new Property(12, String.class, "backgroundPath", false, "BACKGROUND_PATH");
        public final static Property BackgroundUrl = new Property(13, String.class, "backgroundUrl", false, "BACKGROUND_URL");
        public final static Property TempletTime = new Property(14, String.class, "templetTime", false, "TEMPLET_TIME");
        public final static Property FromNet = new Property(15, boolean.class, "fromNet", false, "FROM_NET");
        public final static Property PicPath = new Property(16, String.class, "picPath", false, "PIC_PATH");
        public final static Property NetworkPicPath = new Property(17, String.class, "networkPicPath", false, "NETWORK_PIC_PATH");
        public final static Property SaveType = new Property(18, int.class, "saveType", false, "SAVE_TYPE");
        public final static Property IsPrinted = new Property(19, boolean.class, "isPrinted", false, "IS_PRINTED");
        public final static Property PrintNum = new Property(20, int.class, "printNum", false, "PRINT_NUM");
        public final static Property IsSharePic = new Property(21, boolean.class, "isSharePic", false, "IS_SHARE_PIC");
        public final static Property IsSerial = new Property(22, boolean.class, "isSerial", false, "IS_SERIAL");
        public final static Property FrameWidth = new Property(23, float.class, "frameWidth", false, "FRAME_WIDTH");
        public final static Property FrameHeight = new Property(24, float.class, "frameHeight", false, "FRAME_HEIGHT");
        public final static Property WidthPixels = new Property(25, float.class, "widthPixels", false, "WIDTH_PIXELS");
        public final static Property HeightPixels = new Property(26, float.class, "heightPixels", false, "HEIGHT_PIXELS");
        public final static Property Total = new Property(27, int.class, "total", false, "TOTAL");
        /**
         * INDEX is a reserved word in SQL; createTable double-quotes every column name, which is
         * what lets it serve as a column name here.
         */
        public final static Property Index = new Property(28, int.class, "index", false, "INDEX");
    }

    /**
     * Set only by the two-argument constructor and handed to each entity in attachEntity; it stays
     * null when the one-argument constructor is used.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, so attachEntity passes null to __setDaoSession.
     */
    public TempletDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session as well as passing it to AbstractDao, because
     * attachEntity reads this field.
     */
    public TempletDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "TEMPLET" and
        // does nothing when the table already exists; with false it fails on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it unbound gets a new
        // key from SQLite. TEXT columns allow NULL for the nullable String fields, while every
        // primitive field maps to a NOT NULL REAL or INTEGER column.
        db.execSQL("CREATE TABLE " + constraint + "\"TEMPLET\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEVICE_NAME\" TEXT," + // 1: deviceName
                "\"LABEL_NAME\" TEXT," + // 2: labelName
                "\"LABEL_WIDTH\" REAL NOT NULL ," + // 3: labelWidth
                "\"LABEL_HEIGHT\" REAL NOT NULL ," + // 4: labelHeight
                "\"PAPER_TYPE\" INTEGER NOT NULL ," + // 5: paperType
                "\"DIRECTION\" INTEGER NOT NULL ," + // 6: direction
                "\"LINE_LABEL\" INTEGER NOT NULL ," + // 7: lineLabel
                "\"TAIL_DIRETION\" INTEGER NOT NULL ," + // 8: tailDiretion
                "\"TAIL_LENGTH\" REAL NOT NULL ," + // 9: tailLength
                "\"ON_BACKGROUD\" INTEGER NOT NULL ," + // 10: onBackgroud
                "\"COLOR_VALUE\" INTEGER NOT NULL ," + // 11: colorValue
                "\"BACKGROUND_PATH\" TEXT," + // 12: backgroundPath
                "\"BACKGROUND_URL\" TEXT," + // 13: backgroundUrl
                "\"TEMPLET_TIME\" TEXT," + // 14: templetTime
                "\"FROM_NET\" INTEGER NOT NULL ," + // 15: fromNet
                "\"PIC_PATH\" TEXT," + // 16: picPath
                "\"NETWORK_PIC_PATH\" TEXT," + // 17: networkPicPath
                "\"SAVE_TYPE\" INTEGER NOT NULL ," + // 18: saveType
                "\"IS_PRINTED\" INTEGER NOT NULL ," + // 19: isPrinted
                "\"PRINT_NUM\" INTEGER NOT NULL ," + // 20: printNum
                "\"IS_SHARE_PIC\" INTEGER NOT NULL ," + // 21: isSharePic
                "\"IS_SERIAL\" INTEGER NOT NULL ," + // 22: isSerial
                "\"FRAME_WIDTH\" REAL NOT NULL ," + // 23: frameWidth
                "\"FRAME_HEIGHT\" REAL NOT NULL ," + // 24: frameHeight
                "\"WIDTH_PIXELS\" REAL NOT NULL ," + // 25: widthPixels
                "\"HEIGHT_PIXELS\" REAL NOT NULL ," + // 26: heightPixels
                "\"TOTAL\" INTEGER NOT NULL ," + // 27: total
                "\"INDEX\" INTEGER NOT NULL );"); // 28: index
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a missing table does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMPLET\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from the entity. The bind index is the Property
     * ordinal plus one because SQLite parameters count from 1: DeviceName has ordinal 1 and is
     * bound at 2, and Index has ordinal 28 and is bound at 29. AbstractDao calls this overload or
     * the SQLiteStatement one depending on the underlying statement type, so any edit must go into
     * both.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Templet entity) {
        // Statements are reused across entities, so old values must be cleared first. Without
        // this, a null field would keep the value bound for the previous entity instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // A null id is left unbound, so it is inserted as NULL and SQLite assigns the next row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
 
        String labelName = entity.getLabelName();
        if (labelName != null) {
            stmt.bindString(3, labelName);
        }
        // Floats are widened to double for the REAL column, and readEntity narrows them back with
        // getFloat.
        stmt.bindDouble(4, entity.getLabelWidth());
        stmt.bindDouble(5, entity.getLabelHeight());
        stmt.bindLong(6, entity.getPaperType());
        stmt.bindLong(7, entity.getDirection());
        // Booleans become 1L or 0L, and readEntity turns any non-zero value back into true.
        stmt.bindLong(8, entity.getLineLabel() ? 1L: 0L);
        stmt.bindLong(9, entity.getTailDiretion());
        stmt.bindDouble(10, entity.getTailLength());
        stmt.bindLong(11, entity.getOnBackgroud() ? 1L: 0L);
        stmt.bindLong(12, entity.getColorValue());
 
        // Optional strings follow the same rule as id: a null field is skipped, and the column
        // stays NULL after clearBindings.
        String backgroundPath = entity.getBackgroundPath();
        if (backgroundPath != null) {
            stmt.bindString(13, backgroundPath);
        }
 
        String backgroundUrl = entity.getBackgroundUrl();
        if (backgroundUrl != null) {
            stmt.bindString(14, backgroundUrl);
        }
 
        String templetTime = entity.getTempletTime();
        if (templetTime != null) {
            stmt.bindString(15, templetTime);
        }
        stmt.bindLong(16, entity.getFromNet() ? 1L: 0L);
 
        String picPath = entity.getPicPath();
        if (picPath != null) {
            stmt.bindString(17, picPath);
        }
 
        String networkPicPath = entity.getNetworkPicPath();
        if (networkPicPath != null) {
            stmt.bindString(18, networkPicPath);
        }
        stmt.bindLong(19, entity.getSaveType());
        stmt.bindLong(20, entity.getIsPrinted() ? 1L: 0L);
        stmt.bindLong(21, entity.getPrintNum());
        stmt.bindLong(22, entity.getIsSharePic() ? 1L: 0L);
        stmt.bindLong(23, entity.getIsSerial() ? 1L: 0L);
        stmt.bindDouble(24, entity.getFrameWidth());
        stmt.bindDouble(25, entity.getFrameHeight());
        stmt.bindDouble(26, entity.getWidthPixels());
        stmt.bindDouble(27, entity.getHeightPixels());
        stmt.bindLong(28, entity.getTotal());
        stmt.bindLong(29, entity.getIndex());
    }

    /**
     * Same bindings as the DatabaseStatement overload, applied to Android's SQLiteStatement; the
     * two must stay identical in indexes and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Templet entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
 
        String labelName = entity.getLabelName();
        if (labelName != null) {
            stmt.bindString(3, labelName);
        }
        stmt.bindDouble(4, entity.getLabelWidth());
        stmt.bindDouble(5, entity.getLabelHeight());
        stmt.bindLong(6, entity.getPaperType());
        stmt.bindLong(7, entity.getDirection());
        stmt.bindLong(8, entity.getLineLabel() ? 1L: 0L);
        stmt.bindLong(9, entity.getTailDiretion());
        stmt.bindDouble(10, entity.getTailLength());
        stmt.bindLong(11, entity.getOnBackgroud() ? 1L: 0L);
        stmt.bindLong(12, entity.getColorValue());
 
        String backgroundPath = entity.getBackgroundPath();
        if (backgroundPath != null) {
            stmt.bindString(13, backgroundPath);
        }
 
        String backgroundUrl = entity.getBackgroundUrl();
        if (backgroundUrl != null) {
            stmt.bindString(14, backgroundUrl);
        }
 
        String templetTime = entity.getTempletTime();
        if (templetTime != null) {
            stmt.bindString(15, templetTime);
        }
        stmt.bindLong(16, entity.getFromNet() ? 1L: 0L);
 
        String picPath = entity.getPicPath();
        if (picPath != null) {
            stmt.bindString(17, picPath);
        }
 
        String networkPicPath = entity.getNetworkPicPath();
        if (networkPicPath != null) {
            stmt.bindString(18, networkPicPath);
        }
        stmt.bindLong(19, entity.getSaveType());
        stmt.bindLong(20, entity.getIsPrinted() ? 1L: 0L);
        stmt.bindLong(21, entity.getPrintNum());
        stmt.bindLong(22, entity.getIsSharePic() ? 1L: 0L);
        stmt.bindLong(23, entity.getIsSerial() ? 1L: 0L);
        stmt.bindDouble(24, entity.getFrameWidth());
        stmt.bindDouble(25, entity.getFrameHeight());
        stmt.bindDouble(26, entity.getWidthPixels());
        stmt.bindDouble(27, entity.getHeightPixels());
        stmt.bindLong(28, entity.getTotal());
        stmt.bindLong(29, entity.getIndex());
    }

    /**
     * Runs the base attach step, then gives the entity the DAO's session through __setDaoSession.
     * That session is null when this DAO was built without one.
     */
    @Override
    protected final void attachEntity(Templet entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * offset is the index of this entity's first column in the cursor. It is 0 for a plain TEMPLET
     * query and larger when these columns follow others in the row. The key is the first column,
     * returned as null when that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new Templet from the row, passing all 29 columns to the constructor in ordinal
     * order; with offset 5, for example, labelWidth is read from cursor column 8. NULL in a
     * nullable column becomes null, and booleans are true for any non-zero value.
     */
    @Override
    public Templet readEntity(Cursor cursor, int offset) {
        // Primitive columns are read without an isNull check, since createTable declares them NOT
        // NULL.
        Templet entity = new Templet( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // labelName
            cursor.getFloat(offset + 3), // labelWidth
            cursor.getFloat(offset + 4), // labelHeight
            cursor.getInt(offset + 5), // paperType
            cursor.getInt(offset + 6), // direction
            cursor.getShort(offset + 7) != 0, // lineLabel
            cursor.getInt(offset + 8), // tailDiretion
            cursor.getFloat(offset + 9), // tailLength
            cursor.getShort(offset + 10) != 0, // onBackgroud
            cursor.getInt(offset + 11), // colorValue
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // backgroundPath
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // backgroundUrl
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // templetTime
            cursor.getShort(offset + 15) != 0, // fromNet
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // picPath
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // networkPicPath
            cursor.getInt(offset + 18), // saveType
            cursor.getShort(offset + 19) != 0, // isPrinted
            cursor.getInt(offset + 20), // printNum
            cursor.getShort(offset + 21) != 0, // isSharePic
            cursor.getShort(offset + 22) != 0, // isSerial
            cursor.getFloat(offset + 23), // frameWidth
            cursor.getFloat(offset + 24), // frameHeight
            cursor.getFloat(offset + 25), // widthPixels
            cursor.getFloat(offset + 26), // heightPixels
            cursor.getInt(offset + 27), // total
            cursor.getInt(offset + 28) // index
        );
        return entity;
    }
     
    /**
     * Refreshes an existing Templet in place, using the same column-to-field mapping as the
     * constructing readEntity, so the two must change together.
     */
    @Override
    public void readEntity(Cursor cursor, Templet entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLabelName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLabelWidth(cursor.getFloat(offset + 3));
        entity.setLabelHeight(cursor.getFloat(offset + 4));
        entity.setPaperType(cursor.getInt(offset + 5));
        entity.setDirection(cursor.getInt(offset + 6));
        entity.setLineLabel(cursor.getShort(offset + 7) != 0);
        entity.setTailDiretion(cursor.getInt(offset + 8));
        entity.setTailLength(cursor.getFloat(offset + 9));
        entity.setOnBackgroud(cursor.getShort(offset + 10) != 0);
        entity.setColorValue(cursor.getInt(offset + 11));
        entity.setBackgroundPath(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBackgroundUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTempletTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setFromNet(cursor.getShort(offset + 15) != 0);
        entity.setPicPath(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setNetworkPicPath(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSaveType(cursor.getInt(offset + 18));
        entity.setIsPrinted(cursor.getShort(offset + 19) != 0);
        entity.setPrintNum(cursor.getInt(offset + 20));
        entity.setIsSharePic(cursor.getShort(offset + 21) != 0);
        entity.setIsSerial(cursor.getShort(offset + 22) != 0);
        entity.setFrameWidth(cursor.getFloat(offset + 23));
        entity.setFrameHeight(cursor.getFloat(offset + 24));
        entity.setWidthPixels(cursor.getFloat(offset + 25));
        entity.setHeightPixels(cursor.getFloat(offset + 26));
        entity.setTotal(cursor.getInt(offset + 27));
        entity.setIndex(cursor.getInt(offset + 28));
     }
    
    /**
     * Called after an insert with SQLite's row id, which for this INTEGER PRIMARY KEY column
     * equals the _id value. Storing it gives the entity its key: an insert that produced row 7
     * sets id to 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(Templet entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity not yet inserted, so callers cannot
     * tell the two cases apart from the result.
     */
    @Override
    public Long getKey(Templet entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this reads from the entity directly, so it must not be given null. It returns
     * false while the entity has no id yet.
     */
    @Override
    public boolean hasKey(Templet entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
