/*
 * Wraps the printer model list in the BaseBean envelope, with the list nested in DataBean. Callers
 * read it through getData().getDeviceResponseList().
 */
package com.brilenia.label.main.bean;

import java.util.List;

/**
 * Response whose data holds the list of LMDeviceTypeBean in "deviceResponseList".
 */
public class LMDeviceRetBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Either this holder or its list may be null when the response leaves them unset.
     */
    public static class DataBean {
        private List<LMDeviceTypeBean> deviceResponseList;

        public List<LMDeviceTypeBean> getDeviceResponseList() {
            return deviceResponseList;
        }

        public void setDeviceResponseList(List<LMDeviceTypeBean> deviceResponseList) {
            this.deviceResponseList = deviceResponseList;
        }
    }
}
