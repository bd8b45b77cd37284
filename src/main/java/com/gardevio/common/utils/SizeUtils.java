package com.gardevio.common.utils;

/**
 * dp to pixel conversion at the screen's density.
 */
public class SizeUtils {

    public static int dp2px(float dpValue) {
        float scale = Utils.getContext().getResources().getDisplayMetrics().density;
        // Rounds to nearest for positive values: 3 dp at 2.75 gives 8.25 + 0.5, which becomes 8.
        return (int) (dpValue * scale + 0.5f);
    }
}
