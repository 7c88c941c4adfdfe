/*
 * Pairs a stroke width with its ColorUtils color as an immutable, serializable value.
 */
package au.com.sollatra.basemodule.compose.utils.styling

import au.com.sollatra.basemodule.compose.utils.ColorUtils

import java.io.Serializable

data class Stroke(
        val width: Float,
        val color: ColorUtils
) : Serializable {
    companion object{
        const val DEFAULT_VALUE = 8
    }
}
