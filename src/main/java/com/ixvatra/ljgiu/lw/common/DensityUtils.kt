/*
 * Converts dp to pixels by screen density, rounding to the nearest pixel: 10 dp at density 2.75 is
 * 27.5, which rounds to 28.
 */
package com.ixvatra.ljgiu.lw.common

import android.content.Context
import kotlin.math.roundToInt

object DensityUtils {
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
