/*
 * Converts dp to pixels by multiplying by the display density and rounding to the nearest int.
 */
package utils

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

object DimensionUtils {
    fun dpToPx(context: Context, dp: Float): Int = dpToPx(context.resources, dp)

    /**
     * For example, 10 dp at density 2.75 gives 27.5, which roundToInt rounds up to 28.
     */
    fun dpToPx(resources: Resources, dp: Float): Int = (dp * resources.displayMetrics.density).roundToInt()
}

/** [dp] in pixels of the device's display. */
fun dpToPx(dp: Int): Int = DimensionUtils.dpToPx(Resources.getSystem(), dp.toFloat())
