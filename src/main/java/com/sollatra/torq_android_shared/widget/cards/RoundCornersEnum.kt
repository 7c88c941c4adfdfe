/*
 * Says which card corners get rounded.
 */
package com.sollatra.torq_android_shared.widget.cards

enum class RoundCornersEnum(val id: String) {
    ALL("all"),
    TOP("top"),
    BOTTOM("bottom");

    companion object {
        /**
         * Never returns null: an unknown or null id falls back to defValue, ALL by default.
         */
        fun findById(findValue: String?, defValue: RoundCornersEnum = ALL): RoundCornersEnum = entries.find { it.id == findValue } ?: defValue
    }
}
