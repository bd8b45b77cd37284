package com.brilenia.label.main.bean;

/**
 * Response read only for its code and msg.
 */
public class PortalCategoriesBean extends BaseBean {
}
