package com.veldevo.chartlib.util

import android.content.res.Resources

/**
 * [DimensionConverter] has only static methods, which
 * help developers to convert some dimensions to others
 * **/

class DimensionConverter {

    companion object {
        /**
         * The result is truncated toward zero, not rounded. Example: 1.3dp at density 1.5 gives
         * 1.95, which returns 1.
         */
        fun dpToPx(dp: Float): Int =
            (dp * Resources.getSystem().displayMetrics.density).toInt()

        fun pixelsToSp(px: Float): Float {
            val scaledDensity = Resources.getSystem().displayMetrics.scaledDensity
            // Uses the system display metrics, so app-level configuration overrides are not
            // reflected. Example: 32px at scaledDensity 2.0 gives 16sp.
            return px / scaledDensity
        }
    }

}
