/*
 * Wraps the default Realm that holds the app's stored objects. Each write runs in its own
 * synchronous transaction. Each read opens a Realm, copies the results out and closes the Realm
 * before returning. No Realm is held between calls, so the singleton keeps no state besides
 * itself. The two category queries share one filter on parentId plus an optional name substring.
 */
package com.brilenia.label.common.utils;

import com.brilenia.label.main.bean.CategoryItemBean;
import com.brilenia.label.main.bean.CategoryLogoItemBean;
import com.brilenia.label.main.bean.LMProductLibBean;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;

/**
 * The app's Realm database. Queries return unmanaged copies, so callers may keep them.
 */
public class DBHelper {
    private static DBHelper mInstance;

    public static synchronized DBHelper getInstance() {
        if (mInstance == null) {
            mInstance = new DBHelper();
        }
        return mInstance;
    }

    /**
     * Opens and closes a Realm around one transaction; if the transaction throws, Realm cancels it
     * and the exception still propagates after the close.
     */
    private void write(Realm.Transaction transaction) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(transaction);
        } finally {
            realm.close();
        }
    }

    /**
     * Takes ownership of realm and closes it; the detached copies stay readable after the close,
     * while the managed findAll results would not.
     */
    private <T extends RealmObject> List<T> copy(RealmQuery<T> query, Realm realm) {
        try {
            return realm.copyFromRealm(query.findAll());
        } finally {
            realm.close();
        }
    }

    public void add(RealmObject object) {
        // Inserts the object or replaces a stored one with the same primary key, as addAll does.
        write(realm -> realm.insertOrUpdate(object));
    }

    /**
     * Inserts the objects, replacing stored ones with the same primary key.
     */
    public void addAll(List<? extends RealmObject> objects) {
        write(realm -> realm.insertOrUpdate(objects));
    }

    public void updateAll(List<? extends RealmObject> objects) {
        // Same operation as addAll: stored objects with matching keys are overwritten.
        addAll(objects);
    }

    /**
     * Deletes every stored object of the class.
     */
    public void delete(Class<? extends RealmObject> clazz) {
        write(realm -> realm.delete(clazz));
    }

    public <T extends RealmObject> List<T> queryAll(Class<T> clazz) {
        Realm realm = Realm.getDefaultInstance();
        // The Realm is handed to copy, which closes it.
        return copy(realm.where(clazz), realm);
    }

    public boolean queryLibProductExist(String en13) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Only existence is checked, so the Realm can be closed before returning without
            // copying anything.
            return realm.where(LMProductLibBean.class).equalTo("productEn13", en13).findFirst() != null;
        } finally {
            realm.close();
        }
    }

    /**
     * Top-level template categories (parentId 0).
     */
    public List<CategoryItemBean> queryTopLabel() {
        return querySubLabel(0, "");
    }

    /**
     * Children of the category parentId whose name contains nameFilter ("" for all).
     */
    public List<CategoryItemBean> querySubLabel(int parentId, String nameFilter) {
        Realm realm = Realm.getDefaultInstance();
        return copy(byParent(realm.where(CategoryItemBean.class), parentId, nameFilter), realm);
    }

    public List<CategoryLogoItemBean> queryTopLabelWithLogo() {
        return querySubLabelWithLogo(0, "");
    }

    public List<CategoryLogoItemBean> querySubLabelWithLogo(int parentId, String nameFilter) {
        Realm realm = Realm.getDefaultInstance();
        return copy(byParent(realm.where(CategoryLogoItemBean.class), parentId, nameFilter), realm);
    }

    /**
     * Adds conditions to the given query and returns that same query; the name condition is added
     * only when StringUtil.isNull rejects the filter.
     */
    private <T extends RealmObject> RealmQuery<T> byParent(RealmQuery<T> query, int parentId, String nameFilter) {
        query.equalTo("parentId", parentId);
        if (!StringUtil.isNull(nameFilter)) {
            query.contains("name", nameFilter);
        }
        return query;
    }
}
