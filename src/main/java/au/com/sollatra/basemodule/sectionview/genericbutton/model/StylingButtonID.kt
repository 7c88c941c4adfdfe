/*
 * Enum of button styles, each tied to a fixed string id, with a lookup from that id back to its
 * constant.
 */
package au.com.sollatra.basemodule.sectionview.genericbutton.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class StylingButtonID(val id: String) {
    PRIMARY_BUTTON("primaryButton"),
    PRIMARY_ROUNDED_BUTTON("primaryRoundedButton"),
    PRIMARY_OUTLINE_BUTTON("primaryOutlineButton"),
    PRIMARY_OUTLINE_ROUNDED_BUTTON("primaryOutlineRoundedButton"),
    PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA("primaryOutlineRoundedButtonCta"),
    SECONDARY_BUTTON("secondaryButton"),
    SECONDARY_ROUNDED_BUTTON("secondaryRoundedButton"),
    SECONDARY_OUTLINE_BUTTON("secondaryOutlineButton"),
    SECONDARY_OUTLINE_ROUNDED_BUTTON("secondaryOutlineRoundedButton"),
    PLAIN_WEBLINK("plainWebLink"),
    /**
     * This id does not follow the constant's name, so any lookup must use the string exactly as
     * written.
     */
    EDITORIAL_AUTHOR_BUTTON("fenviNoButton"),
    DRIVA_STATIC_TILE_BUTTON("drivaStaticTileButton"),
    PRIMARY_OUTLINE_ROUNDED_SMALL_BUTTON_CTA("primaryOutlineRoundedSmallButtonCta");

    companion object {
        /**
         * Scans all constants and compares ids exactly and case-sensitively, so "primaryButton"
         * gives PRIMARY_BUTTON while an unknown id gives null.
         */
        fun fromId(id: String) = values().firstOrNull { it.id == id }
    }
}
