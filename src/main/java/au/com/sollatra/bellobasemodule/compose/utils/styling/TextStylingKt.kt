/*
 * Builds a Compose TextStyle from a TextStyling, mapping its font family and alignment enums and
 * taking the size in sp.
 */
package au.com.sollatra.bellobasemodule.compose.utils.styling

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import au.com.sollatra.bellobasemodule.compose.utils.fonts.Fonts
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.getColor

@Composable
fun TextStyling.getTextStyle(): TextStyle {

    // This local shadows the property, and the when must stay exhaustive, so each new FontFamily
    // needs a branch here.
    val fontFamily = when (fontFamily) {
        FontFamily.OpenSans -> Fonts.openSans
        FontFamily.Roboto -> Fonts.roboto
    }

    return TextStyle(
        color = color.getColor(),
        fontSize = fontSize.sp,
        fontWeight = TextTypography.getFontWeightById(fontType),
        fontFamily = fontFamily,
        // Compose TextAlign equivalent of the styling alignment
        textAlign = when (textAlign) {
            // Start and End follow layout direction, while Left and Right stay fixed whatever the
            // direction.
            TextAlignment.Left -> TextAlign.Left
            TextAlignment.Right -> TextAlign.Right
            TextAlignment.Center -> TextAlign.Center
            TextAlignment.Justify -> TextAlign.Justify
            TextAlignment.Start -> TextAlign.Start
            TextAlignment.End -> TextAlign.End
        },
    )
}
