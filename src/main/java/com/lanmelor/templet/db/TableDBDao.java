/*
 * Maps TableDB objects to rows of the TABLE_DB table for greenDAO. The schema text, the Properties
 * ordinals, the bind indices and the cursor offsets share one column layout and must agree. This
 * DAO also keeps the DaoSession from its constructor and hands it to each entity it attaches, so
 * loaded TableDB objects carry the session.
 */
package com.lanmelor.templet.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanmelor.templet.core.TableDB;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TABLE_DB".
 */
public class TableDBDao extends AbstractDao<TableDB, Long> {

    public static final String TABLENAME = "TABLE_DB";

    /**
     * Properties of entity TableDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A boolean kept in an INTEGER column as 1 or 0.
         */
        public final static Property Single = new Property(1, boolean.class, "single", false, "SINGLE");
        public final static Property Cloum = new Property(2, int.class, "cloum", false, "CLOUM");
        public final static Property Row = new Property(3, int.class, "row", false, "ROW");
        public final static Property StrokeWidth = new Property(4, float.class, "strokeWidth", false, "STROKE_WIDTH");
    }

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and attachEntity passes that null on.
     */
    private DaoSession daoSession;


    public TableDBDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session for attachEntity as well as handing it to the base class.
     */
    public TableDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here matches the Properties ordinals 0 to 4.
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_DB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SINGLE\" INTEGER NOT NULL ," + // 1: single
                "\"CLOUM\" INTEGER NOT NULL ," + // 2: cloum
                "\"ROW\" INTEGER NOT NULL ," + // 3: row
                "\"STROKE_WIDTH\" REAL NOT NULL );"); // 4: strokeWidth
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_DB\"";
        db.execSQL(sql);
    }

    /**
     * Binds at ordinal plus one, so STROKE_WIDTH binds at 5. A null id stays NULL after
     * clearBindings, so SQLite chooses the AUTOINCREMENT key.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TableDB entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // true binds 1L and false binds 0L. readEntity turns any non-zero value back into true.
        stmt.bindLong(2, entity.getSingle() ? 1L: 0L);
        stmt.bindLong(3, entity.getCloum());
        stmt.bindLong(4, entity.getRow());
        stmt.bindDouble(5, entity.getStrokeWidth());
    }

    /**
     * Mirror of the DatabaseStatement overload on Android's SQLiteStatement. Both must bind the
     * same indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TableDB entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSingle() ? 1L: 0L);
        stmt.bindLong(3, entity.getCloum());
        stmt.bindLong(4, entity.getRow());
        stmt.bindDouble(5, entity.getStrokeWidth());
    }

    /**
     * Lets the base class handle the entity first, then gives it this DAO's session.
     */
    @Override
    protected final void attachEntity(TableDB entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads columns offset to offset plus 4. For SINGLE, getShort followed by a != 0 test gives
     * the boolean, so a stored 1 reads as true.
     */
    @Override
    public TableDB readEntity(Cursor cursor, int offset) {
        TableDB entity = new TableDB( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // single
            cursor.getInt(offset + 2), // cloum
            cursor.getInt(offset + 3), // row
            cursor.getFloat(offset + 4) // strokeWidth
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the same columns instead of creating a
     * new one.
     */
    @Override
    public void readEntity(Cursor cursor, TableDB entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSingle(cursor.getShort(offset + 1) != 0);
        entity.setCloum(cursor.getInt(offset + 2));
        entity.setRow(cursor.getInt(offset + 3));
        entity.setStrokeWidth(cursor.getFloat(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TableDB entity, long rowId) {
        // Stores the row id from the insert as the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TableDB entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TableDB entity) {
        // The entity must not be null. Returns true once the id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
