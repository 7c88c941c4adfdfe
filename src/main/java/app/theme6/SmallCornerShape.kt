/*
 * Holds one black TQBoxShadow, created once with the object; its third number is 3f against 8f and
 * its fifth is 1f against 4f in LargeCornerShape.
 */
package app.theme6

import androidx.compose.ui.graphics.Color
import app.design.TQBoxShadow

internal object SmallCornerShape {
    val shape = TQBoxShadow(
        Color.Black,
        0.1f,
        3f,
        0f,
        1f
    )
}
