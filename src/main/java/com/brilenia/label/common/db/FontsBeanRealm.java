/*
 * Static helpers that add FontsBean records to a caller-supplied Realm and look them up by
 * language or by path.
 */
package com.brilenia.label.common.db;

import com.brilenia.label.main.view.bean.FontsBean;

import io.realm.Realm;

import java.util.List;

public class FontsBeanRealm {

    /**
     * 插入字体数据
     */
    public static void insertFileBean(Realm realm, FontsBean fontsBean) {
        //开始事务
        realm.beginTransaction();
        // Creates a managed row and copies name, path and language from the argument. Nothing
        // checks for an existing path, so a repeated insert adds a second row.
        FontsBean file = realm.createObject(FontsBean.class);
        file.setName(fontsBean.getName());
        file.setPath(fontsBean.getPath());
        file.setLanguage(fontsBean.getLanguage());
        realm.commitTransaction();
    }

    /**
     * 查询所有文件字体
     * @param realm
     * @param language
     * @return
     */
    public static List<FontsBean> queryAllFontsBean(Realm realm, String language) {
        // Both lookups use exact equalTo matching and return live Realm results rather than a
        // copy.
        return realm.where(FontsBean.class).equalTo("language", language).findAll();
    }


    public static List<FontsBean> queryAllFontsBeanByPath(Realm realm, String path) {
        return realm.where(FontsBean.class).equalTo("path", path).findAll();
    }
}
