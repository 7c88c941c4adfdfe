/*
 * Turns a section's type id, and for one factory also a styling type string, into a TextStyling
 * used to render text. Each named token on the interface passes its arguments and the provider
 * itself to one factory method on the nested object. That method builds a new TextStyling from a
 * font family, a font type, a size, a ColorUtils colour and, for a few tokens, an alignment. The
 * font type is either fixed in the factory or taken from FontTypeResolver.resolveFontType with the
 * type id. No state is kept between calls, so getters can be called in any order.
 */
package au.com.sollatra.basemodule.compose.components.text.styles

import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.FontFamily
import au.com.sollatra.basemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.approved.model.StylingTextIconSection
import au.com.sollatra.basemodule.sectionview.approved.model.TypeID

import com.newrelic.agent.android.instrumentation.Instrumented

import textstyle.TextStyleFactory as FontTypeResolver

/**
 * Provides text stylings keyed by a section type id and a styling type. Each getter defaults to one
 * of the [TextStyleFactory] stylings; an implementation overrides only the ones it changes.
 */
@Instrumented
interface TextStyleProvider {
    
    /**
     * Unlike the other getters, this one takes a whole fallback styling instead of a styling type
     * string. The result keeps that styling's family and size and changes only the font type and,
     * for links, the colour; see createDefaultBasedText.
     */
    fun getDefault(typeId: String?, defaultTextStyle: TextStyling): TextStyling =
        TextStyleFactory.createDefaultBasedText(this, typeId, defaultTextStyle)
    
