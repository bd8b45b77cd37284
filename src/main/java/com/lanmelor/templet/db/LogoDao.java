/*
 * Maps Logo objects to rows of the five-column LOGO table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, both bindValues overloads write fields into
 * parameters 1–5 in column order, and the readEntity methods read them back from a cursor offset.
 * The offset lets ItemDBDao's deep loads read a logo from the tail of a joined row.
 */
package com.lanmelor.templet.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanmelor.templet.core.Logo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LogoDao extends AbstractDao<Logo, Long> {

    /**
     * The same name is written literally in createTable, dropTable and ItemDBDao's deep-join SQL,
     * so a rename has to touch each of them.
     */
    public static final String TABLENAME = "LOGO";

    /**
     * The ordinals 0–4 are the cursor offsets in readEntity and one less than the bind positions
     * in bindValues. Id is the primary key stored in "_id".
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property NetworkPath = new Property(2, String.class, "networkPath", false, "NETWORK_PATH");
        public final static Property FromNet = new Property(3, boolean.class, "fromNet", false, "FROM_NET");
        public final static Property BinaryValue = new Property(4, int.class, "binaryValue", false, "BINARY_VALUE");
    }


    public LogoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the base class; no field keeps it, because this DAO does not attach
     * it to entities.
     */
    public LogoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Column order must match the Properties ordinals. Both the boolean fromNet and the int
        // binaryValue are NOT NULL INTEGER columns.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOGO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"NETWORK_PATH\" TEXT," + // 2: networkPath
                "\"FROM_NET\" INTEGER NOT NULL ," + // 3: fromNet
                "\"BINARY_VALUE\" INTEGER NOT NULL );"); // 4: binaryValue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGO\"";
        db.execSQL(sql);
    }

    /**
     * Clearing first makes any skipped null name, path or id bind as NULL; a NULL id lets SQLite
     * assign the row id on insert.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Logo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String networkPath = entity.getNetworkPath();
        if (networkPath != null) {
            stmt.bindString(3, networkPath);
        }
        // fromNet is stored as 1 or 0, and readEntity treats any non-zero value as true.
        stmt.bindLong(4, entity.getFromNet() ? 1L: 0L);
        stmt.bindLong(5, entity.getBinaryValue());
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Logo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String networkPath = entity.getNetworkPath();
        if (networkPath != null) {
            stmt.bindString(3, networkPath);
        }
        stmt.bindLong(4, entity.getFromNet() ? 1L: 0L);
        stmt.bindLong(5, entity.getBinaryValue());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Constructor arguments follow column order, and only the nullable id, name and networkPath
     * columns are checked with isNull.
     */
    @Override
    public Logo readEntity(Cursor cursor, int offset) {
        Logo entity = new Logo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // networkPath
            cursor.getShort(offset + 3) != 0, // fromNet
            cursor.getInt(offset + 4) // binaryValue
        );
        return entity;
    }
     
    /**
     * Refreshes an existing Logo in place, using the same offsets as the constructor-based
     * readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, Logo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNetworkPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFromNet(cursor.getShort(offset + 3) != 0);
        entity.setBinaryValue(cursor.getInt(offset + 4));
     }
    
    /**
     * Copies the row id SQLite assigned back into the entity after insert.
     */
    @Override
    protected final Long updateKeyAfterInsert(Logo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Null-safe, unlike hasKey below, which needs a non-null entity.
     */
    @Override
    public Long getKey(Logo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Logo entity) {
        return entity.getId() != null;
    }

    /**
     * Returns true, so the base class treats Logo objects as updatable.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
