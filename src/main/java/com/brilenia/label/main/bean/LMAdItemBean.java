/*
 * Describes one ad and, as a RealmObject, can be stored in Realm. It has no primary key, so Realm
 * does not keep stored copies unique. All four fields are plain values with getters and setters.
 */
package com.brilenia.label.main.bean;

import io.realm.RealmObject;

/**
 * An ad: its picture, and what a click opens (jumpType function/noJump/URL, functionPage).
 */
public class LMAdItemBean extends RealmObject {
    private String picturePath;
    /**
     * Kept as a string, so nothing here limits it to the three kinds of jump.
     */
    private String jumpType;
    private String functionPage;
    /**
     * A boolean field, so it starts false on a new item until it is set.
     */
    private boolean needShow;

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getFunctionPage() {
        return functionPage;
    }

    public void setFunctionPage(String functionPage) {
        this.functionPage = functionPage;
    }

    public boolean isNeedShow() {
        return needShow;
    }

    public void setNeedShow(boolean needShow) {
        this.needShow = needShow;
    }
}
