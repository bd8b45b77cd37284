/*
 * Response wrapper for logos. Code and msg come from BaseBean, and the records sit one level down
 * in data.logos, so a reader calls getData() and then getLogos().
 */
package com.brilenia.label.main.bean;

import java.util.List;

/**
 * Response whose data holds the list of LogoBean in "logos".
 */
public class LogoResultBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<LogoBean> logos;

        public List<LogoBean> getLogos() {
            return logos;
        }

        public void setLogos(List<LogoBean> logos) {
            this.logos = logos;
        }
    }
}
