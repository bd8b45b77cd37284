/*
 * Wraps the firmware version in the BaseBean envelope; data may be null when the response carries
 * none.
 */
package com.brilenia.label.main.bean;

/**
 * Response whose data is one FirmwareVersionBean.
 */
public class FirmwareVersionResultBean extends BaseBean {
    private FirmwareVersionBean data;

    public FirmwareVersionBean getData() {
        return data;
    }

    public void setData(FirmwareVersionBean data) {
        this.data = data;
    }
}
