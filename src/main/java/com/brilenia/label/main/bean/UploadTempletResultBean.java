package com.brilenia.label.main.bean;

/**
 * Response read only for its code and msg.
 */
public class UploadTempletResultBean extends BaseBean {
}
