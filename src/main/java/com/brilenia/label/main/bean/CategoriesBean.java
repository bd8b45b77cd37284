/*
 * Wraps a category list response: code and msg come from BaseBean, and data holds a nested
 * DataBean that carries the list. Either data or its list may be null when unset.
 */
package com.brilenia.label.main.bean;

import java.util.List;

/**
 * Response whose data holds the list of CategoryItemBean in "categories".
 */
public class CategoriesBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Mirrors the data object, so the list sits one level below the envelope.
     */
    public static class DataBean {
        private List<CategoryItemBean> categories;

        public List<CategoryItemBean> getCategories() {
            return categories;
        }

        public void setCategories(List<CategoryItemBean> categories) {
            this.categories = categories;
        }
    }
}
