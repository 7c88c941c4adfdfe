package app.theme6

import androidx.compose.ui.graphics.Color
import app.design.TQBoxShadow

/**
 * Black shadow at 0.1 opacity, blur 16, offset straight down by 8.
 */
object ShapeDefaults {
    val shape: TQBoxShadow = TQBoxShadow(
        shadowColor   = Color.Black,
        shadowOpacity = 0.1f,
        shadowRadius  = 16f,
        shadowOffsetX = 0f,
        shadowOffsetY = 8f,
    )
}
