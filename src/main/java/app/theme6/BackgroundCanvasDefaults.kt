/*
 * Defines a shadow token with no fixed color, naming the backgroundCanvas token in tokenColor
 * instead.
 */
package app.theme6

import app.design.TQBoxShadow

object BackgroundCanvasDefaults {
    val backgroundCanvas: TQBoxShadow = TQBoxShadow(
        color   = null,
        opacity = 1.0f,
        radius  = 0f,
        x = 0f,
        y = 0f,
        tokenColor     = "backgroundCanvas",
    )
}
