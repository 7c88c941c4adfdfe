/*
 * Names the visual card styles by their string ids.
 */
package com.sollatra.torq_android_shared.widget.cards

enum class CardVariant(val id: String) {
    FILLED("filled"),
    OUTLINED("outlined"),
    ELEVATED("elevated"),
    FILLEDCOLOUR("filledColour"),
    SPLIT("split");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Filled" or null yields null.
         */
        infix fun findById(findValue: String?): CardVariant? = values().find {
            it.id == findValue
        }
    }
}
