/*
 * Registration request body. Its three fields are fixed by the constructor and have no getters or
 * setters.
 */
package com.brilenia.label.main.bean;

/**
 * Registration request: telephone, SMS code and password.
 */
public class RegisterBean {
    private String telephone;
    private String code;
    private String password;

    public RegisterBean(String telephone, String code, String password) {
        this.telephone = telephone;
        this.code = code;
        this.password = password;
    }
}
