package com.brilenia.label.main.bean;

/**
 * Request body type of an API call that no screen makes.
 */
public class PrintHistoryBean {
}
