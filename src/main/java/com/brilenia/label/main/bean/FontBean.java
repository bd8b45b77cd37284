/*
 * Describes a font and tracks its download state. The no-argument constructor leaves every field
 * unset, while the two-argument one sets only name and download. The state is read with
 * getDownLoad, with a capital L, but written with setDownload.
 */
package com.brilenia.label.main.bean;

/**
 * A font: name, download URL (path), fileKey, local file (locationPath) and download state
 * (0 not downloaded, 1 available, 2 loading).
 */
public class FontBean {
    private String name;
    private String path;
    private String fileKey;
    private String locationPath;
    /**
     * Holds 0, 1 or 2 as listed above, but nothing here rejects other values. It starts at 0 when
     * not set.
     */
    private int download;

    public FontBean() {
    }

    public FontBean(String name, int download) {
        this.name = name;
        this.download = download;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getLocationPath() {
        return locationPath;
    }

    public void setLocationPath(String locationPath) {
        this.locationPath = locationPath;
    }

    public int getDownLoad() {
        return download;
    }

    public void setDownload(int download) {
        this.download = download;
    }

    @Override
    public String toString() {
        // Prints all five fields. A null string prints as the word null inside the quotes, for
        // example path='null'.
        return "FontBean{name='" + name + "', path='" + path + "', fileKey='" + fileKey
                + "', locationPath='" + locationPath + "', download=" + download + '}';
    }
}
