/*
 * Maps TableItem objects to the 18-column TABLE_ITEM table for greenDAO and answers the lookup of
 * all items that share one TABLE_ITEM_ID value. Writes go through bindValues and reads go through
 * readKey and readEntity. The schema, the Properties ordinals, the bind indices and the cursor
 * offsets share one column layout that must change together. Besides the key, TABLE_ITEM_ID and
 * CONTENT are the only columns without NOT NULL, and the rest map to primitives. The lookup query
 * is built on first use, cached in a field and reused per thread with a new parameter.
 */
package com.lanmelor.templet.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanmelor.templet.core.TableItem;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "TABLE_ITEM".
 */
public class TableItemDao extends AbstractDao<TableItem, Long> {

    public static final String TABLENAME = "TABLE_ITEM";

    /**
     * Properties of entity TableItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key on _id. It is a Long so unsaved items can hold null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Not a key of this table. It is a nullable Long stored in TABLE_ITEM_ID, and it is the
         * column that _queryTableDB_TableItems filters on.
         */
        public final static Property TableItemId = new Property(1, Long.class, "tableItemId", false, "TABLE_ITEM_ID");
        /**
         * The only nullable String. A null content is stored as SQL NULL and read back as null.
         */
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Size = new Property(3, float.class, "size", false, "SIZE");
        public final static Property Spacing = new Property(4, float.class, "spacing", false, "SPACING");
        public final static Property Hang = new Property(5, float.class, "hang", false, "HANG");
        public final static Property Sort = new Property(6, int.class, "sort", false, "SORT");
        public final static Property B = new Property(7, boolean.class, "B", false, "B");
        public final static Property U = new Property(8, boolean.class, "U", false, "U");
        public final static Property I = new Property(9, boolean.class, "I", false, "I");
        /**
         * Float properties such as width and height sit in REAL columns. bindDouble widens them
         * and getFloat narrows them back.
         */
        public final static Property Width = new Property(10, float.class, "width", false, "WIDTH");
        public final static Property Height = new Property(11, float.class, "height", false, "HEIGHT");
        public final static Property CurRow = new Property(12, int.class, "curRow", false, "CUR_ROW");
        public final static Property CurCol = new Property(13, int.class, "curCol", false, "CUR_COL");
        public final static Property IsMerger = new Property(14, boolean.class, "isMerger", false, "IS_MERGER");
        public final static Property CrossRow = new Property(15, int.class, "crossRow", false, "CROSS_ROW");
        public final static Property CrossColum = new Property(16, int.class, "crossColum", false, "CROSS_COLUM");
        public final static Property MergeId = new Property(17, int.class, "mergeId", false, "MERGE_ID");
    }

    /**
     * Cached lookup query. It is null until the first _queryTableDB_TableItems call builds it
     * under synchronized (this).
     */
    private Query<TableItem> tableDB_TableItemsQuery;


    public TableItemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the base class. Unlike TableDBDao, no entity here is handed one.
     */
    public TableItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeat call into a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TABLE_ITEM_ID and CONTENT lack NOT NULL, which matches the null checks in bindValues and
        // the isNull checks in readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TABLE_ITEM_ID\" INTEGER," + // 1: tableItemId
                "\"CONTENT\" TEXT," + // 2: content
                "\"SIZE\" REAL NOT NULL ," + // 3: size
                "\"SPACING\" REAL NOT NULL ," + // 4: spacing
                "\"HANG\" REAL NOT NULL ," + // 5: hang
                "\"SORT\" INTEGER NOT NULL ," + // 6: sort
                "\"B\" INTEGER NOT NULL ," + // 7: B
                "\"U\" INTEGER NOT NULL ," + // 8: U
                "\"I\" INTEGER NOT NULL ," + // 9: I
                "\"WIDTH\" REAL NOT NULL ," + // 10: width
                "\"HEIGHT\" REAL NOT NULL ," + // 11: height
                "\"CUR_ROW\" INTEGER NOT NULL ," + // 12: curRow
                "\"CUR_COL\" INTEGER NOT NULL ," + // 13: curCol
                "\"IS_MERGER\" INTEGER NOT NULL ," + // 14: isMerger
                "\"CROSS_ROW\" INTEGER NOT NULL ," + // 15: crossRow
                "\"CROSS_COLUM\" INTEGER NOT NULL ," + // 16: crossColum
                "\"MERGE_ID\" INTEGER NOT NULL );"); // 17: mergeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_ITEM\"";
        db.execSQL(sql);
    }

    /**
     * Each property binds at its ordinal plus one, so mergeId, ordinal 17, lands at index 18.
     * clearBindings first sets every parameter to NULL, and the three skipped null values rely on
     * that: a null id lets SQLite assign _id, and a null tableItemId or content is stored as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TableItem entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long tableItemId = entity.getTableItemId();
        if (tableItemId != null) {
            stmt.bindLong(2, tableItemId);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        stmt.bindDouble(4, entity.getSize());
        stmt.bindDouble(5, entity.getSpacing());
        stmt.bindDouble(6, entity.getHang());
        stmt.bindLong(7, entity.getSort());
        // Booleans bind as 1L or 0L, and the read side treats any non-zero value as true.
        stmt.bindLong(8, entity.getB() ? 1L: 0L);
        stmt.bindLong(9, entity.getU() ? 1L: 0L);
        stmt.bindLong(10, entity.getI() ? 1L: 0L);
        stmt.bindDouble(11, entity.getWidth());
        stmt.bindDouble(12, entity.getHeight());
        stmt.bindLong(13, entity.getCurRow());
        stmt.bindLong(14, entity.getCurCol());
        stmt.bindLong(15, entity.getIsMerger() ? 1L: 0L);
        stmt.bindLong(16, entity.getCrossRow());
        stmt.bindLong(17, entity.getCrossColum());
        stmt.bindLong(18, entity.getMergeId());
    }

    /**
     * Same 18 bindings on Android's SQLiteStatement. A column added to one overload must be added
     * to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TableItem entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long tableItemId = entity.getTableItemId();
        if (tableItemId != null) {
            stmt.bindLong(2, tableItemId);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        stmt.bindDouble(4, entity.getSize());
        stmt.bindDouble(5, entity.getSpacing());
        stmt.bindDouble(6, entity.getHang());
        stmt.bindLong(7, entity.getSort());
        stmt.bindLong(8, entity.getB() ? 1L: 0L);
        stmt.bindLong(9, entity.getU() ? 1L: 0L);
        stmt.bindLong(10, entity.getI() ? 1L: 0L);
        stmt.bindDouble(11, entity.getWidth());
        stmt.bindDouble(12, entity.getHeight());
        stmt.bindLong(13, entity.getCurRow());
        stmt.bindLong(14, entity.getCurCol());
        stmt.bindLong(15, entity.getIsMerger() ? 1L: 0L);
        stmt.bindLong(16, entity.getCrossRow());
        stmt.bindLong(17, entity.getCrossColum());
        stmt.bindLong(18, entity.getMergeId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads columns offset to offset plus 17 in ordinal order, so with offset 0 width is column 10
     * and mergeId is column 17. Only id, tableItemId and content are checked for NULL; the NOT
     * NULL columns are read straight into primitives.
     */
    @Override
    public TableItem readEntity(Cursor cursor, int offset) {
        TableItem entity = new TableItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // tableItemId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.getFloat(offset + 3), // size
            cursor.getFloat(offset + 4), // spacing
            cursor.getFloat(offset + 5), // hang
            cursor.getInt(offset + 6), // sort
            cursor.getShort(offset + 7) != 0, // B
            cursor.getShort(offset + 8) != 0, // U
            cursor.getShort(offset + 9) != 0, // I
            cursor.getFloat(offset + 10), // width
            cursor.getFloat(offset + 11), // height
            cursor.getInt(offset + 12), // curRow
            cursor.getInt(offset + 13), // curCol
            cursor.getShort(offset + 14) != 0, // isMerger
            cursor.getInt(offset + 15), // crossRow
            cursor.getInt(offset + 16), // crossColum
            cursor.getInt(offset + 17) // mergeId
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance field by field from the same columns, without creating a new
     * object.
     */
    @Override
    public void readEntity(Cursor cursor, TableItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTableItemId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSize(cursor.getFloat(offset + 3));
        entity.setSpacing(cursor.getFloat(offset + 4));
        entity.setHang(cursor.getFloat(offset + 5));
        entity.setSort(cursor.getInt(offset + 6));
        entity.setB(cursor.getShort(offset + 7) != 0);
        entity.setU(cursor.getShort(offset + 8) != 0);
        entity.setI(cursor.getShort(offset + 9) != 0);
        entity.setWidth(cursor.getFloat(offset + 10));
        entity.setHeight(cursor.getFloat(offset + 11));
        entity.setCurRow(cursor.getInt(offset + 12));
        entity.setCurCol(cursor.getInt(offset + 13));
        entity.setIsMerger(cursor.getShort(offset + 14) != 0);
        entity.setCrossRow(cursor.getInt(offset + 15));
        entity.setCrossColum(cursor.getInt(offset + 16));
        entity.setMergeId(cursor.getInt(offset + 17));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TableItem entity, long rowId) {
        // The row id SQLite assigned becomes the entity's id, so later updates and deletes find
        // the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TableItem entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TableItem entity) {
        // The entity must not be null. Returns true once an id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "tableItems" to-many relationship of TableDB. */
    public List<TableItem> _queryTableDB_TableItems(Long tableItemId) {
        // Builds the query only on the first call. The lock keeps two threads from building it at
        // once, and every later call reuses the cached field.
        synchronized (this) {
            if (tableDB_TableItemsQuery == null) {
                QueryBuilder<TableItem> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0 for the TABLE_ITEM_ID comparison. Each call
                // fills in the real value below.
                queryBuilder.where(Properties.TableItemId.eq(null));
                // T is the alias this table gets in built queries, so rows come back in ascending
                // _id order. For ids SQLite assigned, that is insertion order.
                queryBuilder.orderRaw("T.'_id' ASC");
                tableDB_TableItemsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy of the query, so setting the parameter
        // here does not disturb another thread using the same cached query.
        Query<TableItem> query = tableDB_TableItemsQuery.forCurrentThread();
        // With tableItemId 5, the result holds every item whose TABLE_ITEM_ID is 5, ordered by
        // _id.
        query.setParameter(0, tableItemId);
        // The query runs against the database on each call.
        return query.list();
    }

}
