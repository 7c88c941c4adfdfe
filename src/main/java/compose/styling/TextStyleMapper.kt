/*
 * Builds a Compose TextStyle from the TextStyling model by mapping its font family, weight, size,
 * color and alignment onto Compose types. The object form wraps the extension, and both must be
 * called from composition.
 */
package compose.styling

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import app.compose.getColor

import au.com.sollatra.basemodule.compose.utils.styling.FontFamily
import au.com.sollatra.basemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling

import textstyle.TextStyleFactory
import textstyle.TextStyles

@Composable
fun TextStyling.getTextStyle(): TextStyle {
    // Inside the when, fontFamily still refers to the TextStyling property, because the local of
    // the same name is not yet in scope. The when has no else, so a new FontFamily value stops
    // this code from compiling until a branch is added.
    val fontFamily = when (fontFamily) {
        FontFamily.OpenSans -> TextStyles.primaryStyles
        FontFamily.Roboto -> TextStyles.secondaryStyles
    }

    // Font size is read as sp, so 14 becomes 14.sp and scales with the user's font setting.
    return TextStyle(
        fontSize = fontSize.sp,
        fontWeight = TextStyleFactory.toFontWeight(fontWeight),
        fontFamily = fontFamily,
        color = color.getColor(),
        textAlign = when (textAlign) {
            // Left and Right are absolute, while Start and End follow layout direction, so in
            // right-to-left text Start aligns to the right.
            TextAlignment.Left -> TextAlign.Left
            TextAlignment.Right -> TextAlign.Right
            TextAlignment.Center -> TextAlign.Center
            TextAlignment.Justify -> TextAlign.Justify
            TextAlignment.Start -> TextAlign.Start
            TextAlignment.End -> TextAlign.End
        },
    )
}

/**
 * Call form of [getTextStyle] for callers that go through the mapper.
 */
object TextStyleMapper {
    @Composable
    fun getTextStyle(textStyling: TextStyling): TextStyle = textStyling.getTextStyle()
}
