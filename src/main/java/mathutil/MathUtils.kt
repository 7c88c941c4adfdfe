package mathutil

import kotlin.math.roundToInt

/**
 * Rounding helpers for size calculations.
 */
object MathUtils {
    /** Rounds to the nearest integer (ties towards positive infinity), as [Float.roundToInt]. */
    fun roundToInt(value: Float): Int = value.roundToInt()

    /** Rounds to the nearest integer (ties towards positive infinity), as [Double.roundToInt]. */
    fun roundToInt(value: Double): Int = value.roundToInt()
}
