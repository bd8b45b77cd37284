package com.brilenia.label.main.bean;

/**
 * Response whose data is one ShareBean.
 */
public class ShareResultBean extends BaseBean {
    /**
     * A single share rather than a list.
     */
    private ShareBean data;

    public ShareBean getData() {
        return data;
    }

    public void setData(ShareBean data) {
        this.data = data;
    }
}
