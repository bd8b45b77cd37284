/*
 * Integer role codes written by CacheDataHelper.setRoleName and returned by getRoleName.
 */
package com.brilenia.label.common.utils;

/**
 * 管理员状态
 */
public class ConstantApp {

    public static final int ROLE_NORMAL = 0;
    public static final int ROLE_ADMINE = 1;
}
