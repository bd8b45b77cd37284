/*
 * Wraps the font list in the BaseBean envelope: data holds a DataBean whose fonts list carries one
 * FontBean for each font.
 */
package com.brilenia.label.main.bean;

import java.util.List;

/**
 * Response whose data holds the list of FontBean in "fonts".
 */
public class FontResultBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Either data or fonts may be null when unset.
     */
    public static class DataBean {
        private List<FontBean> fonts;

        public List<FontBean> getFonts() {
            return fonts;
        }

        public void setFonts(List<FontBean> fonts) {
            this.fonts = fonts;
        }
    }
}
