/*
 * Picks per-widget text styling by mapping a widget id string to one of four enum constants, each
 * implementing ITextStyles. A caller gets a constant through from and then asks it for a named
 * style such as caption or title. An overriding constant first takes the interface's own result
 * via super, then changes fields on that object with apply, so only the fields it sets differ from
 * the base style. DEFAULT overrides nothing, so it returns whatever ITextStyles itself produces.
 */
package au.com.sollatra.bellobasemodule.compose.components.text.styles

import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.approved.model.TypeID

/**
 * widgetId is the key that from compares against. from checks HMC, BUYING and MINOLIO in that
 * order and the first equal id wins, so a repeated id would hide the later constant.
 */
enum class TextStylesWidget(
    val widgetId: String
): ITextStyles {
    /**
     * HMC only recolours. Caption and sub-head text are forced to TextPrimary, and the default
     * style's colour depends on the type id; size and weight stay as the base gives them.
     */
    HMC(widgetId = "hmc") {
        override fun getCaptionText(
            typeId: String?,
            stylingType: String?,
        ): TextStyling {
            // apply changes the object that super returned and hands back that same object, so
            // every field not set here passes through from the base style.
            return super.getCaptionText(typeId, stylingType).apply {
                color = ColorUtils.TextPrimary
            }
        }

        override fun getDefault(
            typeId: String?,
            defaultTextStyle: TextStyling
        ): TextStyling {
            return super.getDefault(typeId, defaultTextStyle).apply {
                // The colour is chosen on each call from the type id. A typeId that TypeID.from
                // resolves to LINK gets Brand; any other result gets TextPrimary.
                color = (
                    if (TypeID.from(typeId) == TypeID.LINK) {
                        ColorUtils.Brand
                    } else {
                        ColorUtils.TextPrimary
                    }
                )
            }
        }

        override fun getSubHeadText(
            typeId: String?,
            stylingType: String?
        ): TextStyling {
            return super.getSubHeadText(typeId, stylingType).apply {
                color = ColorUtils.TextPrimary
            }
        }
    },
    /**
     * BUYING repeats HMC's colour overrides for caption, default and sub-head text, and adds its
     * own sub-section header.
     */
    BUYING(widgetId = "buying") {
        override fun getCaptionText(
            typeId: String?,
            stylingType: String?,
        ): TextStyling {
            return super.getCaptionText(typeId, stylingType).apply {
                color = ColorUtils.TextPrimary
            }
        }

        override fun getDefault(
            typeId: String?,
            defaultTextStyle: TextStyling
        ): TextStyling {
            // This is the same LINK-to-Brand rule as HMC's getDefault, written out separately, so
            // a change to one does not reach the other.
            return super.getDefault(typeId, defaultTextStyle).apply {
                color = (
                    if (TypeID.from(typeId) == TypeID.LINK) {
                        ColorUtils.Brand
                    } else {
                        ColorUtils.TextPrimary
                    }
                )
            }
        }

        override fun getSubHeadText(
            typeId: String?,
            stylingType: String?
        ): TextStyling {
            return super.getSubHeadText(typeId, stylingType).apply {
                color = ColorUtils.TextPrimary
            }
        }

        override fun getSubSectionHeader(
            typeId: String?,
            stylingType: String?
        ): TextStyling {
            // BUYING enlarges sub-section headers to 22 semi-bold but keeps the base colour,
            // unlike MINOLIO, which also forces TextPrimary.
            return super.getSubSectionHeader(typeId, stylingType).apply {
                fontSize = 22f
                fontType = FontType.SEMI_BOLD_FONT
            }
        }
    },
    /**
     * MINOLIO sets size, and mostly weight and colour, explicitly on each style, so base
     * changes to those values mostly won't show here.
     */
    MINOLIO(widgetId = "minolio") {
        override fun getCaptionText(
            typeId: String?,
            stylingType: String?
        ): TextStyling {
            return super.getCaptionText(typeId, stylingType).apply {
                fontSize = 14f
                fontType = FontType.SEMI_BOLD_FONT
                color = ColorUtils.TextPrimary
            }
        }

        // Paragraph and small text are the only MINOLIO styles set to regular weight and
        // TextSecondary. They differ only in size, 12 versus 14.
        override fun getParagraphText(
            typeId: String?,
            stylingType: String?
        ): TextStyling {
            return super.getParagraphText(typeId, stylingType).apply {
                fontSize = 12f
                fontType = FontType.REGULAR_FONT
                color = ColorUtils.TextSecondary
            }
        }

        override fun getSecondaryText(
            typeId: String?,
            stylingType: String?
        ): TextStyling {
            return super.getSecondaryText(typeId, stylingType).apply {
                fontSize = 14f
                fontType = FontType.SEMI_BOLD_FONT
                color = ColorUtils.TextPrimary
            }
        }

        override fun getSectionHeader(
            typeId: String?,
            stylingType: String?
        ): TextStyling {
            return super.getSectionHeader(typeId, stylingType).apply {
                fontSize = 14f
                fontType = FontType.SEMI_BOLD_FONT
                color = ColorUtils.TextPrimary
            }
        }

        override fun getSmallHeader(
            typeId: String?,
            stylingType: String?
        ): TextStyling {
            return super.getSmallHeader(typeId, stylingType).apply {
                fontSize = 20f
                fontType = FontType.SEMI_BOLD_FONT
                color = ColorUtils.TextPrimary
            }
        }

        override fun getSmallText(
            typeId: String?,
            stylingType: String?
        ): TextStyling {
            return super.getSmallText(typeId, stylingType).apply {
                fontSize = 14f
                fontType = FontType.REGULAR_FONT
                color = ColorUtils.TextSecondary
            }
        }

        override fun getSubHeadlineText(
            typeId: String?,
            stylingType: String?
        ): TextStyling {
            return super.getSubHeadlineText(typeId, stylingType).apply {
                fontSize = 14f
                fontType = FontType.SEMI_BOLD_FONT
                color = ColorUtils.TextPrimary
            }
        }

        override fun getSubSectionHeader(
            typeId: String?,
            stylingType: String?
        ): TextStyling {
            return super.getSubSectionHeader(typeId, stylingType).apply {
                fontSize = 14f
                fontType = FontType.SEMI_BOLD_FONT
                color = ColorUtils.TextPrimary
            }
        }

        // Title 1 and Title 2 set size and colour but not fontType, so their weight still comes
        // from the base style.
        override fun getTitle1Text(
            typeId: String?,
            stylingType: String?
        ): TextStyling {
            return super.getTitle1Text(typeId, stylingType).apply {
                fontSize = 28f
                color = ColorUtils.TextPrimary
            }
        }

        override fun getTitle2Text(
            typeId: String?,
            stylingType: String?
        ): TextStyling {
            return super.getTitle2Text(typeId, stylingType).apply {
                fontSize = 20f
                color = ColorUtils.TextPrimary
            }
        }

        // Title 3 and Title 4 use StateWarning rather than TextPrimary. Both are semi-bold and
        // differ only in size, 20 versus 14.
        override fun getTitle3Text(
            typeId: String?,
            stylingType: String?
        ): TextStyling {
            return super.getTitle3Text(typeId, stylingType).apply {
                fontSize = 20f
                fontType = FontType.SEMI_BOLD_FONT
                color = ColorUtils.StateWarning
            }
        }

        override fun getTitle4Text(
            typeId: String?,
            stylingType: String?
        ): TextStyling {
            return super.getTitle4Text(typeId, stylingType).apply {
                fontSize = 14f
                fontType = FontType.SEMI_BOLD_FONT
                color = ColorUtils.StateWarning
            }
        }
    },
    /**
     * DEFAULT has no body, so every style comes straight from the ITextStyles implementations; it
     * is also the fallback that from returns.
     */
    DEFAULT(widgetId = "default");

    companion object {
        /**
         * Matches by exact, case-sensitive string equality, so from("buying") gives BUYING but
         * from("Buying") gives DEFAULT. from() passes null, which equals no constant's id, so it
         * yields DEFAULT, as does any unknown id. "default" is not checked directly but still
         * reaches DEFAULT through the else branch.
         */
        fun from(widgetId: String? = null): TextStylesWidget {
            return when (widgetId) {
                HMC.widgetId ->  HMC
                BUYING.widgetId ->  BUYING
                MINOLIO.widgetId ->  MINOLIO
                else -> DEFAULT
            }
        }
    }
}
