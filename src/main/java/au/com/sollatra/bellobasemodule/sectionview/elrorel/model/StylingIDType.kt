/*
 * Maps styling id strings to enum constants so a section can pick a style for its elements. Each
 * constant stores its own id string. The from function compares the given id against each stored
 * id in turn and returns the first constant that matches.
 */
package au.com.sollatra.bellobasemodule.sectionview.elrorel.model

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Styling ids used to style elements on this section, use the
 * from function to get the type for a styling id
 */
@Suppress("CyclomaticComplexMethod")
@Instrumented
enum class StylingIDType(val stylingId: String) {
    INFO_SECTION("infoSection"),
    SELECT_REPORT_BORDERED_SECTION("selectReportBorderedSection"),
    CARD_SECTION("cardSection"),
    TRANSPARENT_SECTION("transparentSection"),
    CENTERED_CONTENT("centeredContent"),
    TOOLTIP_TITLE_TEXT("tooltipTitleText"),
    TOOLTIP_BODY_TEXT("tooltipBodyText"),
    TOOLTIP_LINK_TEXT("tooltipLinkText"),
    /**
     * Ids are not derived from constant names, and this id does not follow the name, so look up by
     * stylingId.
     */
    GLOBAL_MEMBERSHIP_TWO_FACTOR("dordaDorTwoFactor");

    companion object {
        /**
         * Matching is exact and case-sensitive. "cardSection" gives CARD_SECTION, but
         * "CardSection", an unknown id or null gives null. Every constant is listed by hand, so a
         * new constant needs its own branch here.
         */
        fun from(id: String?): StylingIDType? {
            return when (id) {
                INFO_SECTION.stylingId -> INFO_SECTION
                SELECT_REPORT_BORDERED_SECTION.stylingId -> SELECT_REPORT_BORDERED_SECTION
                CENTERED_CONTENT.stylingId -> CENTERED_CONTENT
                CARD_SECTION.stylingId -> CARD_SECTION
                TRANSPARENT_SECTION.stylingId -> TRANSPARENT_SECTION
                TOOLTIP_TITLE_TEXT.stylingId -> TOOLTIP_TITLE_TEXT
                TOOLTIP_BODY_TEXT.stylingId -> TOOLTIP_BODY_TEXT
                TOOLTIP_LINK_TEXT.stylingId -> TOOLTIP_LINK_TEXT
                GLOBAL_MEMBERSHIP_TWO_FACTOR.stylingId -> GLOBAL_MEMBERSHIP_TWO_FACTOR
                else -> null
            }
        }
    }
}
