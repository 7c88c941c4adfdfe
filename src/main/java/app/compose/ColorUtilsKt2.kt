package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import colors.AlphaColors
import resources.colorFromResource
import themecolors.ThemeColors

// Resolves the theme attribute, falling back to the preview color
@Composable
fun ColorUtils.getAttrsColor(): Color {
    return Color(
        ThemeColors.resolveColor(LocalContext.current, attr, colorFromResource(previewColor).toArgb())
    )
}

fun Long.toColorLong() = Color(this)

@Composable
fun ColorUtils.getColor(alpha: Int) : Color {
    // The alpha is applied to the resolved theme color, not to the preview fallback alone.
    return AlphaColors.withAlpha(getAttrsColor().toArgb(), alpha).toLong().toColorLong()
}

@Composable
@JvmName("getThemeColor")
fun ColorUtils.getColor() : Color {
    return getAttrsColor()
}

/**
 * [color] for the current theme with the given alpha (0 to 255).
 */
@Composable
fun getColorWithAlpha(color: ColorUtils, alpha: Int): Color = color.getColor(alpha)

/**
 * [color] for the current theme, in the call form getColor(ColorUtils.x).
 */
@Composable
@JvmName("getColorOf")
fun getColor(color: ColorUtils): Color = color.getColor()

/**
 * The colour for the current theme, as a property ([getColor]).
 */
val ColorUtils.color: Color
    @Composable get() = getAttrsColor()

fun String?.isHexColor(): Boolean {
    if (this.isNullOrEmpty()) return false
    if (this.contains("#").not()) return false
    // Only "#" plus 6 or 8 hex digits is accepted. For example, "#1A2B3C" (7 characters) passes
    // and "#ABC" (4) fails.
    if (this.length == 7 || this.length == 9) {
        val hexColorString = this.removePrefix("#")
        return hexColorString.matches("-?[0-9a-fA-F]+".toRegex())
    }
    return false
}
