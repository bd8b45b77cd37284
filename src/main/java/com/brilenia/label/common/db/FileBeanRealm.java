/*
 * Static helpers that insert, list, look up and delete FileBean records in a Realm instance the
 * caller passes in. The two writing helpers wrap their change in a transaction. The queries run
 * outside one and return results bound to that Realm.
 */
package com.brilenia.label.common.db;

import com.brilenia.label.main.view.bean.FileBean;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @describe 文件的数据库操作helpers
 */
public class FileBeanRealm {

    /**
     * 插入一条记录到FileBean表
     */
    public static void insertFileBean(Realm realm, FileBean fileBean) {
        //开始事务
        realm.beginTransaction();
        // createObject adds a managed row inside the open transaction. The fields are then copied
        // one by one from the argument rather than storing the argument object itself.
        FileBean file = realm.createObject(FileBean.class);
        file.setFileName(fileBean.getFileName());
        file.setFileSize(fileBean.getFileSize());
        file.setFilePath(fileBean.getFilePath());
        file.setFileTime(fileBean.getFileTime());
        //提交事务，事务结束
        realm.commitTransaction();
    }

    /**
     * 查询所有记载
     */
    public static List<FileBean> queryAllFileBeans(Realm realm) {
        // findAll returns live RealmResults, which is a List and stays tied to this Realm and its
        // thread.
        return realm.where(FileBean.class).findAll();
    }

    /**
     * 删除一条记录
     */
    public static void deleteFileBean(Realm realm, final FileBean fileBean) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // fileBean must be a managed object of this Realm. executeTransaction commits once
                // execute returns.
                fileBean.deleteFromRealm();
            }
        });
    }


    public static List<FileBean> queryByFilePath(Realm realm, String path) {
        // Matches filePath exactly. The results are copied into a CopyOnWriteArrayList, so callers
        // can change the list without touching the query results, while its elements stay managed
        // Realm objects.
        RealmResults<FileBean> s =  (RealmResults<FileBean>) realm.where(FileBean.class).equalTo("filePath", path).findAll();
        List<FileBean> list = new CopyOnWriteArrayList<>();
        for (FileBean fileBean: s) {
            list.add(fileBean);
        }
        return list;
    }
}
