/*
 * Holds the latest printer firmware as three plain strings with getters and setters and no checks,
 * so any of them may be null.
 */
package com.brilenia.label.main.bean;

/**
 * Latest printer firmware: version, change notes and the fileKey of the image.
 */
public class FirmwareVersionBean {
    /**
     * Kept as text and not parsed here; any comparison with a printer's version is left to the
     * caller.
     */
    private String version;
    private String content;
    private String fileKey;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }
}
