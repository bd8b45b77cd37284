/*
 * Holds the four display strings of one listed file, fixed at construction, plus a mutable
 * selection flag. The size and time are kept as ready-made text, not numbers.
 */
package com.brilenia.label.main.view.activity.newedit;

/**
 * A saved spreadsheet as the file list shows it; select marks it in the list's edit mode.
 */
public class LmShowFileBean {
    private String fileName;
    private String filePath;
    private String fileSize;
    private String fileTime;
    /**
     * False on creation; only setSelect changes it.
     */
    private boolean select;

    public LmShowFileBean(String fileName, String filePath, String fileSize, String fileTime) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.fileTime = fileTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFileTime() {
        return fileTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
