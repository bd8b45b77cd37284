package com.brilenia.label.main.bean;

/**
 * Response whose data is one AppVersionBean.
 */
public class AppVersionResultBean extends BaseBean {
    /**
     * Stays null unless set or filled from a data field, so check it before use.
     */
    private AppVersionBean data;

    public AppVersionBean getData() {
        return data;
    }

    public void setData(AppVersionBean data) {
        this.data = data;
    }
}
