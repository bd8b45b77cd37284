package com.gardevio.common.utils;

/**
 * sp to pixel conversion at the screen's font scale.
 */
public class ConvertUtils {

    public static int sp2px(float spValue) {
        float fontScale = Utils.getContext().getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds to nearest for positive values: 10 sp at 2.625 gives
        // 26.25 + 0.5, which becomes 26.
        return (int) (spValue * fontScale + 0.5f);
    }
}
