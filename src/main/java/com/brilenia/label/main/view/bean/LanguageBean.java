package com.brilenia.label.main.view.bean;

/**
 * A row of the language list: its name and whether it is the chosen one.
 */
public class LanguageBean {
    private int id;
    private int textResId;
    private boolean checked;

    public LanguageBean(int id, int textResId, boolean checked) {
        this.id = id;
        this.textResId = textResId;
        this.checked = checked;
    }

    public int getTextResId() {
        return textResId;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * checked is the only field that changes after construction.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
