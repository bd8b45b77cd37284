/*
 * Describes a printer model. As a Realm object keyed by id, it can be stored and looked up in
 * Realm. isHalfDevice turns the integer deviceType into a yes or no by comparing it with
 * ConstantUtil.DeviceType_Half. The other fields are plain values with getters and setters.
 */
package com.brilenia.label.main.bean;

import com.brilenia.label.common.utils.ConstantUtil;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A printer model: name is the prefix of the printer's Bluetooth name, deviceType tells a half-inch
 * device (ConstantUtil.DeviceType_Half) from a two-inch one.
 */
public class LMDeviceTypeBean extends RealmObject {
    /**
     * Realm keeps primary keys unique, so storing a model whose id already exists needs an
     * update-style write rather than a plain insert.
     */
    @PrimaryKey
    private int id;
    private String name;
    private String deviceSeriesName;
    private String sn;
    private int width;
    private String picturePath;
    /**
     * An int code, unlike the string deviceType of LabelItemBean.
     */
    private int deviceType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceSeriesName() {
        return deviceSeriesName;
    }

    public void setDeviceSeriesName(String deviceSeriesName) {
        this.deviceSeriesName = deviceSeriesName;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public boolean isHalfDevice() {
        // Any value other than DeviceType_Half counts as not half-inch. An unset field is 0, so
        // its result depends on that constant's value.
        return deviceType == ConstantUtil.DeviceType_Half;
    }
}
