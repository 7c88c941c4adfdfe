package au.com.sollatra.belloinboxmodule.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.BorderRadiusDictionary
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.borderRadiusDp
import com.sollatra.torq_android_shared.utils.dictionary.spaceDp
import app.theme3.ThemeManager

/**
 * Scales the radius by font scale. For example, 8 dp at fontScale 1.25 gives 10 dp.
 */
@Composable
fun BorderRadiusDictionary.getAdjustedDpValue(default: Dp = 0.dp): Dp {
    val dp = this.borderRadiusDp(default)
    val adjustedValue = LocalConfiguration.current.fontScale * dp
    return adjustedValue.dp
}

/** Resolves this semantic color token to a UI Color for the given background,
 * falling back to [defaultColor] when the token is null or resolves to [Color.Unspecified].
 */
fun String?.getSemanticColor(
    defaultColor: ColorDictionary = ColorDictionary.TRANSPARENT,
    background: ColorBackgrounds = ColorBackgrounds.CANVAS
): Color =
    this?.let {
        // takeIf turns Unspecified into null, so the fallback below applies.
        ThemeManager.getColor(this, background).takeIf { it != Color.Unspecified }
    } ?: ThemeManager.getColor(defaultColor.token, background)


fun String?.ifSupportedOrElse(
    defaultColor: ColorDictionary = ColorDictionary.TRANSPARENT
): String {
    // Tokens ColorDictionary.fromToken returns null for, and null receivers, give defaultColor's token
    // instead.
    return this?.let { ColorDictionary.fromToken(it) }?.token ?: defaultColor.token
}

/**
 * Scales spacing by font scale. For example, 16 dp at fontScale 1.5 gives 24 dp.
 */
@Composable
fun SpaceDictionary.getAdjustedDpValue(default: Dp = 0.dp): Dp {
    val dp = this.spaceDp(default)
    val adjustedValue = LocalConfiguration.current.fontScale * dp
    return adjustedValue.dp
}
