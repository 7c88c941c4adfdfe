/*
 * Pairs a border width with a ColorUtils colour as a serializable value.
 */
package au.com.sollatra.bellobasemodule.compose.utils.styling

import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import java.io.Serializable

data class Stroke(
    var width: Float,
    var color: ColorUtils
) : Serializable
