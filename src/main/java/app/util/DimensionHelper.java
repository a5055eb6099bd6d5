/*
 * Needs no Context because it reads the system display metrics. For example, 8 dp at density 2.0
 * gives 16.0 px.
 */
package app.util;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Converts a dimension in the given TypedValue unit to pixels on the system display.
 */
public final class DimensionHelper {
    public static float applyDimension(int unit, float value) {
        return TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics());
    }
}
