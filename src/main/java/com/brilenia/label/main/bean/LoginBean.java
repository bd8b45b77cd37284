package com.brilenia.label.main.bean;

/**
 * Login request: telephone and password, or the WeChat id for a WeChat login.
 */
public class LoginBean {
    private String telephone;
    private String password;
    private String wechatId;

    public LoginBean(String telephone, String password) {
        this.telephone = telephone;
        this.password = password;
    }

    /**
     * Left null unless this is called. The constructor sets only telephone and password.
     */
    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }
}
