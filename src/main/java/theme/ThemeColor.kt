package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.compose.getColor
import au.com.sollatra.basemodule.compose.utils.ColorUtils

/** The colour of this token in the current theme (see app.compose.getColor). */
@Composable
fun ColorUtils.themeColor(): Color = getColor()

@JvmName("themeColorOf")
@Composable
fun themeColor(color: ColorUtils): Color = color.themeColor()
