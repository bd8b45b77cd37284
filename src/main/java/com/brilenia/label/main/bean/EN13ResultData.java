/*
 * Holds one result set of label templates: a total count and the list of UploadTempletBean
 * entries.
 */
package com.brilenia.label.main.bean;

import java.util.List;

public class EN13ResultData {

    /**
     * Set independently of labels, so nothing ties it to labels.size().
     */
    private int totalCount;
    private List<UploadTempletBean> labels;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<UploadTempletBean> getLabels() {
        return labels;
    }

    public void setLabels(List<UploadTempletBean> labels) {
        this.labels = labels;
    }

    @Override
    public String toString() {
        return "EN13ResultData{" +
                "totalCount=" + totalCount +
                ", labels=" + labels +
                '}';
    }
}
