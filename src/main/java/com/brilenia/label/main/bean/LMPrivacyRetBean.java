/*
 * Wraps the privacy policy list in the BaseBean envelope, with the list nested in DataBean.
 * Callers read it through getData().getPrivacyPolicies().
 */
package com.brilenia.label.main.bean;

import java.util.List;

/**
 * Response whose data holds the list of LMPrivacyTypeBean in "privacyPolicies".
 */
public class LMPrivacyRetBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Either this holder or its policy list may be null when unset.
     */
    public static class DataBean {
        private List<LMPrivacyTypeBean> privacyPolicies;

        public List<LMPrivacyTypeBean> getPrivacyPolicies() {
            return privacyPolicies;
        }

        public void setPrivacyPolicies(List<LMPrivacyTypeBean> privacyPolicies) {
            this.privacyPolicies = privacyPolicies;
        }
    }
}
