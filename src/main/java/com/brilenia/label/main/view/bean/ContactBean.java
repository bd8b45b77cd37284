/*
 * Mutable holder for one contact row: icon and text resource ids, an Intent, a message and an
 * expandable flag, plus optional sub-row icon, text and tool values with a visibility flag. Values
 * are only stored and returned; nothing here checks them.
 */
package com.brilenia.label.main.view.bean;

import android.content.Intent;

public class ContactBean {

    private int iconResId;
    private int textResId;
    private Intent intent;
    private String msg;
    private boolean expandAble;

    /**
     * The three sub values start at -1 unless the seven-argument constructor sets them; the
     * no-argument and three-argument constructors leave them at -1 and expandAble false.
     */
    private int subIcon = -1;
    private int subText = -1;
    private int subTool = -1;
    /**
     * Starts false under every constructor; only setSubLayoutVisiable changes it.
     */
    private boolean subLayoutVisiable;

    public ContactBean() {
    }

    /**
     * msg is left null by every constructor and must be set through setMsg.
     */
    public ContactBean(int iconResId, int textResId, Intent intent) {
        this.iconResId = iconResId;
        this.textResId = textResId;
        this.intent = intent;
    }

    public ContactBean(int iconResId, int textResId, Intent intent, int subIcon, int subText, int subTool, boolean expandAble) {
        this.iconResId = iconResId;
        this.textResId = textResId;
        this.intent = intent;
        this.subIcon = subIcon;
        this.subText = subText;
        this.subTool = subTool;
        this.expandAble = expandAble;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getTextResId() {
        return textResId;
    }

    public void setTextResId(int textResId) {
        this.textResId = textResId;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isExpandAble() {
        return expandAble;
    }

    public void setExpandAble(boolean expandAble) {
        this.expandAble = expandAble;
    }

    public int getSubIcon() {
        return subIcon;
    }

    public void setSubIcon(int subIcon) {
        this.subIcon = subIcon;
    }

    public int getSubText() {
        return subText;
    }

    public void setSubText(int subText) {
        this.subText = subText;
    }

    public int getSubTool() {
        return subTool;
    }

    public void setSubTool(int subTool) {
        this.subTool = subTool;
    }

    public boolean isSubLayoutVisiable() {
        return subLayoutVisiable;
    }

    public void setSubLayoutVisiable(boolean subLayoutVisiable) {
        this.subLayoutVisiable = subLayoutVisiable;
    }
}
