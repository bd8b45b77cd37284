/*
 * Holds the list of ad items through a plain getter and setter pair; the list may be null when
 * unset.
 */
package com.brilenia.label.main.bean;

import java.util.List;

/**
 * The ads to show.
 */
public class LMAdBean {
    private List<LMAdItemBean> adResponseList;

    public List<LMAdItemBean> getAdResponseList() {
        return adResponseList;
    }

    public void setAdResponseList(List<LMAdItemBean> adResponseList) {
        this.adResponseList = adResponseList;
    }
}
