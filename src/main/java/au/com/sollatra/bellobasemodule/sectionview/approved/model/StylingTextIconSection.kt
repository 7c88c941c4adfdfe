/*
 * Maps styling identifier strings to named text and icon sections; from matches the exact,
 * case-sensitive id and returns null otherwise.
 */
package au.com.sollatra.bellobasemodule.sectionview.approved.model

enum class StylingTextIconSection(val id: String) {
    TOP_TEXT_ICON("topTextIcon"),
    TOP_ALIGNED_SECTION("topAlignedSection"),
    SUB_HEAD_TEXT("subHeadText"),
    SELECT_RESERVE_PRICE_CONTAINER("selectReservePriceContainer"),
    SELECT_BANNER_ITEM("selectBannerItem"),
    SELECT_WHAT_IS_ITEM("selectWhatIsItem"),
    SELECT_BANNER_GRID_ITEM("selectBannerGridItem"),
    SELECT_WHAT_IS_HEADER("selectWhatIsHeader"),
    /**
     * Its id lacks the select prefix that the constant name carries.
     */
    SELECT_ANCAP_RATING("ancapRating"),
    HEAD_LINE_TEXT("headlineText"),
    TOOLTIP_TITLE_TEXT("tooltipTitleText"),
    TOOLTIP_BODY_TEXT("tooltipBodyText"),
    TOOLTIP_LINK_TEXT("tooltipLinkText"),
    SECTION_BODY("sectionBody");

    companion object {
        fun from(id: String?) = values().find { it.id == id }

        /**
         * True when the receiver is null and the id is null or unknown, since from yields null for
         * both.
         */
        fun StylingTextIconSection?.isEqualTo(id: String?) = from(id) == this
    }
}
