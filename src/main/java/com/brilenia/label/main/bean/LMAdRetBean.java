package com.brilenia.label.main.bean;

/**
 * Response whose data is one LMAdBean.
 */
public class LMAdRetBean extends BaseBean {
    /**
     * Null until set; it holds the ad list in adResponseList.
     */
    private LMAdBean data;

    public LMAdBean getData() {
        return data;
    }

    public void setData(LMAdBean data) {
        this.data = data;
    }
}
