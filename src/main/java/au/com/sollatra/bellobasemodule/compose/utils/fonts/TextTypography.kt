package au.com.sollatra.bellobasemodule.compose.utils.fonts

import androidx.compose.ui.text.font.FontWeight
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.styling.FontFamily
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType

/**
 * Builds the text stylings the components use and turns font types into Compose weights.
 */
object TextTypography {

    /**
     * An OpenSans styling; anything not given keeps the TextStyling default.
     */
    fun getOpenSansTextStyle(
        fontType: FontType = FontType.REGULAR_FONT,
        fontSize: Float = 12f,
        color: ColorUtils = ColorUtils.TextPrimary,
        textAlignment: TextAlignment = TextAlignment.Start,
    ): TextStyling = TextStyling(
        fontFamily = FontFamily.OpenSans,
        fontType = fontType,
        fontSize = fontSize,
        color = color,
        textAlign = textAlignment,
    )

    /**
     * The font type the API names by componentStyleId, or defaultFontStyle when it names none.
     */
    fun getFontWeight(
        componentStyleId: String?,
        defaultFontStyle: FontType = FontType.REGULAR_FONT,
    ): FontType = FontType.from(componentStyleId) ?: defaultFontStyle

    /**
     * The Compose weight of a font type; italic is drawn at the regular weight.
     */
    fun getFontWeightById(fontType: FontType): FontWeight = when (fontType) {
        FontType.EXTRA_LIGHT_FONT -> FontWeight.ExtraLight
        FontType.LIGHT_FONT -> FontWeight.Light
        FontType.REGULAR_FONT -> FontWeight.Normal
        FontType.MEDIUM_FONT -> FontWeight.Medium
        FontType.SEMI_BOLD_FONT -> FontWeight.SemiBold
        FontType.BOLD_FONT -> FontWeight.Bold
        FontType.EXTRA_BOLD_FONT -> FontWeight.ExtraBold
        FontType.BLACK_FONT -> FontWeight.Black
        FontType.ITALIC_FONT -> FontWeight.Normal
    }
}
