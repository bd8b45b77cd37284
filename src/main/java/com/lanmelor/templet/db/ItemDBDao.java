/*
 * Maps ItemDB objects to rows of the ITEM_DB table through greenDAO's AbstractDao. The static
 * createTable and dropTable manage the schema. The two bindValues overloads write an entity's 22
 * fields into statement parameters 1–22 in column order, and readKey/readEntity read them back
 * from cursor columns starting at a given offset. A "deep" path also exists: getSelectDeep builds
 * and caches one SELECT that left-joins seven other tables on their foreign-key columns, and
 * loadCurrentDeep walks that wide row, moving the offset past each joined table's columns in the
 * same order. The session from the two-argument constructor is kept for attachEntity and for
 * finding the joined DAOs, so deep loads depend on that constructor.
 */
package com.lanmelor.templet.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanmelor.templet.core.ItemDB;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class ItemDBDao extends AbstractDao<ItemDB, Long> {

    /**
     * The same table name is also written literally in createTable, dropTable and getSelectDeep,
     * so a rename has to touch each of them.
     */
    public static final String TABLENAME = "ITEM_DB";
    /**
     * Set only by the two-argument constructor; it stays null when the one-argument constructor is
     * used.
     */
    private DaoSession daoSession;

    /**
     * The first Property argument is the column ordinal: it equals the cursor offset used in
     * readEntity and is one less than the bind position in bindValues. Id is the only property
     * flagged as primary key, and it maps to the "_id" column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TempletId = new Property(1, Long.class, "templetId", false, "TEMPLET_ID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Left = new Property(3, float.class, "left", false, "LEFT");
        public final static Property Top = new Property(4, float.class, "top", false, "TOP");
        public final static Property Width = new Property(5, float.class, "width", false, "WIDTH");
        public final static Property Height = new Property(6, float.class, "height", false, "HEIGHT");
        public final static Property Scale = new Property(7, int.class, "scale", false, "SCALE");
        public final static Property Rotate = new Property(8, int.class, "rotate", false, "ROTATE");
        public final static Property Content = new Property(9, String.class, "content", false, "CONTENT");
        public final static Property Pic = new Property(10, String.class, "pic", false, "PIC");
        public final static Property Datas = new Property(11, String.class, "datas", false, "DATAS");
        /**
         * INDEX is an SQL keyword; the double quotes around every column name in createTable let
         * it serve as a column name.
         */
        public final static Property Index = new Property(12, int.class, "index", false, "INDEX");
        public final static Property NeedPrint = new Property(13, boolean.class, "needPrint", false, "NEED_PRINT");
        public final static Property Lock = new Property(14, boolean.class, "lock", false, "LOCK");
        public final static Property TextId = new Property(15, Long.class, "textId", false, "TEXT_ID");
        public final static Property BarcodeId = new Property(16, Long.class, "barcodeId", false, "BARCODE_ID");
        public final static Property TimeId = new Property(17, Long.class, "timeId", false, "TIME_ID");
        public final static Property SerialId = new Property(18, Long.class, "serialId", false, "SERIAL_ID");
        public final static Property ShapeId = new Property(19, Long.class, "shapeId", false, "SHAPE_ID");
        public final static Property TableId = new Property(20, Long.class, "tableId", false, "TABLE_ID");
        public final static Property LogoId = new Property(21, Long.class, "logoId", false, "LOGO_ID");
    }

    /**
     * Built lazily on the first _queryTemplet_ItemList call and reused afterwards, with only the
     * templet id parameter changing between calls.
     */
    private Query<ItemDB> templet_ItemListQuery;
    /**
     * Holds the deep SELECT text once getSelectDeep has built it, so later calls skip the string
     * building.
     */
    private String selectDeep;

    /**
     * With this constructor daoSession stays null, so attachEntity passes null to entities and the
     * deep-load methods cannot reach the joined DAOs.
     */
    public ItemDBDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session so attachEntity can hand it to entities and getSelectDeep/loadCurrentDeep
     * can look up the other DAOs.
     */
    public ItemDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, the bind positions and the
        // readEntity offsets. Primitive fields get NOT NULL, while Long and String fields stay
        // nullable.
        db.execSQL("CREATE TABLE " + constraint + "\"ITEM_DB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TEMPLET_ID\" INTEGER," + // 1: templetId
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"LEFT\" REAL NOT NULL ," + // 3: left
                "\"TOP\" REAL NOT NULL ," + // 4: top
                "\"WIDTH\" REAL NOT NULL ," + // 5: width
                "\"HEIGHT\" REAL NOT NULL ," + // 6: height
                "\"SCALE\" INTEGER NOT NULL ," + // 7: scale
                "\"ROTATE\" INTEGER NOT NULL ," + // 8: rotate
                "\"CONTENT\" TEXT," + // 9: content
                "\"PIC\" TEXT," + // 10: pic
                "\"DATAS\" TEXT," + // 11: datas
                "\"INDEX\" INTEGER NOT NULL ," + // 12: index
                "\"NEED_PRINT\" INTEGER NOT NULL ," + // 13: needPrint
                "\"LOCK\" INTEGER NOT NULL ," + // 14: lock
                "\"TEXT_ID\" INTEGER," + // 15: textId
                "\"BARCODE_ID\" INTEGER," + // 16: barcodeId
                "\"TIME_ID\" INTEGER," + // 17: timeId
                "\"SERIAL_ID\" INTEGER," + // 18: serialId
                "\"SHAPE_ID\" INTEGER," + // 19: shapeId
                "\"TABLE_ID\" INTEGER," + // 20: tableId
                "\"LOGO_ID\" INTEGER);"); // 21: logoId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ITEM_DB\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings runs first, so any nullable field skipped below is bound as NULL rather than
     * keeping a value left by an earlier bind on the same statement. Positions are 1-based: column
     * ordinal plus one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ItemDB entity) {
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL. Because _id is INTEGER PRIMARY KEY AUTOINCREMENT,
        // SQLite then assigns a new row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long templetId = entity.getTempletId();
        if (templetId != null) {
            stmt.bindLong(2, templetId);
        }
        // Primitive fields are bound unconditionally, matching their NOT NULL columns.
        stmt.bindLong(3, entity.getType());
        // Floats are widened to double for REAL columns and narrowed back with getFloat when read.
        stmt.bindDouble(4, entity.getLeft());
        stmt.bindDouble(5, entity.getTop());
        stmt.bindDouble(6, entity.getWidth());
        stmt.bindDouble(7, entity.getHeight());
        stmt.bindLong(8, entity.getScale());
        stmt.bindLong(9, entity.getRotate());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(10, content);
        }
 
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(11, pic);
        }
 
        String datas = entity.getDatas();
        if (datas != null) {
            stmt.bindString(12, datas);
        }
        stmt.bindLong(13, entity.getIndex());
        // Booleans are stored as 1 or 0, and readEntity treats any non-zero value as true.
        stmt.bindLong(14, entity.getNeedPrint() ? 1L: 0L);
        stmt.bindLong(15, entity.getLock() ? 1L: 0L);
 
        Long textId = entity.getTextId();
        if (textId != null) {
            stmt.bindLong(16, textId);
        }
 
        Long barcodeId = entity.getBarcodeId();
        if (barcodeId != null) {
            stmt.bindLong(17, barcodeId);
        }
 
        Long timeId = entity.getTimeId();
        if (timeId != null) {
            stmt.bindLong(18, timeId);
        }
 
        Long serialId = entity.getSerialId();
        if (serialId != null) {
            stmt.bindLong(19, serialId);
        }
 
        Long shapeId = entity.getShapeId();
        if (shapeId != null) {
            stmt.bindLong(20, shapeId);
        }
 
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(21, tableId);
        }
 
        Long logoId = entity.getLogoId();
        if (logoId != null) {
            stmt.bindLong(22, logoId);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload line for line, so any column change must be made in
     * both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ItemDB entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long templetId = entity.getTempletId();
        if (templetId != null) {
            stmt.bindLong(2, templetId);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindDouble(4, entity.getLeft());
        stmt.bindDouble(5, entity.getTop());
        stmt.bindDouble(6, entity.getWidth());
        stmt.bindDouble(7, entity.getHeight());
        stmt.bindLong(8, entity.getScale());
        stmt.bindLong(9, entity.getRotate());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(10, content);
        }
 
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(11, pic);
        }
 
        String datas = entity.getDatas();
        if (datas != null) {
            stmt.bindString(12, datas);
        }
        stmt.bindLong(13, entity.getIndex());
        stmt.bindLong(14, entity.getNeedPrint() ? 1L: 0L);
        stmt.bindLong(15, entity.getLock() ? 1L: 0L);
 
        Long textId = entity.getTextId();
        if (textId != null) {
            stmt.bindLong(16, textId);
        }
 
        Long barcodeId = entity.getBarcodeId();
        if (barcodeId != null) {
            stmt.bindLong(17, barcodeId);
        }
 
        Long timeId = entity.getTimeId();
        if (timeId != null) {
            stmt.bindLong(18, timeId);
        }
 
        Long serialId = entity.getSerialId();
        if (serialId != null) {
            stmt.bindLong(19, serialId);
        }
 
        Long shapeId = entity.getShapeId();
        if (shapeId != null) {
            stmt.bindLong(20, shapeId);
        }
 
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(21, tableId);
        }
 
        Long logoId = entity.getLogoId();
        if (logoId != null) {
            stmt.bindLong(22, logoId);
        }
    }

    /**
     * After the base-class handling, the entity receives the stored session, which is null if the
     * one-argument constructor was used.
     */
    @Override
    protected final void attachEntity(ItemDB entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * The key is the first ItemDB column at the given offset, and a NULL _id yields null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * The offset lets this reader work on a wider joined row too; in a deep row ItemDB starts at
     * offset 0. The constructor arguments must follow column order, with nullable columns checked
     * with isNull before reading.
     */
    @Override
    public ItemDB readEntity(Cursor cursor, int offset) {
        ItemDB entity = new ItemDB( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // templetId
            cursor.getInt(offset + 2), // type
            cursor.getFloat(offset + 3), // left
            cursor.getFloat(offset + 4), // top
            cursor.getFloat(offset + 5), // width
            cursor.getFloat(offset + 6), // height
            cursor.getInt(offset + 7), // scale
            cursor.getInt(offset + 8), // rotate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // content
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // pic
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // datas
            cursor.getInt(offset + 12), // index
            cursor.getShort(offset + 13) != 0, // needPrint
            cursor.getShort(offset + 14) != 0, // lock
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // textId
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // barcodeId
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // timeId
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // serialId
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // shapeId
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // tableId
            cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21) // logoId
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing object from the cursor, using the same offsets and
     * null handling as the constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, ItemDB entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTempletId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setLeft(cursor.getFloat(offset + 3));
        entity.setTop(cursor.getFloat(offset + 4));
        entity.setWidth(cursor.getFloat(offset + 5));
        entity.setHeight(cursor.getFloat(offset + 6));
        entity.setScale(cursor.getInt(offset + 7));
        entity.setRotate(cursor.getInt(offset + 8));
        entity.setContent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPic(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDatas(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIndex(cursor.getInt(offset + 12));
        entity.setNeedPrint(cursor.getShort(offset + 13) != 0);
        entity.setLock(cursor.getShort(offset + 14) != 0);
        entity.setTextId(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setBarcodeId(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setTimeId(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setSerialId(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setShapeId(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setTableId(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setLogoId(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
     }
    
    /**
     * Writes the SQLite row id back into the entity, so an entity inserted with a null id gets its
     * assigned id.
     */
    @Override
    protected final Long updateKeyAfterInsert(ItemDB entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Null-safe: a null entity gives a null key.
     */
    @Override
    public Long getKey(ItemDB entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, the entity must be non-null here.
     */
    @Override
    public boolean hasKey(ItemDB entity) {
        return entity.getId() != null;
    }

    /**
     * Returns true, so the base class treats ItemDB objects as updatable.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "itemList" to-many relationship of Templet. */
    public List<ItemDB> _queryTemplet_ItemList(Long templetId) {
        // The lock ensures only one thread builds the shared query when several call this the
        // first time at once.
        synchronized (this) {
            if (templet_ItemListQuery == null) {
                QueryBuilder<ItemDB> queryBuilder = queryBuilder();
                // The null passed to eq only holds the place of parameter 0, which setParameter
                // fills on each call.
                queryBuilder.where(Properties.TempletId.eq(null));
                templet_ItemListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own instance, so setting the parameter here
        // cannot disturb a query running on another thread.
        Query<ItemDB> query = templet_ItemListQuery.forCurrentThread();
        query.setParameter(0, templetId);
        return query.list();
    }

    /**
     * Produces "SELECT T.<item cols>, T0.<text cols>, … T6.<logo cols> FROM ITEM_DB T LEFT JOIN
     * TEXT T0 ON T."TEXT_ID"=T0."_id" …". The column groups must stay in the same order as the
     * reads in loadCurrentDeep: item, text, barcode, time, serial, shape, table, logo.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getTextDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getBarcodeDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T2", daoSession.getITimeDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T3", daoSession.getSerialDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T4", daoSession.getShapeDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T5", daoSession.getTableDBDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T6", daoSession.getLogoDao().getAllColumns());
            // LEFT JOIN keeps item rows whose foreign key is NULL or matches no row; the joined
            // columns for those rows come back NULL.
            builder.append(" FROM ITEM_DB T");
            builder.append(" LEFT JOIN TEXT T0 ON T.\"TEXT_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN BARCODE T1 ON T.\"BARCODE_ID\"=T1.\"_id\"");
            builder.append(" LEFT JOIN ITIME T2 ON T.\"TIME_ID\"=T2.\"_id\"");
            builder.append(" LEFT JOIN SERIAL T3 ON T.\"SERIAL_ID\"=T3.\"_id\"");
            builder.append(" LEFT JOIN SHAPE T4 ON T.\"SHAPE_ID\"=T4.\"_id\"");
            builder.append(" LEFT JOIN TABLE_DB T5 ON T.\"TABLE_ID\"=T5.\"_id\"");
            builder.append(" LEFT JOIN LOGO T6 ON T.\"LOGO_ID\"=T6.\"_id\"");
            // The trailing space lets callers append "WHERE …" directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * ItemDB occupies cursor columns 0–21. Each related object is read at the running offset,
     * which then advances by that DAO's column count. For example, text columns begin at 22, and
     * barcode columns begin at 22 plus the text column count. The lock flag is false when
     * loadAllDeepFromCursor already holds the identity-scope lock.
     */
    protected ItemDB loadCurrentDeep(Cursor cursor, boolean lock) {
        ItemDB entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        entity.setText(loadCurrentOther(daoSession.getTextDao(), cursor, offset));
        offset += daoSession.getTextDao().getAllColumns().length;

        entity.setBarcode(loadCurrentOther(daoSession.getBarcodeDao(), cursor, offset));
        offset += daoSession.getBarcodeDao().getAllColumns().length;

        entity.setTime(loadCurrentOther(daoSession.getITimeDao(), cursor, offset));
        offset += daoSession.getITimeDao().getAllColumns().length;

        entity.setSerial(loadCurrentOther(daoSession.getSerialDao(), cursor, offset));
        offset += daoSession.getSerialDao().getAllColumns().length;

        entity.setShape(loadCurrentOther(daoSession.getShapeDao(), cursor, offset));
        offset += daoSession.getShapeDao().getAllColumns().length;

        entity.setTable(loadCurrentOther(daoSession.getTableDBDao(), cursor, offset));
        offset += daoSession.getTableDBDao().getAllColumns().length;

        entity.setLogo(loadCurrentOther(daoSession.getLogoDao(), cursor, offset));

        return entity;    
    }

    /**
     * Needs exactly one primary-key column. A null key returns null without touching the database.
     */
    public ItemDB loadDeep(Long key) {
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends the primary-key equality against alias T with a "?" placeholder, which keyArray
        // fills below.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null. A second row makes moveToFirst's row not the last, which raises
            // IllegalStateException carrying the row count.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the early null return and the
            // exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ItemDB objects. */
    public List<ItemDB> loadAllDeepFromCursor(Cursor cursor) {
        // The list is presized to the cursor's row count. An empty cursor fails moveToFirst, so
        // the method returns an empty list without taking the lock.
        int count = cursor.getCount();
        List<ItemDB> list = new ArrayList<ItemDB>(count);
        
        if (cursor.moveToFirst()) {
            // One identity-scope lock covers the whole loop, with room reserved for count entries.
            // The finally block releases it even if reading a row throws.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Closes the cursor after reading, including when reading fails, so callers must not reuse it.
     */
    protected List<ItemDB> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<ItemDB> queryDeep(String where, String... selectionArg) {
        // The where text goes straight after the cached SELECT, so it must begin with its own
        // keyword and refer to item columns through alias T. For example, queryDeep("WHERE
        // T.\"TEMPLET_ID\"=?", "5") returns items with templet id 5 together with their joined
        // objects.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
