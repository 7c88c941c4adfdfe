/*
 * Holds one black TQBoxShadow, created once with the object; its third and fifth numbers are
 * larger than SmallCornerShape's.
 */
package app.theme6

import androidx.compose.ui.graphics.Color
import app.design.TQBoxShadow

internal object LargeCornerShape {
    val shape = TQBoxShadow(
        Color.Black,
        0.1f,
        8f,
        0f,
        4f
    )
}
