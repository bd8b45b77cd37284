package com.brilenia.label.main.bean;

/**
 * Request binding a WeChat id to a telephone verified by SMS code.
 */
public class BindBean {
    /**
     * No getters or setters; the fields never change after construction.
     */
    private String wechatId;
    private String telephone;
    private String code;

    public BindBean(String wechatId, String telephone, String code) {
        this.wechatId = wechatId;
        this.telephone = telephone;
        this.code = code;
    }
}
