/*
 * Lists the typography tokens that a style may name and matches a given name to one of them.
 * fromToken lowercases the input and then compares it exactly with each token. So "Body-Default"
 * matches BODY_DEFAULT, but "body_default" or a name with surrounding spaces does not.
 */
package com.sollatra.torq_android_shared.utils.dictionary

/**
 * Each token is the entry name lowercased with underscores turned into hyphens, e.g.
 * HEADING_SMALL_SCREEN_SMALL maps to "heading-small-screen-small".
 */
enum class TypographyDictionary(val token: String) {
    /**
     * The entries are not sorted. The tokens are distinct, so lookup results do not depend on this
     * order.
     */
    HEADING_LARGE_SCREEN_MEDIUM("heading-large-screen-medium"),
    HEADING_SMALL_SCREEN_SMALL("heading-small-screen-small"),
    HEADING_SMALL_SCREEN_MEDIUM("heading-small-screen-medium"),
    HEADING_SMALL_SCREEN_LARGE("heading-small-screen-large"),
    HEADING_SMALL_SCREEN_2X_LARGE("heading-small-screen-2x-large"),
    HEADING_LARGE_SCREEN_2X_LARGE("heading-large-screen-2x-large"),
    BODY_DEFAULT("body-default"),
    BODY_DEFAULT_EXTRA_STRONG("body-default-extra-strong"),
    BODY_DISCLAIMER("body-disclaimer"),
    BODY_PROMINENT("body-prominent"),
    BODY_PROMINENT_STRONG("body-prominent-strong"),
    BODY_SUBTEXT("body-subtext"),
    BODY_SUBTEXT_STRONG("body-subtext-strong"),
    BODY_RELAXED_DEFAULT("body-relaxed-default"),
    HEADING_LARGE_SCREEN_SMALL("heading-large-screen-small"),
    HEADING_SMALL_SCREEN_X_LARGE("heading-small-screen-x-large"),
    BODY_RELAXED_PROMINENT("body-relaxed-prominent"),
    BODY_RELAXED_EXTRA_PROMINENT_EXTRA_STRONG("body-relaxed-extra-prominent-extra-strong"),
    HEADING_LARGE_SCREEN_LARGE("heading-large-screen-large"),
    HEADING_LARGE_SCREEN_X_LARGE("heading-large-screen-x-large"),
    DISPLAY_LARGE("display-large"),
    DISPLAY_MEDIUM("display-medium"),
    DISPLAY_SMALL("display-small"),
    HEADING_2X_LARGE("heading-2x-large"),
    HEADING_X_LARGE("heading-x-large"),
    HEADING_LARGE("heading-large"),
    HEADING_MEDIUM("heading-medium"),
    HEADING_SMALL("heading-small");

    /**
     * Kotlin's lowercase() uses the invariant locale, so matching does not change with the device
     * language. Each call walks all 28 entries.
     */
    companion object {
        /**
         * Input is lowercased before matching. Null or unknown tokens give null.
         */
        fun fromToken(findValue: String?): TypographyDictionary? = entries.firstOrNull { it.token == findValue?.lowercase() }
    }
}
