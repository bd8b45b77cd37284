/*
 * Realm-stored logo record: extending RealmObject makes each instance a row reached through these
 * accessors. id is the primary key, so there is at most one row per id.
 */
package com.brilenia.label.main.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A logo picture (URL) of a logo category, stored locally.
 */
public class LogoBean extends RealmObject {
    @PrimaryKey
    private int id;
    private String name;
    private int categoryId;
    private String picture;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
