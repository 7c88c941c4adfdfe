/*
 * Turns a text style id into a TextStyling by choosing which getter of an ITextStyles to call. The
 * id string is first mapped to a StylingDalsaVoID value, and a when expression sends each known
 * value to one getter, passing typeId and stylingType through unchanged. Several ids share a
 * getter, and anything unmatched falls back to getDefault with a style the caller supplies. No
 * state is kept between calls.
 */
package au.com.sollatra.bellobasemodule.compose.components.text.styles

import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.bellobasemodule.sectionview.approved.model.StylingDalsaVoID

public class TextValueComponentStyle {
    public companion object {
        /**
         * Declared inside the companion object, so it has the companion as dispatch receiver and
         * ITextStyles as extension receiver; callers need both in scope, for example by calling
         * inside with(TextValueComponentStyle). defaultTextStyle is read only in the fallback
         * branch, and stylingType is not passed to getDefault.
         */
        public fun ITextStyles.getTextStyling(
            styleId: String?,
            typeId: String?,
            stylingType: String?,
            defaultTextStyle: TextStyling
        ): TextStyling {
            // The branch is chosen by the enum value that StylingDalsaVoID.from returns for
            // styleId, so a null or unrecognised id reaches the else branch unless from maps it to
            // one of the listed values.
            return when (StylingDalsaVoID.from(styleId)) {
                StylingDalsaVoID.HEAD_LINE_TEXT -> getHeadlineText(typeId, stylingType)
                StylingDalsaVoID.LARGE_TITLE_TEXT -> getLargeTitleText(typeId, stylingType)
                StylingDalsaVoID.SMALL_TEXT -> getSmallText(typeId, stylingType)
                StylingDalsaVoID.SMALL_HEADER -> getSmallHeader(typeId, stylingType)
                StylingDalsaVoID.TITLE_HEADER -> getSectionTitleHeader(typeId, stylingType)
                // Same getter as HEAD_LINE_TEXT, so both ids give the same styling for the same
                // typeId and stylingType.
                StylingDalsaVoID.HEAD_LINE_PLAIN_TEXT -> getHeadlineText(typeId, stylingType)
                StylingDalsaVoID.CAPTION_TEXT -> getCaptionText(typeId, stylingType)
                StylingDalsaVoID.CELL_SUBTITLE_TEXT -> getCellSubtitleText(typeId, stylingType)
                StylingDalsaVoID.CELL_HEADER_TEXT -> getCellHeaderText(typeId, stylingType)
                StylingDalsaVoID.CELL_DETAIL_TEXT -> getCellDetailText(typeId, stylingType)
                StylingDalsaVoID.SECONDARY -> getSecondaryText(typeId, stylingType)
                // SECONDARY and SECONDARY_TEXT act as aliases here; both call getSecondaryText.
                StylingDalsaVoID.SECONDARY_TEXT -> getSecondaryText(typeId, stylingType)
                StylingDalsaVoID.TITLE1_TEXT -> getTitle1Text(typeId, stylingType)
                StylingDalsaVoID.TITLE2_TEXT -> getTitle2Text(typeId, stylingType)
                StylingDalsaVoID.TITLE3_TEXT -> getTitle3Text(typeId, stylingType)
                StylingDalsaVoID.TITLE4_TEXT -> getTitle4Text(typeId, stylingType)
                StylingDalsaVoID.BODY_TEXT -> getBodyText(typeId, stylingType)
                StylingDalsaVoID.SUB_HEAD_TEXT -> getSubHeadText(typeId, stylingType)
                StylingDalsaVoID.SECTION_HEADER -> getSectionHeader(typeId, stylingType)
                StylingDalsaVoID.SECTION_PLAIN_WEB_LINK -> getPlainWebLink(typeId, stylingType)
                StylingDalsaVoID.JUSTIFY_TEXT_RIGHT -> getJustifyTextRight(
                    typeId,
                    stylingType
                )
                StylingDalsaVoID.JUSTIFY_TEXT_LEFT -> getJustifyTextLeft(typeId, stylingType)
                StylingDalsaVoID.SECONDARY_CAPTION_TEXT -> getSecondaryCaptionText(
                    typeId,
                    stylingType
                )
                StylingDalsaVoID.SELECT_BANNER_GRID_ITEM -> getSelectBannerGridItem(
                    typeId,
                    stylingType
                )
                StylingDalsaVoID.SELECT_WHAT_IS_HEADER -> getSelectWhatIsHeader(
                    typeId,
                    stylingType
                )
                StylingDalsaVoID.SUB_HEAD_LINE_TEXT -> getSubHeadlineText(typeId, stylingType)
                StylingDalsaVoID.ERROR_SUBHEAD_TEXT -> getErrorSubHeadText(typeId, stylingType)
                StylingDalsaVoID.WARNING_SUBHEAD_TEXT -> getWarningSubHeadText(
                    typeId,
                    stylingType
                )
                StylingDalsaVoID.GREEN_INFO_SUBHEAD_TEXT -> getGreenInfoSubHeadText(
                    typeId,
                    stylingType
                )
                // SECTION_BODY and SECTION_TITLE, like HEAD_LINE_TEXT and HEAD_LINE_PLAIN_TEXT,
                // reuse getHeadlineText, so changing that getter changes all four.
                StylingDalsaVoID.SECTION_BODY -> getHeadlineText(typeId, stylingType)
                StylingDalsaVoID.SECTION_TITLE -> getHeadlineText(typeId, stylingType)
                StylingDalsaVoID.SUB_SECTION_HEADER -> getSubSectionHeader(typeId, stylingType)
                // Shares getSubHeadlineText with SUB_HEAD_LINE_TEXT.
                StylingDalsaVoID.SECTION_SUBTITLE -> getSubHeadlineText(typeId, stylingType)
                StylingDalsaVoID.PARAGRAPH -> getParagraphText(typeId, stylingType)
                StylingDalsaVoID.HEADING -> getHeadingText(typeId, stylingType)
                StylingDalsaVoID.PAGE_SUBTITLE -> getPageSubtitleText(typeId, stylingType)
                else -> getDefault(typeId, defaultTextStyle)
            }
        }
    }
}
