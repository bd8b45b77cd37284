/*
 * Stores Serial objects in a six-column table: a key, a nullable integer IV_ID, three optional
 * strings and one required integer. The bind methods fill insert and update statements, the
 * readEntity overloads rebuild objects from cursors, and updateKeyAfterInsert copies the new row
 * id back; AbstractDao calls each of them. The table declares no foreign key on IV_ID, so the
 * database accepts any value there.
 */
package com.lanmelor.templet.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanmelor.templet.core.Serial;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SERIAL".
 */
public class SerialDao extends AbstractDao<Serial, Long> {

    public static final String TABLENAME = "SERIAL";

    /**
     * Properties of entity Serial.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is cursor offset n and bind index n + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * ivId is a Long, not a long, so it can be null and is then stored as NULL.
         */
        public final static Property IvId = new Property(1, Long.class, "ivId", false, "IV_ID");
        public final static Property Prefix = new Property(2, String.class, "prefix", false, "PREFIX");
        public final static Property Profix = new Property(3, String.class, "profix", false, "PROFIX");
        /**
         * start is kept as text, so its exact characters, including any leading zeros, are stored
         * as given.
         */
        public final static Property Start = new Property(4, String.class, "start", false, "START");
        /**
         * increase is a primitive int, so it always has a value, which its NOT NULL column
         * requires.
         */
        public final static Property Increase = new Property(5, int.class, "increase", false, "INCREASE");
    }


    public SerialDao(DaoConfig config) {
        super(config);
    }
    
    public SerialDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only INCREASE is NOT NULL; every other data column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SERIAL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IV_ID\" INTEGER," + // 1: ivId
                "\"PREFIX\" TEXT," + // 2: prefix
                "\"PROFIX\" TEXT," + // 3: profix
                "\"START\" TEXT," + // 4: start
                "\"INCREASE\" INTEGER NOT NULL );"); // 5: increase
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SERIAL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Serial entity) {
        // Clearing prevents the previous entity's values from staying bound wherever this one has
        // nulls.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // A null ivId leaves index 2 unbound, so the row gets NULL and reads back as null.
        Long ivId = entity.getIvId();
        if (ivId != null) {
            stmt.bindLong(2, ivId);
        }
 
        String prefix = entity.getPrefix();
        if (prefix != null) {
            stmt.bindString(3, prefix);
        }
 
        String profix = entity.getProfix();
        if (profix != null) {
            stmt.bindString(4, profix);
        }
 
        String start = entity.getStart();
        if (start != null) {
            stmt.bindString(5, start);
        }
        // increase is always bound because its column is NOT NULL.
        stmt.bindLong(6, entity.getIncrease());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Serial entity) {
        // This overload mirrors the DatabaseStatement overload bind for bind; the two must stay in
        // step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long ivId = entity.getIvId();
        if (ivId != null) {
            stmt.bindLong(2, ivId);
        }
 
        String prefix = entity.getPrefix();
        if (prefix != null) {
            stmt.bindString(3, prefix);
        }
 
        String profix = entity.getProfix();
        if (profix != null) {
            stmt.bindString(4, profix);
        }
 
        String start = entity.getStart();
        if (start != null) {
            stmt.bindString(5, start);
        }
        stmt.bindLong(6, entity.getIncrease());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset + 0 is this table's _id inside a possibly wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Serial readEntity(Cursor cursor, int offset) {
        // Each nullable column is tested with isNull first, so a NULL IV_ID becomes null rather
        // than a number.
        Serial entity = new Serial( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // ivId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // prefix
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // profix
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // start
            cursor.getInt(offset + 5) // increase
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Serial entity, int offset) {
        // Fills an existing object in place, which is used for a refresh or to reuse an instance.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIvId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPrefix(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProfix(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStart(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIncrease(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Serial entity, long rowId) {
        // After this, hasKey returns true and the object can be updated or deleted by its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Serial entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Serial entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update and refresh work on Serial objects.
        return true;
    }
    
}
