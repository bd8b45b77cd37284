/*
 * Converts millimetres to pixels and back at the display metrics of the given context's resources.
 */
package com.brilenia.label.common.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Millimetre/pixel conversion at the screen's density.
 */
public class UnitUtils {

    public static float convertMMToPX(Context context, float mm) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, mm, context.getResources().getDisplayMetrics());
    }

    public static float convertPXToMM(Context context, float px) {
        // Divides by the pixel size of one millimetre: if 1 mm is 10 px, 50 px gives 5 mm.
        return px / convertMMToPX(context, 1);
    }
}
