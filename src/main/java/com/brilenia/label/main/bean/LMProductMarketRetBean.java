/*
 * Wraps one barcode lookup result in the BaseBean envelope; data may be null when nothing is
 * returned.
 */
package com.brilenia.label.main.bean;

/**
 * Response whose data is one LMProductMarkeBean.
 */
public class LMProductMarketRetBean extends BaseBean {
    private LMProductMarkeBean data;

    public LMProductMarkeBean getData() {
        return data;
    }

    public void setData(LMProductMarkeBean data) {
        this.data = data;
    }
}