    /**
     * Resolves to size 14 in the primary colour, with the font type from the type id.
     * createPrimarySmallFontText, used by getSubHeadlineText, builds the same values.
     */
    fun getPlainWebLink(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createPrimaryDetailText(this, typeId, stylingType)
    
    // State tokens
    fun getErrorSubHeadText(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createErrorSmallText(this, typeId, stylingType)
    /**
     * Error, success and warning share OpenSans, size 14 and a font type from the type id. They
     * differ only in their state colour, so a change to size or font in one does not reach the
     * other two.
     */
    fun getGreenInfoSubHeadText(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createSuccessSmallText(this, typeId, stylingType)
    fun getWarningSubHeadText(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createWarningSmallFontText(this, typeId, stylingType)
    
    // Secondary text tokens
    fun getSecondaryCaptionText(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createTertiaryFootnoteText(this, typeId, stylingType)
    /**
     * The only default whose colour switches on the raw type id string rather than on a parsed
     * enum. An id equal to FontType.BOLD_FONT.font gives the secondary colour. Every other id
     * gives the primary colour, while the font type is still resolved from that same id.
     */
    fun getSecondaryText(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createBoldAwareSecondaryText(this, typeId, stylingType)
    
    // Select tokens
    fun getSelectWhatIsHeader(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createPrimaryMediumText(this, typeId, stylingType)
    /**
     * Gives white size 16 text. createIconSectionText also yields white for a
     * SELECT_BANNER_GRID_ITEM styling type, but this getter does not go through it, so its colour
     * is the same whatever stylingType is.
     */
    fun getSelectBannerGridItem(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createWhiteBodyText(this, typeId, stylingType)
    
    // Header and title tokens
    fun getSectionTitleHeader(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createSecondarySubtitleText(this, typeId, stylingType)
    /**
     * The font is fixed to bold, so the type id has no effect on this token's result.
     */
    fun getSubSectionHeader(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createBoldPrimaryText(this, typeId, stylingType)
    /**
     * Same size (16) as getSmallHeader's factory, but in the primary colour instead of the
     * secondary one.
     */
    fun getSectionHeader(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createPrimaryBodyText(this, typeId, stylingType)
    fun getSmallHeader(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createSecondaryMediumText(this, typeId, stylingType)
    /**
     * Size 18 secondary text with the font type from the type id. getTitle3Text has the same size
     * and colour but a fixed regular font. getSmallText's factory builds values identical to this
     * one.
     */
    fun getLargeTitleText(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createSecondaryTitleText(this, typeId, stylingType)
    /**
     * Passes SEMI_BOLD_FONT as a second argument to resolveFontType together with the type id.
     * getCellHeaderText's factory does the same, with the secondary colour instead of the primary
     * one.
     */
    fun getHeadlineText(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createSemiBoldPrimaryBodyText(this, typeId, stylingType)
    /**
     * Fixed regular font at size 32 in the secondary colour. It shares the largest size here only
     * with the white Roboto banner title.
     */
    fun getTitle1Text(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createSecondaryHeadlineText(this, typeId, stylingType)
    /**
     * Fixed semi-bold, size 20, secondary colour. The type id is never consulted.
     */
    fun getTitle2Text(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createSecondarySubHeadText(this, typeId, stylingType)
    fun getTitle3Text(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createRegularSecondaryLargeText(this, typeId, stylingType)
    fun getSmallText(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createSecondaryLargeFontText(this, typeId, stylingType)
    /**
     * Secondary size 16 with the font type from the type id. createSecondaryParagraphText, behind
     * getCellSubtitleText, and createSecondaryMediumText, behind getSmallHeader, build identical
     * values.
     */
    fun getBodyText(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createDynamicSecondaryBodyText(this, typeId, stylingType)
    fun getSubHeadText(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createSecondaryLabelText(this, typeId, stylingType)
    /**
     * The only getter whose default branches on the parsed TypeID. A link gets brand-coloured size
     * 14 text. NEW_LINE gets a TextStyling with every constructor default. Every other result gets
     * tertiary size 12 text.
     */
    fun getCaptionText(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createTypeStyledText(this, typeId, stylingType)
    fun getTitle4Text(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createSecondaryCaptionText(this, typeId, stylingType)
    /**
     * Tertiary size 14, centred. It is one of three tokens that set Center alignment explicitly.
     */
    fun getPageSubtitleText(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createTertiaryCenteredText(this, typeId, stylingType)
    fun getHeadingText(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createSemiBoldPrimaryTitleText(this, typeId, stylingType)
    /**
     * Fixed bold primary size 16, centred. Bold comes from the constant, not from the type id.
     */
    fun getParagraphText(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createPrimaryCenteredBoldText(this, typeId, stylingType)
    fun getSubHeadlineText(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createPrimarySmallFontText(this, typeId, stylingType)
    
    // Cell text tokens
    fun getCellSubtitleText(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createSecondaryParagraphText(this, typeId, stylingType)
    fun getCellDetailText(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createDynamicSecondarySmallText(this, typeId, stylingType)
    /**
     * Semi-bold is passed into resolveFontType here as well, with secondary size 16 text.
     */
    fun getCellHeaderText(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createSemiBoldSecondaryBodyText(this, typeId, stylingType)
    
    // Justify text tokens
    fun getJustifyTextLeft(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createBrandLeftAlignedText(this, typeId, stylingType)
    /**
     * The left and right justify tokens are identical except for their alignment. They are the
     * only defaults that set Left or Right.
     */
    fun getJustifyTextRight(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createBrandRightAlignedText(this, typeId, stylingType)
    
    // Sell-specific tokens
    fun getSellBigBannerTitleText(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createRobotoWhiteHeadlineText(this, typeId, stylingType)
    /**
     * Roboto with a fixed semi-bold font in white at size 14. Neither argument changes the result.
     */
    fun getSellBigBannerShareText(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createRobotoWhiteLabelText(this, typeId, stylingType)
    /**
     * Fixed regular font at size 12 in the error colour. It is smaller than getErrorSubHeadText,
     * which uses size 14 with a type-id font.
     */
    fun getSellListingPricePoorText(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createErrorCaptionText(this, typeId, stylingType)
    /**
     * Fixed bold brand-coloured text at size 16. The type id is ignored for the font.
     */
    fun getSellEstimatedPriceRange(typeId: String?, stylingType: String?): TextStyling =
        TextStyleFactory.createBoldBrandText(this, typeId, stylingType)
    
    /**
     * Default text stylings used by implementations of [TextStyleProvider]
     */
    @Instrumented
    object TextStyleFactory {

        // JvmStatic lets Java callers reach each factory as a static method on TextStyleFactory
        // without going through the object instance.
        @JvmStatic
        fun createSuccessSmallText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            // FontTypeResolver is textstyle.TextStyleFactory under an alias. The alias keeps it
            // apart from this nested object, which would otherwise share its name.
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = 14.0f,
                color = ColorUtils.tqStateSuccess
            )
        }

        @JvmStatic
        fun createSecondaryLabelText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = 14.0f,
                color = ColorUtils.tqTextSecondary
            )
        }

        @JvmStatic
        fun createSecondarySubtitleText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = 20.0f,
                color = ColorUtils.tqTextSecondary
            )
        }

        // Roboto regular in white at size 32. Every value is a constant, so the same styling comes
        // back for any input.
        @JvmStatic
        fun createRobotoWhiteHeadlineText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.Roboto,
                fontType = FontType.REGULAR_FONT,
                fontSize = 32.0f,
                color = ColorUtils.tqWhite
            )
        }

        @JvmStatic
        fun createSemiBoldSecondaryBodyText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            // The second argument handed to resolveFontType is the only difference from
            // createDynamicSecondaryBodyText's values.
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId, FontType.SEMI_BOLD_FONT),
                fontSize = 16.0f,
                color = ColorUtils.tqTextSecondary
            )
        }

        @JvmStatic
        fun createErrorSmallText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = 14.0f,
                color = ColorUtils.tqStateError
            )
        }

        @JvmStatic
        fun createBrandRightAlignedText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = 14.0f,
                color = ColorUtils.tqBrand,
                textAlignment = TextAlignment.Right
            )
        }

        @JvmStatic
        fun createRobotoWhiteLabelText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.Roboto,
                fontType = FontType.SEMI_BOLD_FONT,
                fontSize = 14.0f,
                color = ColorUtils.tqWhite
            )
        }

        @JvmStatic
        fun createSecondaryLargeFontText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = 18.0f,
                color = ColorUtils.tqTextSecondary
            )
        }

        @JvmStatic
        fun createPrimarySmallFontText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = 14.0f,
                color = ColorUtils.tqTextPrimary
            )
        }

        // The type id itself is compared against the bold font name
        @JvmStatic
        fun createBoldAwareSecondaryText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            // Worked case: if typeId equals FontType.BOLD_FONT.font, the colour is
            // tqTextSecondary. With a null typeId, or any other string, the colour is
            // tqTextPrimary unless that font value is itself null. The font type is resolved
            // independently of this check.
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = 14.0f,
                color = if (typeId == FontType.BOLD_FONT.font) ColorUtils.tqTextSecondary else ColorUtils.tqTextPrimary
            )
        }

        @JvmStatic
        fun createIconSectionText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            // The only factory that reads stylingType. It is parsed once into
            // StylingTextIconSection, and only the colour depends on it.
            val stylingTextIconSection = StylingTextIconSection.fromString(stylingType)
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = 14.0f,
                color = when (stylingTextIconSection) {
                    // Both banner variants give white. The what-is header gives brand. Any other
                    // parse result, including whatever fromString returns for a null or unknown
                    // string, falls through to the secondary colour.
                    StylingTextIconSection.SELECT_BANNER_GRID_ITEM -> ColorUtils.tqWhite
                    StylingTextIconSection.SELECT_BANNER_ITEM -> ColorUtils.tqWhite
                    StylingTextIconSection.SELECT_WHAT_IS_HEADER -> ColorUtils.tqBrand
                    else -> ColorUtils.tqTextSecondary
                }
            )
        }

        // Fixed semi-bold at size 20 in the secondary colour. Compare
        // createSemiBoldPrimaryTitleText, which differs only in using the primary colour.
        @JvmStatic
        fun createSecondarySubHeadText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontType.SEMI_BOLD_FONT,
                fontSize = 20.0f,
                color = ColorUtils.tqTextSecondary
            )
        }

        @JvmStatic
        fun createPrimaryBodyText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = 16.0f,
                color = ColorUtils.tqTextPrimary
            )
        }

        // createBoldPrimaryText and createBoldBrandText differ only in colour. Both fix the bold
        // font regardless of the type id.
        @JvmStatic
        fun createBoldPrimaryText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontType.BOLD_FONT,
                fontSize = 16.0f,
                color = ColorUtils.tqTextPrimary
            )
        }

        @JvmStatic
        fun createBoldBrandText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontType.BOLD_FONT,
                fontSize = 16.0f,
                color = ColorUtils.tqBrand
            )
        }

        @JvmStatic
        fun createDynamicSecondarySmallText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = 14.0f,
                color = ColorUtils.tqTextSecondary
            )
        }

