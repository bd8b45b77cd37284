package com.brilenia.label.main.bean;

/**
 * A privacy policy document; privacyContent is its URL.
 */
public class LMPrivacyTypeBean {
    /**
     * A URL to open, not the policy text itself.
     */
    private String privacyContent;

    public String getPrivacyContent() {
        return privacyContent;
    }

    public void setPrivacyContent(String privacyContent) {
        this.privacyContent = privacyContent;
    }
}
