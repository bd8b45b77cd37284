/*
 * Public-field holder for a video path plus the user and organization it belongs to.
 */
package com.brilenia.label.main.bean;

public class VideoBean {
	public String videoPath;
	public long organizationId;
	public int userId;
	public String userName;
	public String organizationName;
}
