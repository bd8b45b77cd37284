/*
 * Realm-stored node of a logo category tree. It has the same shape as CategoryItemBean but is its
 * own type, so its rows live in a separate Realm table and its children can only be logo
 * categories. Setting upCategoryId also copies the value into parentId, but not the reverse, and
 * selected is never persisted.
 */
package com.brilenia.label.main.bean;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class CategoryLogoItemBean extends RealmObject {
    /**
     * Primary key of the logo category table.
     */
    @PrimaryKey
    private int id;
    private String createTime;
    private String haveSub;
    private int level;
    private String name;
    private int parentId;
    private int upCategoryId;
    private long organizationId;
    /**
     * Nested child logo categories, printed recursively by toString.
     */
    private RealmList<CategoryLogoItemBean> children;
    @Ignore
    private boolean selected;
    private String language;
    private String updateTime;

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHaveSub() {
        return haveSub;
    }

    public void setHaveSub(String haveSub) {
        this.haveSub = haveSub;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getUpCategoryId() {
        return upCategoryId;
    }

    public void setUpCategoryId(int upCategoryId) {
        // Keeps parentId in step with upCategoryId. A later setParentId(3) alone would make the
        // two differ, and getUpCategoryId would still return the old value.
        setParentId(upCategoryId);
        this.upCategoryId = upCategoryId;
    }

    public long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(long organizationId) {
        this.organizationId = organizationId;
    }

    public RealmList<CategoryLogoItemBean> getChildren() {
        return children;
    }

    public void setChildren(RealmList<CategoryLogoItemBean> children) {
        this.children = children;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // Output matches CategoryItemBean.toString: upCategoryId appears as parentId and
        // updateTime as modifiedTime.
        return "CategoryLogoItemBean{" +
                "id=" + id +
                ", createTime='" + createTime + '\'' +
                ", haveSub='" + haveSub + '\'' +
                ", level=" + level +
                ", modifiedTime='" + updateTime + '\'' +
                ", name='" + name + '\'' +
                ", parentId=" + upCategoryId +
                ", childrenList=" + children+
                ", selected=" + selected +
                '}';
    }
}
