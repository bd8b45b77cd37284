package com.brilenia.label.main.bean;

/**
 * Response whose data is one EN13ResultData.
 */
public class EN13ResultBean extends BaseBean {
    /**
     * Null until set or filled in, so check it before reading.
     */
    private EN13ResultData data;

    public EN13ResultData getData() {
        return data;
    }

    public void setData(EN13ResultData data) {
        this.data = data;
    }
}
