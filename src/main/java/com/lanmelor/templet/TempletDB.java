/*
 * Stores templates and their items through a DAO session taken from a shared manager. Saving
 * inserts the template first to get its generated id. For each item it then inserts the detail
 * rows its type needs (text, logo, barcode, shape, time, serial, or a table with its cells),
 * copies their generated ids into the item row, and inserts that item row last with the template
 * id. Updating updates items that already have an id and sends new items through the same insert
 * sequence. Deleting removes the picture file, then detail rows, item rows and finally the
 * template. Queries filter on template properties and sort newest first by template time.
 */
package com.lanmelor.templet;

import android.content.Context;
import android.util.Log;

import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemDB;
import com.lanmelor.templet.core.Table;
import com.lanmelor.templet.core.TableDB;
import com.lanmelor.templet.core.TableItem;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.db.DaoManager;
import com.lanmelor.templet.db.DaoSession;
import com.lanmelor.templet.db.TempletDao;
import com.lanmelor.templet.util.TLog;
import com.lanmelor.templet.util.TableUtil;

import java.io.File;
import java.util.List;

public class TempletDB {
    private static final String TAG = "TempletDB";

    /**
     * Set once in the constructor. When no session was obtained, the data methods return false or
     * null.
     */
    private DaoManager mDaoM;
    private DaoSession mSession;

    /**
     * The manager must be initialised with the context before getDaoSession is called.
     */
    public TempletDB(Context context){
        mDaoM = DaoManager.getInstance();
        mDaoM.init(context);
        mSession = mDaoM.getDaoSession();
    }

