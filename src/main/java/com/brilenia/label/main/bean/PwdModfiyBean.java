package com.brilenia.label.main.bean;

/**
 * Password change request: telephone, SMS code and the new password.
 */
public class PwdModfiyBean {
    private String telephone;
    private String code;
    private String password;

    /**
     * All three fields are set only here. The class has no getters or setters.
     */
    public PwdModfiyBean(String telephone, String code, String password) {
        this.telephone = telephone;
        this.code = code;
        this.password = password;
    }
}
