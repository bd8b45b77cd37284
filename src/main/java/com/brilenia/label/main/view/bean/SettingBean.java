package com.brilenia.label.main.view.bean;

import android.content.Intent;

/**
 * Row model of the settings/help lists: icon, title, the screen it opens, and a type for the
 * special rows (1 cache size, 2 version shown in msg; -1 plain row).
 */
public class SettingBean {
    private int iconResId;
    private int textResId;
    private Intent intent;
    private String msg;
    /**
     * -1 marks a plain row; only the second and third constructors set another type.
     */
    private int type = -1;

    public SettingBean(int iconResId, int textResId, Intent intent) {
        this.iconResId = iconResId;
        this.textResId = textResId;
        this.intent = intent;
    }

    /**
     * A row with no screen to open: getIntent and getMsg return null.
     */
    public SettingBean(int iconResId, int textResId, int type) {
        this.iconResId = iconResId;
        this.textResId = textResId;
        this.type = type;
    }

    /**
     * Same as the first constructor, plus the text shown in msg and the row type.
     */
    public SettingBean(int iconResId, int textResId, Intent intent, String msg, int type) {
        this(iconResId, textResId, intent);
        this.msg = msg;
        this.type = type;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTextResId() {
        return textResId;
    }

    public Intent getIntent() {
        return intent;
    }

    public String getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }
}
