/*
 * Wraps a set of label templates in the BaseBean envelope. The nested DataBean holds the templates
 * together with a totalCount.
 */
package com.brilenia.label.main.bean;

import java.util.List;

/**
 * Response whose data holds the list of LabelItemBean in "labels".
 */
public class LabelsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * May differ from labels.size(), since nothing here ties the two together.
         */
        private int totalCount;
        private List<LabelItemBean> labels;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<LabelItemBean> getLabels() {
            return labels;
        }

        public void setLabels(List<LabelItemBean> labels) {
            this.labels = labels;
        }
    }
}
