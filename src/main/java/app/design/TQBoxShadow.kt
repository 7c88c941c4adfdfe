/*
 * Holds a shadow's color, opacity, radius and x/y offsets, with an optional token color name.
 */
package app.design

import androidx.compose.ui.graphics.Color

data class TQBoxShadow(
    val color: Color?,
    val opacity: Float,
    val radius: Float,
    val x: Float,
    val y: Float,
    val tokenColor: String = ""
)
