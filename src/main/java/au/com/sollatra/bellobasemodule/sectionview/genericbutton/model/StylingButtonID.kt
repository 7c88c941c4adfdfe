/*
 * Lists the known button styles, each paired with a string id, and converts a string back to its
 * style through from().
 */
package au.com.sollatra.bellobasemodule.sectionview.genericbutton.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class StylingButtonID(val id: String) {
    /**
     * A new entry needs its own branch in from(), or from() returns null for its id.
     */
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
    EDITORIAL_AUTHOR_BUTTON("fenviNoButton"),
    DRIVA_STATIC_TILE_BUTTON("drivaStaticTileButton");

    companion object {
        /**
         * Compares the id exactly, case included, with each entry's id; null or any other string
         * returns null, e.g. "primaryButton" gives PRIMARY_BUTTON but "PrimaryButton" gives null.
         */
        fun from(id: String?): StylingButtonID? {
            return when (id) {
                PRIMARY_BUTTON.id -> PRIMARY_BUTTON
                PRIMARY_ROUNDED_BUTTON.id -> PRIMARY_ROUNDED_BUTTON
                PRIMARY_OUTLINE_BUTTON.id -> PRIMARY_OUTLINE_BUTTON
                PRIMARY_OUTLINE_ROUNDED_BUTTON.id -> PRIMARY_OUTLINE_ROUNDED_BUTTON
                SECONDARY_BUTTON.id -> SECONDARY_BUTTON
                SECONDARY_ROUNDED_BUTTON.id -> SECONDARY_ROUNDED_BUTTON
                SECONDARY_OUTLINE_BUTTON.id -> SECONDARY_OUTLINE_BUTTON
                SECONDARY_OUTLINE_ROUNDED_BUTTON.id -> SECONDARY_OUTLINE_ROUNDED_BUTTON
                PLAIN_WEBLINK.id -> PLAIN_WEBLINK
                // Branch order differs from declaration order but has no effect, since the ids are
                // all distinct and only one branch can match.
                PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA.id -> PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA
                EDITORIAL_AUTHOR_BUTTON.id -> EDITORIAL_AUTHOR_BUTTON
                DRIVA_STATIC_TILE_BUTTON.id -> DRIVA_STATIC_TILE_BUTTON
                else -> null
            }
        }
    }
}
