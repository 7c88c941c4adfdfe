package ui.fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter as FontConverter
import androidx.compose.ui.unit.fontscaling.MathUtils
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Converts between sp and dp along a piecewise-linear curve through the paired points (fromSp[i],
 * toDp[i]). Both arrays must be sorted ascending, because each conversion direction
 * binary-searches one of them. Negative inputs mirror positive ones.
 */
class FontScaleConverter(fromSp: FloatArray, toDp: FloatArray) : FontConverter {
    companion object {

        private fun interpolate(
            sourceValue: Float,
            sourceValues: FloatArray,
            targetValues: FloatArray
        ): Float {
            // The curve is only defined for non-negative values, so the search uses the magnitude.
            // sign(0) is 0, so an input of 0 always yields 0.
            val absSpValue = sourceValue.absoluteValue
            val signOfSpValue = sign(sourceValue)
            var toRet: Float
            val positionOfSp = sourceValues.binarySearch(absSpValue)

            toRet = if (positionOfSp >= 0) {
                // Exact conversion defined within curve. Just return.
                targetValues[positionOfSp]
            } else {
                // We landed in the middle of a curve segment. Need to interpolate.
                // Note that the following is true; (-1 * insertion point) = next highest index
                // See documentation for binarySearch() for an explanation.
                val nextHighestIndex = -(positionOfSp + 1)
                val nextLowestIndex = nextHighestIndex - 1
                // Past the last point, extrapolate along the line through the origin and that
                // point. For example, with a last point of (20, 40), an input of 30 gives 60. This
                // branch returns early, so the sign step below is skipped.
                if (nextLowestIndex >= sourceValues.size - 1) {
                    // Read: there is no next highest index (that's where the -1 comes from).
                    // Use the top/right most end point defined to compute the slope.
                    val x1 = sourceValues[sourceValues.size - 1]
                    val y1 = targetValues[sourceValues.size - 1]
                    // x1 could be zero if getting the lower left curve segment. In that case,
                    // just return 0 all the time.
                    if (x1 == 0.0f) return 0.0f
                    // sourceValue already carries its sign here.
                    return sourceValue * (y1 / x1)
                } else {
                    // Normal interpolation along the curve.
                    val x0: Float
                    val x1: Float
                    val y0: Float
                    val y1: Float
                    // Below the first point, interpolate from (0, 0). For example, with a first
                    // point of (8, 10), an input of 4 gives 5.
                    if (nextLowestIndex == -1) {
                        // Handling the lower left most curve segment. Sure, we could define an
                        // axis that just returns zero all the time but that's kind of defeating
                        // the whole purpose.
                        x0 = 0.0f
                        y0 = 0.0f
                        x1 = sourceValues[0]
                        y1 = targetValues[0]
                    } else {
                        // Normal case for interpolation. Don't worry, it's like high school all
                        // over again...y = m * (x - x1) + y1
                        x0 = sourceValues[nextLowestIndex]
                        x1 = sourceValues[nextHighestIndex]
                        y0 = targetValues[nextLowestIndex]
                        y1 = targetValues[nextHighestIndex]
                    }
                    MathUtils.constrainedMap(y0, y1, x0, x1, absSpValue)
                }
            }
            // Restores the sign that was dropped before the lookup.
            toRet *= signOfSpValue
            return toRet
        }
    }

    private val fromSpValues: FloatArray
    private val toDpValues: FloatArray

    init {
        // A non-empty array keeps the size - 1 index valid. Sort order is not checked here. The
        // arrays are stored without copying.
        require(fromSp.size == toDp.size && fromSp.isNotEmpty()) { "Array lengths must match and be nonzero" }
        this.fromSpValues = fromSp
        this.toDpValues = toDp
    }

    /**
     * The inverse direction searches toDpValues, so that array must also be ascending.
     */
    override fun convertDpToSp(dp: Float): Float = interpolate(dp, toDpValues, fromSpValues)

    override fun convertSpToDp(sp: Float): Float = interpolate(sp, fromSpValues, toDpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false
        return (fromSpValues.contentEquals(other.fromSpValues)
                && toDpValues.contentEquals(other.toDpValues))
    }

    /**
     * Content-based, to match equals.
     */
    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String =
        "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, toDpValues=${toDpValues.contentToString()}}"
}
