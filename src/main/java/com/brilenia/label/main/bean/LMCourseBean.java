/*
 * Holds one help video as three plain strings with getters and setters and no checks, so any of
 * them may be null when the response leaves it out.
 */
package com.brilenia.label.main.bean;

/**
 * A help video: its cover picture, title and video URL.
 */
public class LMCourseBean {
    private String picturePath;
    private String title;
    private String videoPath;

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
