/*
 * Enumerates the section styling ids that SectionContainerViewData turns its stylingId into.
 */
package au.com.sollatra.basemodule.sectionview.elrorel.model

/**
 * List of possible styling types.
 */
enum class StylingIDType(val stylingId: String) {
    INFO_SECTION("infoSection"),
    SELECT_REPORT_BORDERED_SECTION("selectReportBorderedSection"),
    CARD_SECTION("cardSection"),
    TRANSPARENT_SECTION("transparentSection"),
    CENTERED_CONTENT("centeredContent"),
    TOOLTIP_TITLE_TEXT("tooltipTitleText"),
    TOOLTIP_BODY_TEXT("tooltipBodyText"),
    TOOLTIP_LINK_TEXT("tooltipLinkText"),
    INSTANT_OFFER_CARD_SECTION("talraDorCardSection"),
    HMC_GARAGE_CAR_SELECT_SEARCH("hmcGarageCarSelectSearchSection"),
    GLOBAL_MEMBERSHIP_TWO_FACTOR("dordaDorTwoFactor"),
    MY_ACCOUNT_BARCODE_SMALL_TEXT("myAccountBarcodeSmallText"),
    DRIVA_THANK_YOU_TILE_FOOTER("drivaThankYouTileFooter"),
    MY_ACCOUNT_DISCLAIMER("myAccountDisclaimer");

    companion object {
        /**
         * Exact, case-sensitive match over all entries; an unknown or null id returns null, so
         * callers must allow for a missing style: "cardSection" gives CARD_SECTION, but
         * "CardSection" gives null.
         */
        fun fromStylingId(id: String?): StylingIDType? = StylingIDType.entries.find { it.stylingId == id }
    }
}
