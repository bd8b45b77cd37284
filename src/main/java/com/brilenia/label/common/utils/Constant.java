package com.brilenia.label.common.utils;

import java.io.File;

/**
 * App paths.
 */
public class Constant {
    /**
     * Directory the fonts are downloaded to; ends with a separator.
     */
    public static final String ROOT_DIR = FileUtil.getRootFileDir() + File.separator + "print" + File.separator;
}
