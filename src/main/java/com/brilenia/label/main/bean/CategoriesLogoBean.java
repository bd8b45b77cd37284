/*
 * Wraps the logo category response in the BaseBean envelope, with the list nested one level down
 * in DataBean. Callers read it through getData().getCategories().
 */
package com.brilenia.label.main.bean;

import java.util.List;

/**
 * Response whose data holds the list of CategoryLogoItemBean in "categories".
 */
public class CategoriesLogoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Either this holder or its categories list may be null when the response leaves them unset.
     */
    public static class DataBean {
        private List<CategoryLogoItemBean> categories;

        public List<CategoryLogoItemBean> getCategories() {
            return categories;
        }

        public void setCategories(List<CategoryLogoItemBean> categories) {
            this.categories = categories;
        }
    }
}
