/*
 * Describes one label template as plain fields with getters and setters. Because it is
 * Serializable, a whole template can be handed on intact. The label's items travel as one JSON
 * string in value rather than as objects.
 */
package com.brilenia.label.main.bean;

import java.io.Serializable;

/**
 * A label template of a list: id, name, size in mm, preview picture URL, printer model and the
 * label's items as JSON (value).
 */
public class LabelItemBean implements Serializable {
    private int id;
    private String labelName;
    /**
     * Width and length are whole millimetres: a 40 by 30 mm label has labelWidth 40 and
     * labelLength 30.
     */
    private int labelWidth;
    private int labelLength;
    private String picture;
    /**
     * Stored as a string, unlike the int deviceType of LMDeviceTypeBean, so comparing the two
     * needs a conversion.
     */
    private String deviceType;
    /**
     * Not parsed here; callers decode the JSON to get the items.
     */
    private String value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public int getLabelWidth() {
        return labelWidth;
    }

    public void setLabelWidth(int labelWidth) {
        this.labelWidth = labelWidth;
    }

    public int getLabelLength() {
        return labelLength;
    }

    public void setLabelLength(int labelLength) {
        this.labelLength = labelLength;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
