/*
 * Maps Text entities to and from rows of the TEXT table for greenDAO's AbstractDao in the same way
 * as the Templet mapping. One column order, ordinal 0 for id through 14 for excelTitle, is shared
 * by Properties, createTable, the 1-based bind indexes and the cursor offsets. Nullable Long and
 * String fields become NULL when absent, primitive fields fill NOT NULL columns, and the three
 * boolean flags are stored as 0 or 1. Unlike TempletDao, it keeps no session and does not override
 * attachEntity.
 */
package com.lanmelor.templet.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanmelor.templet.core.Text;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TEXT".
 */
public class TextDao extends AbstractDao<Text, Long> {

    /**
     * The same name appears inside the createTable and dropTable SQL, which must change with it.
     */
    public static final String TABLENAME = "TEXT";

    /**
     * Properties of entity Text.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's place in createTable and its cursor offset, and ordinal plus
         * one is its bind index. For example, FontURL has ordinal 3, uses column FONT_URL, is
         * bound at 4 and is read at offset + 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Size = new Property(1, float.class, "size", false, "SIZE");
        public final static Property FontType = new Property(2, String.class, "fontType", false, "FONT_TYPE");
        public final static Property FontURL = new Property(3, String.class, "fontURL", false, "FONT_URL");
        public final static Property Color = new Property(4, int.class, "color", false, "COLOR");
        public final static Property Spacing = new Property(5, float.class, "spacing", false, "SPACING");
        public final static Property Sort = new Property(6, int.class, "sort", false, "SORT");
        public final static Property Hang = new Property(7, float.class, "hang", false, "HANG");
        public final static Property B = new Property(8, boolean.class, "B", false, "B");
        public final static Property U = new Property(9, boolean.class, "U", false, "U");
        public final static Property I = new Property(10, boolean.class, "I", false, "I");
        public final static Property Location = new Property(11, int.class, "location", false, "LOCATION");
        public final static Property FilePath = new Property(12, String.class, "filePath", false, "FILE_PATH");
        public final static Property FileName = new Property(13, String.class, "fileName", false, "FILE_NAME");
        public final static Property ExcelTitle = new Property(14, String.class, "excelTitle", false, "EXCEL_TITLE");
    }


    /**
     * Builds a DAO with no session.
     */
    public TextDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is only handed to AbstractDao; this class keeps no field for it.
     */
    public TextDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating over an
        // existing table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id and the five TEXT columns may hold NULL. SIZE, SPACING and HANG are REAL NOT
        // NULL and the rest INTEGER NOT NULL, matching the primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"TEXT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SIZE\" REAL NOT NULL ," + // 1: size
                "\"FONT_TYPE\" TEXT," + // 2: fontType
                "\"FONT_URL\" TEXT," + // 3: fontURL
                "\"COLOR\" INTEGER NOT NULL ," + // 4: color
                "\"SPACING\" REAL NOT NULL ," + // 5: spacing
                "\"SORT\" INTEGER NOT NULL ," + // 6: sort
                "\"HANG\" REAL NOT NULL ," + // 7: hang
                "\"B\" INTEGER NOT NULL ," + // 8: B
                "\"U\" INTEGER NOT NULL ," + // 9: U
                "\"I\" INTEGER NOT NULL ," + // 10: I
                "\"LOCATION\" INTEGER NOT NULL ," + // 11: location
                "\"FILE_PATH\" TEXT," + // 12: filePath
                "\"FILE_NAME\" TEXT," + // 13: fileName
                "\"EXCEL_TITLE\" TEXT);"); // 14: excelTitle
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a missing table does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEXT\"";
        db.execSQL(sql);
    }

    /**
     * Binds each field at its ordinal plus one because SQLite parameters count from 1, so
     * excelTitle, with ordinal 14, goes to index 15. The SQLiteStatement overload below repeats
     * these bindings and must be kept identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Text entity) {
        // Clearing first makes every skipped null field NULL, instead of leaving the previous
        // entity's value on a reused statement.
        stmt.clearBindings();
 
        // Leaving a null id unbound lets AUTOINCREMENT pick the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getSize());
 
        String fontType = entity.getFontType();
        if (fontType != null) {
            stmt.bindString(3, fontType);
        }
 
        String fontURL = entity.getFontURL();
        if (fontURL != null) {
            stmt.bindString(4, fontURL);
        }
        stmt.bindLong(5, entity.getColor());
        stmt.bindDouble(6, entity.getSpacing());
        stmt.bindLong(7, entity.getSort());
        stmt.bindDouble(8, entity.getHang());
        // Each flag becomes 1L or 0L, and readEntity treats any non-zero value as true.
        stmt.bindLong(9, entity.getB() ? 1L: 0L);
        stmt.bindLong(10, entity.getU() ? 1L: 0L);
        stmt.bindLong(11, entity.getI() ? 1L: 0L);
        stmt.bindLong(12, entity.getLocation());
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(13, filePath);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(14, fileName);
        }
 
        String excelTitle = entity.getExcelTitle();
        if (excelTitle != null) {
            stmt.bindString(15, excelTitle);
        }
    }

    /**
     * Same mapping and null handling, applied to Android's SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Text entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getSize());
 
        String fontType = entity.getFontType();
        if (fontType != null) {
            stmt.bindString(3, fontType);
        }
 
        String fontURL = entity.getFontURL();
        if (fontURL != null) {
            stmt.bindString(4, fontURL);
        }
        stmt.bindLong(5, entity.getColor());
        stmt.bindDouble(6, entity.getSpacing());
        stmt.bindLong(7, entity.getSort());
        stmt.bindDouble(8, entity.getHang());
        stmt.bindLong(9, entity.getB() ? 1L: 0L);
        stmt.bindLong(10, entity.getU() ? 1L: 0L);
        stmt.bindLong(11, entity.getI() ? 1L: 0L);
        stmt.bindLong(12, entity.getLocation());
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(13, filePath);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(14, fileName);
        }
 
        String excelTitle = entity.getExcelTitle();
        if (excelTitle != null) {
            stmt.bindString(15, excelTitle);
        }
    }

    /**
     * offset marks where this entity's columns start in the row; a NULL _id gives a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Creates a Text from 15 columns in ordinal order: with offset 0 filePath comes from column
     * 12, and with offset 10 from column 22. Only id and the String columns are checked for NULL.
     */
    @Override
    public Text readEntity(Cursor cursor, int offset) {
        Text entity = new Text( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getFloat(offset + 1), // size
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fontType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fontURL
            cursor.getInt(offset + 4), // color
            cursor.getFloat(offset + 5), // spacing
            cursor.getInt(offset + 6), // sort
            cursor.getFloat(offset + 7), // hang
            cursor.getShort(offset + 8) != 0, // B
            cursor.getShort(offset + 9) != 0, // U
            cursor.getShort(offset + 10) != 0, // I
            cursor.getInt(offset + 11), // location
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // filePath
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fileName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // excelTitle
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing Text from the row, using the same mapping as the
     * constructing form.
     */
    @Override
    public void readEntity(Cursor cursor, Text entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSize(cursor.getFloat(offset + 1));
        entity.setFontType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFontURL(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setColor(cursor.getInt(offset + 4));
        entity.setSpacing(cursor.getFloat(offset + 5));
        entity.setSort(cursor.getInt(offset + 6));
        entity.setHang(cursor.getFloat(offset + 7));
        entity.setB(cursor.getShort(offset + 8) != 0);
        entity.setU(cursor.getShort(offset + 9) != 0);
        entity.setI(cursor.getShort(offset + 10) != 0);
        entity.setLocation(cursor.getInt(offset + 11));
        entity.setFilePath(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFileName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setExcelTitle(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /**
     * After an insert, stores SQLite's new row id as the entity's id and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(Text entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one never inserted.
     */
    @Override
    public Long getKey(Text entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity, so it needs a non-null argument; it returns true once an id is set.
     */
    @Override
    public boolean hasKey(Text entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
