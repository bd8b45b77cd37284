/*
 * Maps Barcode objects to rows of a three-column table and back for greenDAO. createTable and
 * dropTable are static, so DaoMaster can build or remove the schema before any DAO exists.
 * AbstractDao calls the instance methods during inserts, updates and loads. The bind methods, both
 * readEntity methods, the Properties ordinals and the CREATE statement must keep one column order,
 * because columns are addressed only by position.
 */
package com.lanmelor.templet.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanmelor.templet.core.Barcode;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BARCODE".
 */
public class BarcodeDao extends AbstractDao<Barcode, Long> {

    public static final String TABLENAME = "BARCODE";

    /**
     * Properties of entity Barcode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the cursor offset, and the bind index is the ordinal plus one: Id has
         * ordinal 0 and is bound at index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CodeType = new Property(1, int.class, "codeType", false, "CODE_TYPE");
        public final static Property TextLocation = new Property(2, int.class, "textLocation", false, "TEXT_LOCATION");
    }


    public BarcodeDao(DaoConfig config) {
        super(config);
    }
    
    public BarcodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT, a row inserted with a NULL _id gets a key larger than any used
        // before, even after rows are deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"BARCODE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CODE_TYPE\" INTEGER NOT NULL ," + // 1: codeType
                "\"TEXT_LOCATION\" INTEGER NOT NULL );"); // 2: textLocation
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BARCODE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Barcode entity) {
        // The statement is reused, so without clearing, a null id would leave the previous
        // entity's id bound at index 1.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves index 1 unbound, which SQLite stores as NULL, so the database picks the
        // key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCodeType());
        stmt.bindLong(3, entity.getTextLocation());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Barcode entity) {
        // This overload binds the same values at the same indexes for a raw Android statement;
        // both overloads must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCodeType());
        stmt.bindLong(3, entity.getTextLocation());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this entity sit inside a wider joined row; offset + 0 is this table's _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Barcode readEntity(Cursor cursor, int offset) {
        // codeType and textLocation come from NOT NULL columns, so they are read with getInt and
        // no null check.
        Barcode entity = new Barcode( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // codeType
            cursor.getInt(offset + 2) // textLocation
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Barcode entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCodeType(cursor.getInt(offset + 1));
        entity.setTextLocation(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Barcode entity, long rowId) {
        // Writes the database-assigned key back into the entity, so later updates and the session
        // cache find it by that key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Barcode entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Barcode entity) {
        // A null id marks an object that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update and refresh existing Barcode objects in place.
        return true;
    }
    
}
