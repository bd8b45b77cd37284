package com.brilenia.label.main.bean;

/**
 * A shared label: key, the label items as JSON (value), the sharer's telephone and software type.
 */
public class ShareBean {
    private String key;
    /**
     * value holds the label items as one JSON string. It is kept as text and not parsed here.
     */
    private String value;
    private String telephone;
    /**
     * softWareType is free text that nothing here checks.
     */
    private String softWareType;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getSoftWareType() {
        return softWareType;
    }

    public void setSoftWareType(String softWareType) {
        this.softWareType = softWareType;
    }
}
