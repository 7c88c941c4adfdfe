package app.theme3

import androidx.compose.ui.graphics.r0_2
import app.theme5.ColorSet
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds

fun ColorSet?.backgroundColor(
    background: ColorBackgrounds
): Long {
    // A missing colour set returns one fixed fallback colour, whatever background was asked for.
    if (this == null) {
        return r0_2.b.h()
    }

    // Exhaustive over ColorBackgrounds, so a new background fails compilation until mapped here.
    return when (background) {
        ColorBackgrounds.CANVAS -> canvas
        ColorBackgrounds.SURFACE -> surface
        ColorBackgrounds.ACCENT -> accent
        ColorBackgrounds.ACCENT_ALT -> accentAlt
        ColorBackgrounds.OVERLAY -> overlay
        ColorBackgrounds.REVERSE -> reverse
    }
}
