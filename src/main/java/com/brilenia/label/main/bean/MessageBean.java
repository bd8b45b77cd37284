package com.brilenia.label.main.bean;

/**
 * Request for an SMS verification code sent to the telephone.
 */
public class MessageBean {
    /**
     * The whole request body. It is set once in the constructor and has no setter or getter.
     */
    private String telephone;

    public MessageBean(String telephone) {
        this.telephone = telephone;
    }
}
