package app.theme3

import androidx.compose.ui.graphics.Color
import app.theme5.ColorSet
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds

fun ColorSet?.backgroundColor(
    background: ColorBackgrounds
): Color {
    // A missing colour set returns one fixed fallback colour, whatever background was asked for.
    if (this == null) {
        return Color.Unspecified
    }

    // Each background reads its slot of the set: color6 canvas, color2 surface, color4 accent,
    // color5 accent alt, color3 overlay, color1 reverse.
    // Exhaustive over ColorBackgrounds, so a new background fails compilation until mapped here.
    return when (background) {
        ColorBackgrounds.CANVAS -> color6
        ColorBackgrounds.SURFACE -> color2
        ColorBackgrounds.ACCENT -> color4
        ColorBackgrounds.ACCENT_ALT -> color5
        ColorBackgrounds.OVERLAY -> color3
        ColorBackgrounds.REVERSE -> color1
    }
}
