/*
 * Stores ITime objects in a nine-column table: a key, two optional format strings and six required
 * integers. AbstractDao calls the bind methods on insert and update, readEntity when it builds
 * objects from query cursors, and updateKeyAfterInsert once the database returns a new row id. The
 * Properties ordinals, the CREATE statement, the bind indexes (ordinal plus one) and the cursor
 * offsets fix the column positions together. All four must move together when a column is added or
 * reordered.
 */
package com.lanmelor.templet.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanmelor.templet.core.ITime;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ITIME".
 */
public class ITimeDao extends AbstractDao<ITime, Long> {

    public static final String TABLENAME = "ITIME";

    /**
     * Properties of entity ITime.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * These Property objects can go into a QueryBuilder; for example, Properties.Hour.gt(12)
         * filters on the HOUR column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * String is an object type, so these two properties may be null, matching their TEXT
         * columns, which have no NOT NULL.
         */
        public final static Property DateFormat = new Property(1, String.class, "dateFormat", false, "DATE_FORMAT");
        public final static Property TimeFormat = new Property(2, String.class, "timeFormat", false, "TIME_FORMAT");
        public final static Property Year = new Property(3, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(4, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(5, int.class, "day", false, "DAY");
        public final static Property Hour = new Property(6, int.class, "hour", false, "HOUR");
        public final static Property Minute = new Property(7, int.class, "minute", false, "MINUTE");
        public final static Property Second = new Property(8, int.class, "second", false, "SECOND");
    }


    public ITimeDao(DaoConfig config) {
        super(config);
    }
    
    public ITimeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the two format columns allow NULL. The six integer columns are NOT NULL, and their
        // Java int fields always hold a value, so every insert supplies one.
        db.execSQL("CREATE TABLE " + constraint + "\"ITIME\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE_FORMAT\" TEXT," + // 1: dateFormat
                "\"TIME_FORMAT\" TEXT," + // 2: timeFormat
                "\"YEAR\" INTEGER NOT NULL ," + // 3: year
                "\"MONTH\" INTEGER NOT NULL ," + // 4: month
                "\"DAY\" INTEGER NOT NULL ," + // 5: day
                "\"HOUR\" INTEGER NOT NULL ," + // 6: hour
                "\"MINUTE\" INTEGER NOT NULL ," + // 7: minute
                "\"SECOND\" INTEGER NOT NULL );"); // 8: second
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ITIME\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ITime entity) {
        // Clearing first stops an earlier entity's values from staying bound where this one has a
        // null id or null format strings.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // A null format is left unbound and stored as NULL, while an empty string is stored as
        // empty text, so the two stay distinct.
        String dateFormat = entity.getDateFormat();
        if (dateFormat != null) {
            stmt.bindString(2, dateFormat);
        }
 
        String timeFormat = entity.getTimeFormat();
        if (timeFormat != null) {
            stmt.bindString(3, timeFormat);
        }
        // Indexes 4 to 9 take year through second in ordinal order. Reading them back with getInt
        // returns the same numbers, because they were ints to begin with.
        stmt.bindLong(4, entity.getYear());
        stmt.bindLong(5, entity.getMonth());
        stmt.bindLong(6, entity.getDay());
        stmt.bindLong(7, entity.getHour());
        stmt.bindLong(8, entity.getMinute());
        stmt.bindLong(9, entity.getSecond());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ITime entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String dateFormat = entity.getDateFormat();
        if (dateFormat != null) {
            stmt.bindString(2, dateFormat);
        }
 
        String timeFormat = entity.getTimeFormat();
        if (timeFormat != null) {
            stmt.bindString(3, timeFormat);
        }
        stmt.bindLong(4, entity.getYear());
        stmt.bindLong(5, entity.getMonth());
        stmt.bindLong(6, entity.getDay());
        stmt.bindLong(7, entity.getHour());
        stmt.bindLong(8, entity.getMinute());
        stmt.bindLong(9, entity.getSecond());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // With offset 0 the key is column 0; a larger offset reads this entity from inside a
        // joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ITime readEntity(Cursor cursor, int offset) {
        // The nullable strings are checked with isNull, so a NULL comes back as null; the NOT NULL
        // integer columns are read directly.
        ITime entity = new ITime( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dateFormat
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // timeFormat
            cursor.getInt(offset + 3), // year
            cursor.getInt(offset + 4), // month
            cursor.getInt(offset + 5), // day
            cursor.getInt(offset + 6), // hour
            cursor.getInt(offset + 7), // minute
            cursor.getInt(offset + 8) // second
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ITime entity, int offset) {
        // Overwrites every field of an existing object in place, which is how a refresh reloads it
        // without creating a new instance.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDateFormat(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimeFormat(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setYear(cursor.getInt(offset + 3));
        entity.setMonth(cursor.getInt(offset + 4));
        entity.setDay(cursor.getInt(offset + 5));
        entity.setHour(cursor.getInt(offset + 6));
        entity.setMinute(cursor.getInt(offset + 7));
        entity.setSecond(cursor.getInt(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ITime entity, long rowId) {
        // The row id SQLite returns is the _id value itself, because _id is an INTEGER PRIMARY
        // KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ITime entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ITime entity) {
        // An object with a null id counts as not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update and refresh on ITime objects.
        return true;
    }
    
}
