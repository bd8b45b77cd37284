/*
 * Holds the latest app version for update checks as four plain strings. They are read and written
 * only through getters and setters, with no checks or defaults, so any field may be null.
 */
package com.brilenia.label.main.bean;

/**
 * Latest app version: type "enforce" forces the update, path is the APK URL.
 */
public class AppVersionBean {
    private String type;
    private String path;
    /**
     * Kept as text and never parsed here, so any ordering of versions is left to the caller.
     */
    private String version;
    private String description;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
