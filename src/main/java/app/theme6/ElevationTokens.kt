package app.theme6

import androidx.compose.ui.graphics.Color
import app.design.TQBoxShadow

/**
 * One shared shadow token: black at 0.1f opacity, 8f blur, 4f offset.
 */
object ElevationTokens {
    val elevation: TQBoxShadow = TQBoxShadow(
        color = Color.Black,
        opacity = 0.1f,
        blurRadius = 8f,
        spread = 0f,
        offset = 4f
    )
}
