package com.brilenia.label.main.bean;

/**
 * Response envelope: code 200 is success, any other code carries the message to show.
 */
public class BaseBean {
    /**
     * Defaults to 0 when absent, which is not 200 and so reads as failure.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
