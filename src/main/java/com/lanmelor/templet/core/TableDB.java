package com.lanmelor.templet.core;

import com.lanmelor.templet.db.DaoSession;
import com.lanmelor.templet.db.TableItemDao;

import org.greenrobot.greendao.DaoException;

import java.util.List;

/**
 * Row form of Table (table TABLE_DB); its cells are TableItem rows whose tableItemId is this id.
 */
public class TableDB {
    private Long id;
    /**
     * The default true applies only to the no-argument constructor; the full constructor always
     * overwrites it.
     */
    public boolean single = true;
    public int cloum;
    public int row;
    public float strokeWidth;

    /** Cells in row-major order; null means not loaded yet. */
    public List<TableItem> tableItems;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public TableDB(Long id, boolean single, int cloum, int row, float strokeWidth) {
        this.id = id;
        this.single = single;
        this.cloum = cloum;
        this.row = row;
        this.strokeWidth = strokeWidth;
    }

    public TableDB() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getSingle() {
        return this.single;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    public int getCloum() {
        return this.cloum;
    }

    public void setCloum(int cloum) {
        this.cloum = cloum;
    }

    public int getRow() {
        return this.row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public float getStrokeWidth() {
        return this.strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<TableItem> getTableItems() {
        if (tableItems == null) {
            final DaoSession daoSession = this.daoSession;
            // Only entities loaded or inserted through a DaoSession have one; a TableDB built with
            // new cannot resolve its cells until it is attached.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TableItemDao targetDao = daoSession.getTableItemDao();
            // The query runs outside the lock, so two threads may both query; the second check
            // keeps the list stored first, and both callers return that one.
            List<TableItem> tableItemsNew = targetDao._queryTableDB_TableItems(id);
            synchronized (this) {
                if (tableItems == null) {
                    tableItems = tableItemsNew;
                }
            }
        }
        return tableItems;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public String toString() {
        // Reads the field, not getTableItems(), so printing never triggers a query or the detached
        // exception; it prints null while the cells are not loaded.
        return "TableDB{" +
                "id=" + id +
                ", single=" + single +
                ", cloum=" + cloum +
                ", row=" + row +
                ", strokeWidth=" + strokeWidth +
                ", tableItems=" + tableItems +
                '}';
    }
}
