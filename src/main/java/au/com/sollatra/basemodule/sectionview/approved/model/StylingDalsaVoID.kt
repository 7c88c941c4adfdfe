/*
 * Turns the API's text style ids into constants only through from. It scans the entries in
 * declaration order and returns the first whose id equals the input exactly, and fromId just
 * forwards to it. Unlike FontType.fromValue, this lookup does not ignore case and does not accept
 * the entry name.
 */
package au.com.sollatra.basemodule.sectionview.approved.model

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The text styles the API can ask for by styling id; id is the name the API uses for each.
 */
@Instrumented
enum class StylingDalsaVoID(val id: String) {
    HEAD_LINE_TEXT("headlineText"),
    HEAD_LINE_PLAIN_TEXT("headlinePlainText"),
    /**
     * These two ids differ only in the case of one letter, and the constant names cross them over.
     * SUB_HEAD_LINE_TEXT holds "subHeadlineText" and SUB_HEADLINE_TEXT holds "subHeadLineText".
     * Only the case-sensitive lookup keeps them apart.
     */
    SUB_HEAD_LINE_TEXT("subHeadlineText"),
    SUB_HEADLINE_TEXT("subHeadLineText"),
    SUB_HEAD_TEXT("subHeadText"),
    LARGE_TITLE_TEXT("largeTitleText"),
    TITLE_HEADER("titleHeader"),
    TITLE1_TEXT("title1Text"),
    TITLE2_TEXT("title2Text"),
    TITLE3_TEXT("title3Text"),
    TITLE4_TEXT("title4Text"),
    TITLE5_TEXT("title5Text"),
    SMALL_TEXT("smallText"),
    SMALL_HEADER("smallHeader"),
    CAPTION_TEXT("captionText"),
    SECONDARY_CAPTION_TEXT("secondaryCaptionText"),
    CELL_SUBTITLE_TEXT("cellSubtitleText"),
    CELL_HEADER_TEXT("cellHeaderText"),
    CELL_DETAIL_TEXT("cellDetailText"),
    /**
     * "secondary" and "secondaryText" are separate ids, so an API value must name the one it
     * means.
     */
    SECONDARY("secondary"),
    SECONDARY_TEXT("secondaryText"),
    BODY_TEXT("bodyText"),
    SECTION_HEADER("sectionHeader"),
    SUB_SECTION_HEADER("subSectionHeader"),
    SECTION_TITLE("sectionTitle"),
    SECTION_SUBTITLE("sectionSubtitle"),
    SECTION_BODY("sectionBody"),
    SECTION_PLAIN_WEB_LINK("sectionPlainWebLink"),
    JUSTIFY_TEXT_RIGHT("justifyTextRight"),
    JUSTIFY_TEXT_LEFT("justifyTextLeft"),
    SELECT_BANNER_GRID_ITEM("selectBannerGridItem"),
    SELECT_WHAT_IS_HEADER("selectWhatIsHeader"),
    /**
     * The H is upper case here, so "errorSubheadText" finds no entry and from returns null.
     */
    ERROR_SUBHEAD_TEXT("errorSubHeadText"),
    WARNING_SUBHEAD_TEXT("warningSubHeadText"),
    GREEN_INFO_SUBHEAD_TEXT("greenInfoSubHeadText"),
    INSTANT_OFFER_PRICE_TEXT("instantOfferPriceText"),
    PARAGRAPH("paragraph"),
    HEADING("heading"),
    PAGE_SUBTITLE("pageSubtitle"),
    BOLD_LINK("boldLink"),
    SELL_LISTING_PRICE_POOR_TEXT("sellListingPricePoorText"),
    SELL_ESTIMATED_PRICE_RANGE("sellEstimatedPriceRange"),
    SELL_BIG_BANNER_SHARE_TEXT("sellBigBannerShareText"),
    SELL_BIG_BANNER_TITLE_TEXT("sellBigBannerTitleText"),
    ICON_TEXT_ICON("iconTextIcon"),
    PEOPLE_ALSO_ASK_QUESTION_LABEL("peopleAlsoAskQuestionLabel"),
    ITALIC_TEXT("italicText"),
    SUB_SECTION_BODY("subSectionBody"),
    INSTANT_OFFER_VEHICLE_TEXT("instantOfferVehicleText"),
    MY_ACCOUNT_SECTION_TITLE("myAccountSectionTitle"),
    MY_ACCOUNT_BARCODE_SMALL_TEXT("myAccountBarcodeSmallText"),
    INSTANT_OFFER_IMAGE_TEXT_BUTTON("instantOfferImageTextButton"),
    DRIVA_STATIC_TILE_HEADER("drivaStaticTileHeader");

    /**
     * Every id is distinct, so declaration order never changes which entry from returns.
     */
    companion object {
        /**
         * Exact, case-sensitive match. Null or unknown ids return null.
         */
        fun from(id: String?): StylingDalsaVoID? = entries.find { it.id == id }

        /**
         * Same lookup as from, with the same null result for a null or unknown id.
         */
        fun fromId(id: String?): StylingDalsaVoID? = from(id)
    }
}
