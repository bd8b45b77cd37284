// Stand-in for com.luck.picture.lib.config.PictureConfig (PictureSelector 2.x old API, not served): the request
// code the app uses for picking and the selection modes.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
