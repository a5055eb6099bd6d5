package app.util

import android.content.res.Resources
import android.util.TypedValue

/** Converts a value in the given TypedValue unit to pixels on the device's display. */
object DimensionHelper {
    @JvmStatic
    fun applyDimension(unit: Int, value: Float): Float =
        TypedValue.applyDimension(unit, value, Resources.getSystem().displayMetrics)
}
