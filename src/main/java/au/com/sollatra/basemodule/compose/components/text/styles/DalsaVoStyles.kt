/*
 * Maps a style id string to a TextStyling. The id is turned into a StylingDalsaVoID constant,
 * which picks one getter on a TextStyleProvider; typeId and stylingType are passed through
 * unchanged. Because resolveStyle is an extension declared inside the companion object, a caller
 * needs both a TextStyleProvider receiver and the companion in scope to call it. Several constants
 * share one getter, so changing a getter changes every id routed to it.
 */
package au.com.sollatra.basemodule.compose.components.text.styles

import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.StylingDalsaVoID
import au.com.sollatra.basemodule.sectionview.approved.model.StylingDalsaVoID.*

class DalsaVoStyles {

    companion object {
        fun TextStyleProvider.resolveStyle(
            styleId: String?,
            typeId: String?,
            stylingType: String?,
            defaultTextStyle: TextStyling
        ): TextStyling {
            // styleId is read only here; later branches see just the enum, so any two strings that
            // fromId maps to the same constant style identically.
            val stylingDalsaVoId = StylingDalsaVoID.fromId(styleId)
            // Because an else branch exists, a new StylingDalsaVoID constant with no branch of
            // its own still compiles and renders with the default style.
            return when (stylingDalsaVoId) {
                // HEAD_LINE_TEXT, HEAD_LINE_PLAIN_TEXT, SECTION_BODY and SECTION_TITLE all resolve
                // through getHeadlineText, so an edit to that getter restyles all four.
                HEAD_LINE_TEXT -> getHeadlineText(typeId, stylingType)
                LARGE_TITLE_TEXT -> getLargeTitleText(typeId, stylingType)
                SMALL_TEXT -> getSmallText(typeId, stylingType)
                SMALL_HEADER -> getSmallHeader(typeId, stylingType)
                TITLE_HEADER -> getSectionTitleHeader(typeId, stylingType)
                HEAD_LINE_PLAIN_TEXT -> getHeadlineText(typeId, stylingType)
                CAPTION_TEXT -> getCaptionText(typeId, stylingType)
                CELL_SUBTITLE_TEXT -> getCellSubtitleText(typeId, stylingType)
                CELL_HEADER_TEXT -> getCellHeaderText(typeId, stylingType)
                CELL_DETAIL_TEXT -> getCellDetailText(typeId, stylingType)
                // Comma-separated constants share a single branch. For example, SECONDARY and
                // SECONDARY_TEXT give the same result, and BOLD_LINK and SECTION_PLAIN_WEB_LINK
                // below do the same.
                SECONDARY, SECONDARY_TEXT -> getSecondaryText(typeId, stylingType)
                TITLE1_TEXT -> getTitle1Text(typeId, stylingType)
                TITLE2_TEXT -> getTitle2Text(typeId, stylingType)
                TITLE3_TEXT -> getTitle3Text(typeId, stylingType)
                TITLE4_TEXT -> getTitle4Text(typeId, stylingType)
                BODY_TEXT -> getBodyText(typeId, stylingType)
                SUB_HEAD_TEXT -> getSubHeadText(typeId, stylingType)
                SECTION_HEADER -> getSectionHeader(typeId, stylingType)
                // A link id gets no separate handling here: both link constants go through the
                // provider's plain web link getter like any other style.
                BOLD_LINK, SECTION_PLAIN_WEB_LINK -> getPlainWebLink(
                    typeId,
                    stylingType
                )
                JUSTIFY_TEXT_RIGHT -> getJustifyTextRight(typeId, stylingType)
                JUSTIFY_TEXT_LEFT -> getJustifyTextLeft(typeId, stylingType)
                SECONDARY_CAPTION_TEXT -> getSecondaryCaptionText(
                    typeId,
                    stylingType
                )
                SELECT_BANNER_GRID_ITEM -> getSelectBannerGridItem(
                    typeId,
                    stylingType
                )
                SELECT_WHAT_IS_HEADER -> getSelectWhatIsHeader(typeId, stylingType)
                SUB_HEADLINE_TEXT -> getSubHeadlineText(typeId, stylingType)
                ERROR_SUBHEAD_TEXT -> getErrorSubHeadText(typeId, stylingType)
                WARNING_SUBHEAD_TEXT -> getWarningSubHeadText(typeId, stylingType)
                GREEN_INFO_SUBHEAD_TEXT -> getGreenInfoSubHeadText(
                    typeId,
                    stylingType
                )
                // SECTION_BODY and SECTION_TITLE reuse the headline getter rather than a
                // section-specific one.
                SECTION_BODY,
                SECTION_TITLE -> getHeadlineText(typeId, stylingType)

                SUB_SECTION_HEADER -> getSubSectionHeader(typeId, stylingType)
                // SECTION_SUBTITLE reuses the SUB_HEADLINE_TEXT getter, so the two stay in step.
                SECTION_SUBTITLE -> getSubHeadlineText(typeId, stylingType)
                PARAGRAPH -> getParagraphText(typeId, stylingType)
                HEADING -> getHeadingText(typeId, stylingType)
                PAGE_SUBTITLE -> getPageSubtitleText(typeId, stylingType)
                // The getters for the SELL_ constants are called the same way as every other
                // branch, with only typeId and stylingType.
                SELL_LISTING_PRICE_POOR_TEXT -> getSellListingPricePoorText(
                    typeId,
                    stylingType
                )

                SELL_ESTIMATED_PRICE_RANGE -> getSellEstimatedPriceRange(
                    typeId,
                    stylingType
                )

                SELL_BIG_BANNER_SHARE_TEXT -> getSellBigBannerShareText(
                    typeId,
                    stylingType
                )

                SELL_BIG_BANNER_TITLE_TEXT -> getSellBigBannerTitleText(
                    typeId,
                    stylingType
                )

                // Unknown or missing style ids fall back to the default text style
                else -> {
                    // Only this branch reads defaultTextStyle, and it passes typeId but not
                    // stylingType. For any matched id, the caller's default is ignored entirely.
                    getDefault(typeId, defaultTextStyle)
                }
            }
        }
    }
}
