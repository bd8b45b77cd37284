/*
 * Plain mutable holder for one feedback submission. Every field has a getter and a setter, and
 * none is checked here, so callers fill it completely before sending.
 */
package com.brilenia.label.main.bean;

/**
 * Feedback: telephone, content, uploaded picture keys and paths (comma-joined), user id and type App/Dev.
 */
public class SuggestionBean {
    private String telephone;
    private String content;
    private String fileKeys;
    private String picturePaths;
    /**
     * A primitive long, so an unset user id is 0 rather than null.
     */
    private long userId;
    /**
     * A free string; nothing here limits it to the two values named in the type description.
     */
    private String type;

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFileKeys() {
        return fileKeys;
    }

    public void setFileKeys(String fileKeys) {
        this.fileKeys = fileKeys;
    }

    public String getPicturePaths() {
        return picturePaths;
    }

    public void setPicturePaths(String picturePaths) {
        this.picturePaths = picturePaths;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
