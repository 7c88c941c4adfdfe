/*
 * Holds one shadow token: black at opacity 0.1 with radius 8, shifted 4 along y and 0 along x.
 */
package app.theme6

import androidx.compose.ui.graphics.Color
import app.design.TQBoxShadow

object ElevationTokens {
    val elevation: TQBoxShadow = TQBoxShadow(
        color = Color.Black,
        opacity = 0.1f,
        radius = 8f,
        x = 0f,
        y = 4f
    )
}
