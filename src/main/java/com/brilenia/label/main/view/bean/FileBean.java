/*
 * Realm-stored record of a file by name, path, size text and time text, which toLmShowFileBean
 * copies field for field into an LmShowFileBean.
 */
package com.brilenia.label.main.view.bean;

import com.brilenia.label.main.view.activity.newedit.LmShowFileBean;

import io.realm.RealmObject;
import io.realm.annotations.Required;

public class FileBean extends RealmObject {
    @Required
    private String fileName;
    @Required
    private String filePath;
    private String fileSize;
    private String fileTime;

    /**
     * Realm builds instances through this no-argument constructor.
     */
    public FileBean() {
    }

    public FileBean(String fileName, String filePath, String fileSize, String fileTime) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.fileTime = fileTime;
    }

    /**
     * Leaves filePath null, so setFilePath is needed before such an object can be stored.
     */
    public FileBean(String fileName, String fileSize) {
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileTime() {
        return fileTime;
    }

    public void setFileTime(String fileTime) {
        this.fileTime = fileTime;
    }

    public LmShowFileBean toLmShowFileBean(){
        return new LmShowFileBean(fileName, filePath, fileSize, fileTime);
    }
}
