package au.com.sollatra.bellobasemodule.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource

import com.google.android.material.color.MaterialColors

/**
 * The theme colours: the same entries as the base module's, under the name this module imports.
 */
typealias ColorUtils = au.com.sollatra.basemodule.compose.utils.ColorUtils

@Composable
fun ColorUtils.getColor(): Color {
    return    getAttrsColor()

}

@OptIn(ExperimentalStdlibApi::class)
fun Color.getHexValue(): String {
    // Int.toHexString gives all 8 ARGB digits, lowercase, leading zeros kept; opaque red
    // 0xFFFF0000 becomes "ffff0000".
    return  this.toArgb().toHexString()
}


@Composable
fun ColorUtils.getColor(alpha: Int): Color {
    // The alpha is applied to the resolved theme colour's ARGB Int, which is widened to Long to
    // build the Color.
    return    androidx.core.graphics.ColorUtils.setAlphaComponent(getAttrsColor().toArgb(), alpha).toLong().getColor()
}

// Resolves the theme attribute colour, falling back to the preview colour resource
@Composable
fun ColorUtils.getAttrsColor(): Color {
    return Color(MaterialColors.getColor(LocalContext.current, attr, colorResource(previewColor).toArgb()))
}

fun Long.getColor(): Color {
    return Color(this)
}

/**
 * The resolved theme colour of this entry.
 */
@get:JvmName("getThemeColor")
val ColorUtils.color: Color
    @Composable get() = getColor()
