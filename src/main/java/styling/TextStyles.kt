/*
 * Offers one conversion of TextStyling to a Compose TextStyle, both as an extension and as a plain
 * function.
 */
package styling

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import compose.styling.getTextStyle as composeTextStyle

/** The Compose text style of [TextStyling] (see compose.styling.getTextStyle). */
@Composable
fun TextStyling.getTextStyle(): TextStyle = composeTextStyle()

/**
 * Without this name, both functions would share one JVM signature.
 */
@JvmName("getTextStyleOf")
@Composable
fun getTextStyle(styling: TextStyling): TextStyle = styling.composeTextStyle()
