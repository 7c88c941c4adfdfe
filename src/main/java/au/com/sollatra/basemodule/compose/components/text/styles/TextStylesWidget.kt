/*
 * Maps widget ids to text styling: each enum constant carries a widget id string and is itself a
 * TextStyleProvider, so a caller holding a constant asks it for a named style with a type id and
 * styling type. Every override first calls the TextStyleProvider implementation through super. It
 * then changes fontSize, fontWeight or color on the returned TextStyling inside apply and returns
 * that same object. Getters that a constant does not override fall through to the interface
 * unchanged, and DEFAULT overrides none.
 */
package au.com.sollatra.basemodule.compose.components.text.styles

import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.approved.model.TypeID

/**
 * This class is used to map every widget id to one specific implementation of [TextStyleProvider].
 */
enum class TextStylesWidget(val widgetId: String) : TextStyleProvider {
    /**
     * HMC changes colours only: its default, caption and sub-head styles keep the size and weight
     * that the interface produced.
     */
    HMC(widgetId = "hmc") {
        // Properties not set in the apply block, here size and weight, keep whatever the interface
        // default built from defaultTextStyle.
        override fun getDefault(typeId: String?, defaultTextStyle: TextStyling): TextStyling {
            return super.getDefault(typeId, defaultTextStyle).apply {
                // Link text takes the brand colour and every other type takes the primary text
                // colour. The same rule is repeated in BUYING and in MINOLIO's getPlainWebLink,
                // so a change here should be matched there.
                color = if(TypeID.fromId(typeId) == TypeID.LINK) ColorUtils.tqBrand else ColorUtils.tqTextPrimary
            }
        }

        // The colour is the primary text colour whatever typeId or stylingType hold; both are only
        // passed on to the interface.
        override fun getCaptionText(typeId: String?, stylingType: String?): TextStyling {
            return super.getCaptionText(typeId, stylingType).apply {
                color = ColorUtils.tqTextPrimary
            }
        }

        override fun getSubHeadText(typeId: String?, stylingType: String?): TextStyling {
            return super.getSubHeadText(typeId, stylingType).apply {
                color = ColorUtils.tqTextPrimary
            }
        }
    },
    /**
     * BUYING repeats HMC's default, sub-head and caption colours and adds a sub-section header
     * override, which is the one style where BUYING and HMC differ.
     */
    BUYING(widgetId = "buying") {
        override fun getDefault(typeId: String?, defaultTextStyle: TextStyling): TextStyling {
            return super.getDefault(typeId, defaultTextStyle).apply {
                color = if(TypeID.fromId(typeId) == TypeID.LINK) ColorUtils.tqBrand else ColorUtils.tqTextPrimary
            }
        }

        override fun getSubHeadText(typeId: String?, stylingType: String?): TextStyling {
            return super.getSubHeadText(typeId, stylingType).apply {
                color = ColorUtils.tqTextPrimary
            }
        }

        // Only size and weight are set, so the colour stays as the interface produced it; whatever
        // the base size, the result is 22f semi-bold.
        override fun getSubSectionHeader(typeId: String?, stylingType: String?): TextStyling {
            return super.getSubSectionHeader(typeId, stylingType).apply {
                fontSize = 22f
                fontWeight = FontType.SEMI_BOLD_FONT
            }
        }

        override fun getCaptionText(typeId: String?, stylingType: String?): TextStyling {
            return super.getCaptionText(typeId, stylingType).apply {
                color = ColorUtils.tqTextPrimary
            }
        }
    },
    /**
     * Most MINOLIO overrides set size, weight and colour together, so only other properties come
     * from the interface; the title 1 and title 2 overrides set no weight and keep the interface
     * weight.
     */
    MINOLIO(widgetId = "minolio") {
        // Secondary text and small text differ only in size: 12f here against 14f in getSmallText,
        // both regular in the secondary colour.
        override fun getSecondaryText(typeId: String?, stylingType: String?): TextStyling {
            return super.getSecondaryText(typeId, stylingType).apply {
                fontSize = 12f
                fontWeight = FontType.REGULAR_FONT
                color = ColorUtils.tqTextSecondary
            }
        }

        override fun getSmallText(typeId: String?, stylingType: String?): TextStyling {
            return super.getSmallText(typeId, stylingType).apply {
                fontSize = 14f
                fontWeight = FontType.REGULAR_FONT
                color = ColorUtils.tqTextSecondary
            }
        }

        // Unlike the other MINOLIO overrides, the colour depends on typeId: a type id that
        // TypeID.fromId maps to LINK gives the brand colour and any other result gives the primary
        // text colour, both at 14f semi-bold.
        override fun getPlainWebLink(typeId: String?, stylingType: String?): TextStyling {
            return super.getPlainWebLink(typeId, stylingType).apply {
                fontSize = 14f
                fontWeight = FontType.SEMI_BOLD_FONT
                color = if(TypeID.fromId(typeId) == TypeID.LINK) ColorUtils.tqBrand else ColorUtils.tqTextPrimary
            }
        }

        // Cell subtitle is 12f regular, while cell detail and cell header below are 14f semi-bold,
        // all in the primary colour.
        override fun getCellSubtitleText(typeId: String?, stylingType: String?): TextStyling {
            return super.getCellSubtitleText(typeId, stylingType).apply {
                fontSize = 12f
                fontWeight = FontType.REGULAR_FONT
                color = ColorUtils.tqTextPrimary
            }
        }

        override fun getCellDetailText(typeId: String?, stylingType: String?): TextStyling {
            return super.getCellDetailText(typeId, stylingType).apply {
                fontSize = 14f
                fontWeight = FontType.SEMI_BOLD_FONT
                color = ColorUtils.tqTextPrimary
            }
        }

        override fun getCellHeaderText(typeId: String?, stylingType: String?): TextStyling {
            return super.getCellHeaderText(typeId, stylingType).apply {
                fontSize = 14f
                fontWeight = FontType.SEMI_BOLD_FONT
                color = ColorUtils.tqTextPrimary
            }
        }

        // Section header and sub-section header give the same 14f semi-bold primary result,
        // whereas BUYING sets the sub-section header to 22f.
        override fun getSectionHeader(typeId: String?, stylingType: String?): TextStyling {
            return super.getSectionHeader(typeId, stylingType).apply {
                fontSize = 14f
                fontWeight = FontType.SEMI_BOLD_FONT
                color = ColorUtils.tqTextPrimary
            }
        }

        override fun getSubSectionHeader(typeId: String?, stylingType: String?): TextStyling {
            return super.getSubSectionHeader(typeId, stylingType).apply {
                fontSize = 14f
                fontWeight = FontType.SEMI_BOLD_FONT
                color = ColorUtils.tqTextPrimary
            }
        }

        override fun getSubHeadlineText(typeId: String?, stylingType: String?): TextStyling {
            return super.getSubHeadlineText(typeId, stylingType).apply {
                fontSize = 14f
                fontWeight = FontType.SEMI_BOLD_FONT
                color = ColorUtils.tqTextPrimary
            }
        }

        // Title sizes go 28f, 20f, 20f, 14f from title 1 to title 4; titles 2 and 3 share 20f and
        // differ only in weight, because title 2 keeps the interface weight while title 3 is
        // semi-bold.
        override fun getTitle1Text(typeId: String?, stylingType: String?): TextStyling {
            return super.getTitle1Text(typeId, stylingType).apply {
                fontSize = 28f
                color = ColorUtils.tqTextPrimary
            }
        }

        override fun getTitle2Text(typeId: String?, stylingType: String?): TextStyling {
            return super.getTitle2Text(typeId, stylingType).apply {
                fontSize = 20f
                color = ColorUtils.tqTextPrimary
            }
        }

        override fun getTitle3Text(typeId: String?, stylingType: String?): TextStyling {
            return super.getTitle3Text(typeId, stylingType).apply {
                fontSize = 20f
                fontWeight = FontType.SEMI_BOLD_FONT
                color = ColorUtils.tqTextPrimary
            }
        }

        // This uses the warning state colour rather than a text colour, so title 4 reads
        // differently from the other MINOLIO headers, which share its 14f semi-bold.
        override fun getTitle4Text(typeId: String?, stylingType: String?): TextStyling {
            return super.getTitle4Text(typeId, stylingType).apply {
                fontSize = 14f
                fontWeight = FontType.SEMI_BOLD_FONT
                color = ColorUtils.tqStateWarning
            }
        }

        // MINOLIO's caption is 14f semi-bold, larger than its 12f sub-head and paragraph text,
        // whereas HMC and BUYING change only the caption colour.
        override fun getCaptionText(typeId: String?, stylingType: String?): TextStyling {
            return super.getCaptionText(typeId, stylingType).apply {
                fontSize = 14f
                fontWeight = FontType.SEMI_BOLD_FONT
                color = ColorUtils.tqTextPrimary
            }
        }

        // Gives the same 12f regular primary result as the cell subtitle style.
        override fun getSubHeadText(typeId: String?, stylingType: String?): TextStyling {
            return super.getSubHeadText(typeId, stylingType).apply {
                fontSize = 12f
                fontWeight = FontType.REGULAR_FONT
                color = ColorUtils.tqTextPrimary
            }
        }

        // Builds on the base paragraph style; the result is 12f, regular, secondary colour.
        override fun getParagraphText(typeId: String?, stylingType: String?): TextStyling {
            return super.getParagraphText(typeId, stylingType).apply {
                fontSize = 12f
                fontWeight = FontType.REGULAR_FONT
                color = ColorUtils.tqTextSecondary
            }
        }

        // The error state colour is applied here, unlike every other MINOLIO style, which uses
        // a primary or secondary text colour.
        override fun getSmallHeader(typeId: String?, stylingType: String?): TextStyling {
            return super.getSmallHeader(typeId, stylingType).apply {
                fontSize = 12f
                fontWeight = FontType.REGULAR_FONT
                color = ColorUtils.tqStateError
            }            
        }

    },
    /**
     * With no body, every getter of DEFAULT runs the TextStyleProvider implementation, so its
     * styles match what the other constants receive from super before their apply blocks run.
     */
    DEFAULT(widgetId = "default");
}