        // Tertiary size 12 with a type-id font. These are the same values the else branch of
        // createTypeStyledText builds.
        @JvmStatic
        fun createTertiaryFootnoteText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = 12.0f,
                color = ColorUtils.tqTextTertiary
            )
        }

        // Builds the same values as createSecondaryLabelText: OpenSans, size 14, secondary colour
        // and a type-id font.
        @JvmStatic
        fun createSecondaryText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = 14.0f,
                color = ColorUtils.tqTextSecondary
            )
        }

        @JvmStatic
        fun createWhiteBodyText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = 16.0f,
                color = ColorUtils.tqWhite
            )
        }

        @JvmStatic
        fun createWarningSmallFontText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = 14.0f,
                color = ColorUtils.tqStateWarning
            )
        }

        // Semi-bold goes in as resolveFontType's second argument, alongside primary size 16.
        @JvmStatic
        fun createSemiBoldPrimaryBodyText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId, FontType.SEMI_BOLD_FONT),
                fontSize = 16.0f,
                color = ColorUtils.tqTextPrimary
            )
        }

        @JvmStatic
        fun createErrorCaptionText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontType.REGULAR_FONT,
                fontSize = 12.0f,
                color = ColorUtils.tqStateError
            )
        }

        // Apart from alignment, this matches createBrandRightAlignedText exactly.
        @JvmStatic
        fun createBrandLeftAlignedText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = 14.0f,
                color = ColorUtils.tqBrand,
                textAlignment = TextAlignment.Left
            )
        }

        @JvmStatic
        fun createSecondaryTitleText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = 18.0f,
                color = ColorUtils.tqTextSecondary
            )
        }

        @JvmStatic
        fun createTertiaryCenteredText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = 14.0f,
                color = ColorUtils.tqTextTertiary,
                textAlignment = TextAlignment.Center
            )
        }

        @JvmStatic
        fun createPrimaryCenteredBoldText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontType.BOLD_FONT,
                fontSize = 16.0f,
                color = ColorUtils.tqTextPrimary,
                textAlignment = TextAlignment.Center
            )
        }

        // Size 32 with a fixed regular font. The type id does not reach the font type.
        @JvmStatic
        fun createSecondaryHeadlineText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontType.REGULAR_FONT,
                fontSize = 32.0f,
                color = ColorUtils.tqTextSecondary
            )
        }

        @JvmStatic
        fun createSecondaryCaptionText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontType.REGULAR_FONT,
                fontSize = 14.0f,
                color = ColorUtils.tqTextSecondary
            )
        }

        @JvmStatic
        fun createDynamicSecondaryBodyText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = 16.0f,
                color = ColorUtils.tqTextSecondary
            )
        }
        
        @JvmStatic
        fun createSecondaryParagraphText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = 16.0f,
                color = ColorUtils.tqTextSecondary
            )
        }

        // Only family, font type, size and colour are passed to the constructor. Any other
        // property of defaultTextStyle, such as textAlignment, is not carried over and takes the
        // constructor's default. For example, a non-link id with a centred size 16 default keeps
        // its size 16 and colour but loses the centring.
        @JvmStatic
        fun createDefaultBasedText(provider: TextStyleProvider, typeId: String?, defaultTextStyle: TextStyling): TextStyling {
            // The family and size are copied unchanged, while the font type is always recomputed
            // from typeId. A bold defaultTextStyle therefore ends up with whatever font type the
            // resolver gives for that id.
            return TextStyling(
                fontFamily = defaultTextStyle.fontFamily,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = defaultTextStyle.fontSize,
                color = when (TypeID.fromString(typeId)) {
                    // Only LINK replaces the colour with brand. Every other parse result keeps
                    // defaultTextStyle.color.
                    TypeID.LINK -> ColorUtils.tqBrand
                    else -> defaultTextStyle.color
                }
            )
        }

        @JvmStatic
        fun createTypeStyledText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            // The parsed type picks the whole styling, not just one field. Any value other than
            // LINK or NEW_LINE, including a null from fromString, takes the else branch.
            return when (TypeID.fromString(typeId)) {
                TypeID.LINK -> {
                    // A link gets size 14 brand text, 2 points larger than the else branch's size
                    // 12.
                    TextStyling(
                        fontFamily = FontFamily.OpenSans,
                        fontType = FontTypeResolver.resolveFontType(typeId),
                        fontSize = 14.0f,
                        color = ColorUtils.tqBrand
                    )
                }
                TypeID.NEW_LINE -> {
                    // No arguments are given, so family, font type, size, colour and alignment all
                    // come from TextStyling's own defaults, not from this object's values.
                    TextStyling()
                }
                else -> {
                    // The fallback caption styling is tertiary size 12 with the font type still
                    // resolved from typeId.
                    TextStyling(
                        fontFamily = FontFamily.OpenSans,
                        fontType = FontTypeResolver.resolveFontType(typeId),
                        fontSize = 12.0f,
                        color = ColorUtils.tqTextTertiary
                    )
                }
            }
        }

        // Fixed semi-bold in the primary colour at size 20, the largest primary-coloured size in
        // this object.
        @JvmStatic
        fun createSemiBoldPrimaryTitleText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontType.SEMI_BOLD_FONT,
                fontSize = 20.0f,
                color = ColorUtils.tqTextPrimary
            )
        }

        // Fixed regular font at size 18 in the secondary colour. createSecondaryTitleText uses the
        // same size and colour but resolves the font from typeId.
        @JvmStatic
        fun createRegularSecondaryLargeText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontType.REGULAR_FONT,
                fontSize = 18.0f,
                color = ColorUtils.tqTextSecondary
            )
        }

        @JvmStatic
        fun createSecondaryMediumText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = 16.0f,
                color = ColorUtils.tqTextSecondary
            )
        }

        // Primary size 14 with a type-id font, identical to createPrimarySmallFontText's values.
        @JvmStatic
        fun createPrimaryDetailText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = 14.0f,
                color = ColorUtils.tqTextPrimary
            )
        }

        // Primary size 16 with a type-id font, identical to createPrimaryBodyText's values.
        @JvmStatic
        fun createPrimaryMediumText(provider: TextStyleProvider, typeId: String?, stylingType: String?): TextStyling {
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = FontTypeResolver.resolveFontType(typeId),
                fontSize = 16.0f,
                color = ColorUtils.tqTextPrimary
            )
        }
    }
}
