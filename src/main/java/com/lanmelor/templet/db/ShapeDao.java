/*
 * Maps Shape objects to rows of the SHAPE table on top of greenDAO's AbstractDao. createTable and
 * dropTable manage the schema, bindValues copies an entity into a statement, and readKey and
 * readEntity rebuild it from a cursor. The CREATE TABLE column order, the Properties ordinals, the
 * bind indices and the cursor offsets all share one layout and must change together.
 */
package com.lanmelor.templet.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanmelor.templet.core.Shape;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SHAPE".
 */
public class ShapeDao extends AbstractDao<Shape, Long> {

    public static final String TABLENAME = "SHAPE";

    /**
     * Properties of entity Shape.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key on _id. It is a Long so an unsaved Shape can hold null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Shape = new Property(1, int.class, "shape", false, "SHAPE");
        public final static Property LineWidth = new Property(2, float.class, "lineWidth", false, "LINE_WIDTH");
        public final static Property LineType = new Property(3, int.class, "lineType", false, "LINE_TYPE");
    }


    public ShapeDao(DaoConfig config) {
        super(config);
    }
    
    public ShapeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeat call a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SHAPE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SHAPE\" INTEGER NOT NULL ," + // 1: shape
                "\"LINE_WIDTH\" REAL NOT NULL ," + // 2: lineWidth
                "\"LINE_TYPE\" INTEGER NOT NULL );"); // 3: lineType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHAPE\"";
        db.execSQL(sql);
    }

    /**
     * Parameters are 1-based, so each property binds at its ordinal plus one: LineWidth, ordinal
     * 2, binds at index 3. clearBindings first resets every parameter to NULL, so a null id leaves
     * _id NULL and SQLite picks the row id.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Shape entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getShape());
        // The float widens to double for the REAL column, and getFloat in readEntity narrows it
        // back to the same value.
        stmt.bindDouble(3, entity.getLineWidth());
        stmt.bindLong(4, entity.getLineType());
    }

    /**
     * Same bindings on Android's SQLiteStatement. Keep both overloads in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Shape entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getShape());
        stmt.bindDouble(3, entity.getLineWidth());
        stmt.bindLong(4, entity.getLineType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Columns sit at offset plus ordinal, so with offset 4 lineType is read from column 7. Only id
     * is checked for NULL.
     */
    @Override
    public Shape readEntity(Cursor cursor, int offset) {
        Shape entity = new Shape( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // shape
            cursor.getFloat(offset + 2), // lineWidth
            cursor.getInt(offset + 3) // lineType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Shape entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setShape(cursor.getInt(offset + 1));
        entity.setLineWidth(cursor.getFloat(offset + 2));
        entity.setLineType(cursor.getInt(offset + 3));
     }
    
    /**
     * Writes the row id SQLite assigned into the entity, giving it a key for later updates and
     * deletes.
     */
    @Override
    protected final Long updateKeyAfterInsert(Shape entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Shape entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Shape entity) {
        // True once id is set, either by the caller or after an insert. The entity must not be
        // null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
