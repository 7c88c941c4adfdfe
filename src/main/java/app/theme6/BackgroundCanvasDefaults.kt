package app.theme6

import app.design.TQBoxShadow

/**
 * No fixed shadowColor; only colorName names it. Zero radius and offsets give no blur or
 * displacement.
 */
object BackgroundCanvasDefaults {
    val backgroundCanvas: TQBoxShadow = TQBoxShadow(
        shadowColor   = null,
        shadowOpacity = 1.0f,
        shadowRadius  = 0f,
        shadowOffsetX = 0f,
        shadowOffsetY = 0f,
        colorName     = "backgroundCanvas",
    )
}
