/*
 * Defines a black shadow token at 0.1 opacity with radius 16, offset 0 on x and 8 on y.
 */
package app.theme6

import androidx.compose.ui.graphics.Color
import app.design.TQBoxShadow

object ShapeDefaults {
    val shape: TQBoxShadow = TQBoxShadow(
        color   = Color.Black,
        opacity = 0.1f,
        radius  = 16f,
        x = 0f,
        y = 8f,
    )
}
