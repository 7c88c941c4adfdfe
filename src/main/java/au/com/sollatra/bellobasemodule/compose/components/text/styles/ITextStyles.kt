/*
 * Maps each named text role of the section views to a TextStyling in the OpenSans family, through
 * default interface methods that an implementer may override one at a time. Each call builds a new
 * TextStyling, so a caller can keep or change the result without affecting other callers. Most
 * methods take the weight from TextTypography.getFontWeight, with typeId as the style id, and fix
 * only size, colour and sometimes alignment; a few fix the weight outright and ignore typeId. Only
 * getSectionBody reads stylingType, and only getCaptionText and getDefault branch on the TypeID
 * parsed from typeId.
 */
package au.com.sollatra.bellobasemodule.compose.components.text.styles

import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.FontFamily
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType
import au.com.sollatra.bellobasemodule.sectionview.approved.model.StylingTextIconSection
import au.com.sollatra.basemodule.sectionview.approved.model.TypeID

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ITextStyles {

    /**
     * Heading and the four title roles ignore both arguments, so their weight, size and colour
     * never change with typeId. Heading is the only one of them in TextPrimary, and Title1 at 32
     * is the largest size in this interface.
     */
    fun getHeadingText(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = FontType.SEMI_BOLD_FONT,
            fontSize = 20f,
            color = ColorUtils.TextPrimary
        )
    }

    fun getTitle1Text(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = FontType.REGULAR_FONT,
            fontSize = 32f,
            color = ColorUtils.TextSecondary
        )
    }

    fun getTitle2Text(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = FontType.SEMI_BOLD_FONT,
            fontSize = 20f,
            color = ColorUtils.TextSecondary
        )
    }

    fun getTitle3Text(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = FontType.REGULAR_FONT,
            fontSize = 18f,
            color = ColorUtils.TextSecondary
        )
    }

    fun getTitle4Text(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = FontType.REGULAR_FONT,
            fontSize = 14f,
            color = ColorUtils.TextSecondary
        )
    }

    /**
     * From this method on, the weight follows typeId through getFontWeight, so two calls that
     * differ only in typeId can return different weights at the same size and colour.
     */
    fun getBodyText(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(componentStyleId = typeId),
            fontSize = 16f,
            color = ColorUtils.TextSecondary
        )
    }

    fun getLargeTitleText(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(componentStyleId = typeId),
            fontSize = 18f,
            color = ColorUtils.TextSecondary
        )
    }

    /**
     * Returns the same values as getBodyText. getSmallText below returns the same values as
     * getLargeTitleText, at 18, which is larger than this header.
     */
    fun getSmallHeader(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(componentStyleId = typeId),
            fontSize = 16f,
            color = ColorUtils.TextSecondary
        )
    }

    fun getSmallText(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(componentStyleId = typeId),
            fontSize = 18f,
            color = ColorUtils.TextSecondary
        )
    }

    /**
     * The colour compares typeId directly with the font string of BOLD_FONT rather than parsing
     * it. For example, a typeId equal to BOLD_FONT.font gives TextSecondary at 14, and any other
     * value gives TextPrimary.
     */
    fun getSecondaryText(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(componentStyleId = typeId),
            fontSize = 14f,
            color = if (typeId == FontType.BOLD_FONT.font) ColorUtils.TextSecondary
            else ColorUtils.TextPrimary
        )
    }

    /**
     * The role is chosen by the TypeID parsed from typeId. For example, LINK gives 14 in the brand
     * colour, NEW_LINE gives an empty default style, and every other result gives 12 in
     * TextTertiary.
     */
    fun getCaptionText(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return when (TypeID.from(typeId)) {
            TypeID.LINK ->
                TextStyling(
                    fontFamily = FontFamily.OpenSans,
                    fontType = TextTypography.getFontWeight(componentStyleId = typeId),
                    fontSize = 14f,
                    color = ColorUtils.Brand
                )

            // NEW_LINE yields a TextStyling built only from its constructor defaults, so none of
            // the OpenSans, size or colour values used in the other branches apply to it.
            TypeID.NEW_LINE ->
                TextStyling()

            else ->
                TextStyling(
                    fontFamily = FontFamily.OpenSans,
                    fontType = TextTypography.getFontWeight(componentStyleId = typeId),
                    fontSize = 12f,
                    color = ColorUtils.TextTertiary
                )
        }
    }

    /**
     * The error, warning and success sub-heads differ from getSubHeadText only in colour, using
     * the matching state colour at the same 14 size and typeId-driven weight.
     */
    fun getErrorSubHeadText(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(componentStyleId = typeId),
            fontSize = 14f,
            color = ColorUtils.StateError
        )
    }

    fun getWarningSubHeadText(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(componentStyleId = typeId),
            fontSize = 14f,
            color = ColorUtils.StateWarning
        )
    }

    fun getGreenInfoSubHeadText(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(componentStyleId = typeId),
            fontSize = 14f,
            color = ColorUtils.StateSuccess
        )
    }

    fun getSubHeadText(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(componentStyleId = typeId),
            fontSize = 14f,
            color = ColorUtils.TextSecondary
        )
    }

    fun getSecondaryCaptionText(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(componentStyleId = typeId),
            fontSize = 12f,
            color = ColorUtils.TextTertiary
        )
    }

    /**
     * Passes SEMI_BOLD_FONT as defaultFontStyle, as getCellHeaderText also does by position; every
     * other getFontWeight call here leaves that argument out.
     */
    fun getHeadlineText(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(
                componentStyleId = typeId,
                defaultFontStyle = FontType.SEMI_BOLD_FONT
            ),
            fontSize = 16f,
            color = ColorUtils.TextPrimary
        )
    }

    /**
     * Fixed to bold and centred whatever typeId is. getSubSectionHeader below returns the same
     * bold 16 TextPrimary style without the centring.
     */
    fun getParagraphText(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = FontType.BOLD_FONT,
            fontSize = 16f,
            color = ColorUtils.TextPrimary,
            textAlign = TextAlignment.Center
        )
    }

    fun getSubHeadlineText(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(componentStyleId = typeId),
            fontSize = 14f,
            color = ColorUtils.TextPrimary
        )
    }

    fun getHeadlinePlainText(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(componentStyleId = typeId),
            fontSize = 14f,
            color = ColorUtils.TextSecondary
        )
    }

    /**
     * The two justify methods differ only in alignment; both use the brand colour at 14 with the
     * typeId-driven weight.
     */
    fun getJustifyTextLeft(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(componentStyleId = typeId),
            fontSize = 14f,
            color = ColorUtils.Brand,
            textAlign = TextAlignment.Left
        )
    }

    fun getJustifyTextRight(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(componentStyleId = typeId),
            fontSize = 14f,
            color = ColorUtils.Brand,
            textAlign = TextAlignment.Right
        )
    }

    fun getSubSectionHeader(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = FontType.BOLD_FONT,
            fontSize = 16f,
            color = ColorUtils.TextPrimary
        )
    }

    fun getSectionHeader(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(componentStyleId = typeId),
            fontSize = 16f,
            color = ColorUtils.TextPrimary
        )
    }

    /**
     * Only this method lets stylingType change the result. For example, SELECT_BANNER_ITEM gives
     * White text, SELECT_WHAT_IS_HEADER gives the brand colour, and any other value gives
     * TextSecondary, always at 14.
     */
    fun getSectionBody(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        // The stylingType string is parsed once. The when below lists three cases, and any other
        // parsed result falls to the else branch.
        val stylingTextIconSection = StylingTextIconSection.from(stylingType)

        val textColor = when (stylingTextIconSection) {
            StylingTextIconSection.SELECT_WHAT_IS_HEADER -> ColorUtils.Brand

            StylingTextIconSection.SELECT_BANNER_ITEM -> ColorUtils.White

            StylingTextIconSection.SELECT_BANNER_GRID_ITEM -> ColorUtils.White
            else -> ColorUtils.TextSecondary
        }
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(componentStyleId = typeId),
            fontSize = 14f,
            color = textColor
        )
    }

    fun getSelectWhatIsHeader(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(componentStyleId = typeId),
            fontSize = 16f,
            color = ColorUtils.TextPrimary
        )
    }

    fun getSectionTitleHeader(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(componentStyleId = typeId),
            fontSize = 20f,
            color = ColorUtils.TextSecondary
        )
    }

    fun getSelectBannerGridItem(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(componentStyleId = typeId),
            fontSize = 16f,
            color = ColorUtils.White
        )
    }

    /**
     * Combines centring with the tertiary colour at 14, the same pairing of alignment and size
     * that getParagraphText uses at 16 in bold.
     */
    fun getPageSubtitleText(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(componentStyleId = typeId),
            fontSize = 14f,
            textAlign = TextAlignment.Center,
            color = ColorUtils.TextTertiary
        )
    }

    /**
     * Unlike the other methods, this one takes a caller's style instead of stylingType and adjusts
     * that style rather than fixing its own values.
     */
    fun getDefault(
        typeId: String?,
        defaultTextStyle: TextStyling
    ): TextStyling {
        // Only the family, size and colour are read from defaultTextStyle. Its weight is replaced
        // by getFontWeight(typeId), its alignment is not copied, and its colour becomes the brand
        // colour when typeId parses to LINK.
        return TextStyling(
            fontFamily = defaultTextStyle.fontFamily,
            fontType = TextTypography.getFontWeight(componentStyleId = typeId),
            fontSize = defaultTextStyle.fontSize,
            color = if (TypeID.from(typeId) == TypeID.LINK) ColorUtils.Brand else defaultTextStyle.color
        )
    }

    fun getPlainWebLink(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(componentStyleId = typeId),
            fontSize = 14f,
            color = ColorUtils.TextPrimary
        )
    }

    /**
     * Header, subtitle and detail cells share TextSecondary. The header alone passes a
     * SEMI_BOLD_FONT fallback to getFontWeight, and the detail is 14 where the other two are 16.
     */
    fun getCellHeaderText(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(typeId, FontType.SEMI_BOLD_FONT),
            fontSize = 16f,
            color = ColorUtils.TextSecondary
        )
    }

    fun getCellSubtitleText(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(typeId),
            fontSize = 16f,
            color = ColorUtils.TextSecondary
        )
    }

    fun getCellDetailText(
        typeId: String?,
        stylingType: String?
    ): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextTypography.getFontWeight(typeId),
            fontSize = 14f,
            color = ColorUtils.TextSecondary
        )
    }
}
