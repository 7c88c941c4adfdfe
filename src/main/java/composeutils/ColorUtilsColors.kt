package composeutils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.compose.getColor as themeColor
import au.com.sollatra.basemodule.compose.utils.ColorUtils

/** The colour of this token in the current theme (see app.compose.getColor). */
@Composable
fun ColorUtils.getColor(): Color = themeColor()

/** The colour of this token in the current theme with the given alpha (0 to 255). */
@Composable
fun ColorUtils.getColorWithAlpha(alpha: Int): Color = themeColor(alpha)