    /**
     * 添加一个模板
     * @param templet 模板
     * @param itemList item list
     */
    public boolean insertTemplet(Templet templet , List<Item> itemList){
        // Order matters here. Inserting the template assigns its id, which is read straight
        // afterwards and copied into each item row. Detail rows are inserted before the item row
        // so their generated ids can be stored in it first.
        try {
            if (mSession != null) {
                mSession.insert(templet);
                Long id = templet.getId();
                for(Item item : itemList){
                    // copyParam builds the item row; the detail-row ids are filled in below.
                    ItemDB itemDB = item.copyParam();
                    TLog.e(TAG , "itemDB = " + itemDB + " item " + item);
                    // Item types can match several blocks. Types 0, 1, 2, 8, 9 and 4 all get a
                    // text row, so type 1, for example, inserts both a text row and a barcode row.
                    if(item.type == 0 || item.type== 1
                            || item.type == 2 || item.type == 8
                            || item.type == 9 || item.type == 4){
                        mSession.insert(item.text);
                        TLog.e(TAG , "insertTemplet:item.text = " + item.text);
                        itemDB.textId = item.text.getId();
                    }
                    if(item.type == 7 || item.type == 10 || item.type == 11){
                        mSession.insert(item.logo);
                        itemDB.logoId = item.logo.getId();
                    }
                    if(item.type == 1 || item.type == 2 ){
                        mSession.insert(item.barcode);
                        itemDB.barcodeId = item.barcode.getId();
                    }
                    if(item.type == 5 || item.type == 6){
                        Log.e("qob" , "item.shape " + item.shape);
                        mSession.insert(item.shape);
                        itemDB.shapeId = item.shape.getId();
                    }
                    if(item.type == 8){
                        mSession.insert(item.time);
                        itemDB.timeId = item.time.getId();
                    }
                    if(item.type == 9){
                        mSession.insert(item.serial);
                        itemDB.serialId = item.serial.getId();
                    }
                    if(item.type == 4){
                        // The table is converted to a TableDB and inserted to get its id. Each of
                        // the row by cloum cells is then linked to that id and inserted, so 2 rows
                        // by 3 columns inserts 6 cells. tableItems must hold at least that many
                        // entries.
                        TableDB tableDb = TableUtil.covertToTableDB(item.table);
                        mSession.insert(tableDb);
                        itemDB.tableId = tableDb.getId();
                        TableItem[][] tabelItems = item.table.tableItems;
                        for(int i=0 ; i<item.table.row ; i++){
                            for(int j=0; j<item.table.cloum; j++){
                                TableItem temp = tabelItems[i][j];
                                temp.setTableItemId(tableDb.getId());
                                mSession.insert(temp);
                            }
                        }
                    }
                    // The template id is set last, so the item row is inserted with every foreign
                    // key already filled in.
                    itemDB.templetId = id;
                    mSession.insert(itemDB);
                }
                // Returns true once the session exists and no exception was thrown. An empty item
                // list stores only the template row.
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * 添加一个模板
     * @param templet 模板
     */
    public boolean insertTemplet(Templet templet){
        // Follows the same insert order as the list version, but the items are the template's own
        // ItemDB rows and the table is already a TableDB whose cells come from getTableItems.
        try {
            if (mSession != null) {
                mSession.insert(templet);
                Long id = templet.getId();
                for(ItemDB item : templet.getItemList()){
                    if(item.type == 0 || item.type== 1
                            || item.type == 2 || item.type == 8
                            || item.type == 9 || item.type == 4){
                        mSession.insert(item.text);
                        item.textId = item.text.getId();
                    }
                    if(item.type == 7 || item.type == 10 || item.type == 11){
                        mSession.insert(item.logo);
                        item.logoId = item.logo.getId();
                    }
                    if(item.type == 1 || item.type == 2 ){
                        mSession.insert(item.barcode);
                        item.barcodeId = item.barcode.getId();
                    }
                    if(item.type == 5 || item.type == 6){
                        mSession.insert(item.shape);
                        item.shapeId = item.shape.getId();
                    }
                    if(item.type == 8){
                        mSession.insert(item.time);
                        item.timeId = item.time.getId();
                    }
                    if(item.type == 9){
                        mSession.insert(item.serial);
                        item.serialId = item.serial.getId();
                    }
                    if(item.type == 4){
                        // The table is inserted first so its generated id can be written into each
                        // cell before that cell is inserted.
                        TableDB tableDb = item.table;
                        mSession.insert(tableDb);
                        item.tableId = tableDb.getId();
                        List<TableItem> tabelItems = item.table.getTableItems();
                        for(TableItem temp : tabelItems){
                            temp.setTableItemId(tableDb.getId());
                            mSession.insert(temp);
                        }
                    }
                    // The item row is inserted after its detail rows so that all its id fields are
                    // set.
                    item.templetId = id;
                    mSession.insert(item);
                }
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return false;
    }



    /**
     * 添加模板
     * @param mlist 模板列表
     */
    public boolean insertTemplet(List<Templet> mlist){
        // Each template goes through insertTemplet(Templet), which catches its own exceptions. A
        // failed template does not stop the loop, and the result is still true.
        try {
            if (mSession != null) {
                for(Templet t : mlist){
                    insertTemplet(t);
                }
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * 查询所有模板
     * @return 模板列表
     */
    public List<Templet> queryAllTemplemt(){
        if(mSession != null){
            // Loads every template row with no filter.
            return mSession.loadAll(Templet.class);
        }
        return null;
    }

    /**
     * 查询所有模板在历史记录或草稿
     * @param mark mark: true--历史记录 , false--草稿
     * @return 模板列表
     */
    public List<Templet> queryAllTemplemt(boolean mark){
        if(mSession != null){
            // Keeps templates whose isPrinted equals mark and lists them newest first by
            // templetTime.
            return mSession.queryBuilder(Templet.class).where(TempletDao.Properties.IsPrinted.eq(mark)).orderDesc(TempletDao.Properties.TempletTime).list();
        }
        return null;
    }


    /**
     * 根据id查询
     * @param Id id
     * @return 单个模板
     */
    public Templet queryTempletById(long Id){
        if(mSession != null){
            // Returns the first match, which is the newest by time, or null when nothing matches.
            List<Templet> mlist = mSession.queryBuilder(Templet.class).where(TempletDao.Properties.Id.eq(Id)).orderDesc(TempletDao.Properties.TempletTime).list();
            if(mlist != null && mlist.size() > 0){
                return mlist.get(0);
            }
        }
        return null;
    }
    /**
     * 根据id查询
     * @return 单个模板
     */
    public Templet queryTempletByIds(long[] Ids){
        if(mSession != null){
            // Each id is passed as its own value for "in". With several
            // matches, only the most recent template by time is returned.
            Object[] idValues = new Object[Ids.length];
            // Each long is boxed into its own element. Passing the long[] directly would give the
            // in() varargs a single object instead of one value per id.
            for(int i = 0 ; i < Ids.length ; i++){
                idValues[i] = Ids[i];
            }
            List<Templet> mlist = mSession.queryBuilder(Templet.class).where(TempletDao.Properties.Id.in(idValues)).orderDesc(TempletDao.Properties.TempletTime).list();
            if(mlist != null && mlist.size() > 0){
                return mlist.get(0);
            }
        }
        return null;
    }

    /**
     * 根据模板保存类型查询
     */
    public List<Templet> queryTempletByType(int type){
        if(mSession != null){
            // Filters on saveType and sorts newest first, like the other list queries.
            return mSession.queryBuilder(Templet.class).where(TempletDao.Properties.SaveType.eq(type)).orderDesc(TempletDao.Properties.TempletTime).list();
        }
        return null;
    }


    /**
     * 删除一个指定模板
     * @param templet 模板
     */
    public boolean deleteTemplet(Templet templet){
        if(mSession != null){
            try {
                // The picture file is removed before any rows; the result of the delete is not
                // checked.
                String picPath = templet.picPath;
                if(picPath != null){
                    File file = new File(picPath);
                    if(file.exists())
                        file.delete();
                }
                List<ItemDB> itemList = templet.getItemList();
                if(itemList != null && itemList.size() > 0){
                    for(ItemDB item : itemList){
                        // A type 4 item has its cell rows deleted. For other types the else-if
                        // chain deletes at most one detail row, chosen by type.
                        if(item.getType() == 4){//如果是表格，删除表格的数据
                            List<TableItem> tableItems = item.getTable().getTableItems();
                            if(tableItems != null && tableItems.size()>0){
                                for(TableItem temp : tableItems){
                                    mSession.delete(temp);
                                }
                            }
                        }else {
                            if(item.type == 0){
                                mSession.delete(item.text);
                            }else if(item.type == 7 || item.type == 10 || item.type == 11){
                                mSession.delete(item.logo);
                            }else if(item.type == 1 || item.type == 2){
                                mSession.delete(item.barcode);
                            }else if(item.type == 5 || item.type == 6){
                                mSession.delete(item.shape);
                            }else if(item.type == 8){
                                mSession.delete(item.time);
                            }else if(item.type == 9){
                                mSession.delete(item.serial);
                            }
                        }
                        // The item row is deleted after its detail rows, and the template row
                        // after all its items.
                        mSession.delete(item);
                    }
                }

                mSession.delete(templet);
                return true;
            }catch (Exception e){
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * 删除多个模板
     */
    public boolean deleteTemplet(List<Templet> mlist){
        // result keeps only the last deletion's outcome, so a list where the first fails and the
        // second succeeds returns true.
        boolean result = false;
        if(mSession != null && mlist != null && mlist.size() > 0){
            for(Templet t : mlist){
                result = deleteTemplet(t);
            }
            return result;
        }
        return false;
    }

    /**
     * 更新模板
     * @param templet 模板
     */
    public boolean updateTemplet(Templet templet){
        if(mSession != null && templet != null){
            try {
                List<ItemDB> itemList = templet.getItemList();
                TLog.e(TAG , "updateTemplet id = " + (itemList == null ? 0 : itemList.size()));
                if(itemList != null && itemList.size() > 0){
                    for(ItemDB item : itemList){
                        TLog.e(TAG , "updateTemplet id = " + item.getId());
                        // An item with an id already has rows and is updated in place. An item
                        // with a null id has no rows yet and goes through the insert sequence in
                        // the else branch.
                        if(item.getId() != null){
                            if(item.getType() == 4){//如果是表格，更新表格的数据
                                List<TableItem> tableItems = item.getTable().getTableItems();
                                if(tableItems != null && tableItems.size()>0){
                                    for(TableItem temp : tableItems){
                                        mSession.update(temp);
                                    }
                                }
                                // The cell rows are updated first, then the table row itself.
                                mSession.update(item.getTable());
                            }else {
                                // Barcode, time and serial items keep their text settings in a
                                // text row too, so it is updated beside their own row.
                                if(item.type == 1 || item.type == 2 || item.type == 8 || item.type == 9){
                                    mSession.update(item.text);
                                }
                                if(item.type == 0){
                                    mSession.update(item.text);
                                }else if(item.type == 7 || item.type == 10 || item.type == 11){
                                    mSession.update(item.logo);
                                }else if(item.type == 1 || item.type == 2){
                                    mSession.update(item.barcode);
                                }else if(item.type == 5 || item.type == 6){
                                    mSession.update(item.shape);
                                }else if(item.type == 8){
                                    mSession.update(item.time);
                                }else if(item.type == 9){
                                    mSession.update(item.serial);
                                }
                            }
                            TLog.e(TAG , "itemDB = " + item);
                            // The item is re-linked to this template before its row is updated.
                            item.setTempletId(templet.getId());
                            mSession.update(item);
                        }else {
                            // Same order as insertTemplet: detail rows first, so their generated
                            // ids can be copied into the item before it is inserted.
                            if(item.type == 0 || item.type== 1
                                    || item.type == 2 || item.type == 8
                                    || item.type == 9 || item.type == 4){
                                mSession.insert(item.text);
                                item.textId = item.text.getId();
                            }
                            if(item.type == 7 || item.type == 10 || item.type == 11){
                                mSession.insert(item.logo);
                                item.logoId = item.logo.getId();
                            }
                            if(item.type == 1 || item.type == 2 ){
                                mSession.insert(item.barcode);
                                item.barcodeId = item.barcode.getId();
                            }
                            if(item.type == 5 || item.type == 6){
                                mSession.insert(item.shape);
                                item.shapeId = item.shape.getId();
                            }
                            if(item.type == 8){
                                mSession.insert(item.time);
                                item.timeId = item.time.getId();
                            }
                            if(item.type == 9){
                                mSession.insert(item.serial);
                                item.serialId = item.serial.getId();
                            }
                            if(item.type == 4){
                                TableDB tableDb = item.getTable();
                                mSession.insert(tableDb);
                                item.tableId = tableDb.getId();
                                List<TableItem> tabelItems = item.getTable().getTableItems();
                                for(TableItem temp : tabelItems){
                                    temp.setTableItemId(tableDb.getId());
                                    mSession.insert(temp);
                                }
                            }
                            // The new item row is inserted with the template's existing id.
                            item.templetId = templet.getId();
                            mSession.insert(item);
                        }
                    }
                    // The template row is updated only when the item list is non-empty. With a
                    // null or empty list nothing is written, and the method still returns true.
                    mSession.update(templet);
                }
                return true;
            }catch (Exception e){
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * Updates only the template row and leaves item and detail rows as they are.
     */
    public boolean updateTempletForPrint(Templet templet){
        if(mSession != null && templet != null){
            try {
                mSession.update(templet);
                return true;
            }catch (Exception e){
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * 查询全部的 ItemDB
     */
    public List<ItemDB> queryAllItem(){
        if(mSession != null){
            // Loads every item row, whatever template it belongs to.
            return mSession.loadAll(ItemDB.class);
        }
        return null;
    }

    /**
     * 查询所有TableItem
     */
    public List<TableItem> queryAllTableItem(){
        if(mSession != null){
            // Loads every table cell row, whatever table it belongs to.
            return mSession.loadAll(TableItem.class);
        }
        return null;
    }




    /**
     * 返回一个空的tableDB
     */
    private TableDB covertToTableDB(Table table){
        TableDB result = new TableDB();
        return result;
    }

    /**
     * 关闭数据库
     */
    public void close(){
        // Closes the connection through the manager when a manager was obtained.
        if(mDaoM != null){
            mDaoM.closeConnection();
        }
    }


}
