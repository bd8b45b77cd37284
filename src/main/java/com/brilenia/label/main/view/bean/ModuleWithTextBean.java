package com.brilenia.label.main.view.bean;

/**
 * A module entry: icon and title.
 */
public class ModuleWithTextBean {
    /**
     * Both values are resource ids, fixed at construction.
     */
    private int iconResId;
    private int textResId;

    public ModuleWithTextBean(int iconResId, int textResId) {
        this.iconResId = iconResId;
        this.textResId = textResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTextResId() {
        return textResId;
    }
}
