/*
 * Wraps the help video list in the BaseBean envelope, with the list nested one level down in
 * DataBean. Callers read it through getData().getCourseResponseList().
 */
package com.brilenia.label.main.bean;

import java.util.List;

/**
 * Response whose data holds the list of LMCourseBean in "courseResponseList".
 */
public class LMCourseRetBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Either this holder or its list may be null when unset.
     */
    public static class DataBean {
        private List<LMCourseBean> courseResponseList;

        public List<LMCourseBean> getCourseResponseList() {
            return courseResponseList;
        }

        public void setCourseResponseList(List<LMCourseBean> courseResponseList) {
            this.courseResponseList = courseResponseList;
        }
    }
}
