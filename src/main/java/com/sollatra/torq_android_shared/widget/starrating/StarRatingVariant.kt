/*
 * Maps review variants to their string ids.
 */
package com.sollatra.torq_android_shared.widget.starrating

enum class StarRatingVariant(val id: String) {
    OWNER_REVIEWS("owner"),
    DEALER_REVIEWS("dealer");

    companion object {
        /**
         * Returns the entry whose id matches, or null for null or unknown input; "dealer" gives
         * DEALER_REVIEWS.
         */
        fun fromId(findValue: String?) = entries.find {
            it.id == findValue
        }
    }
}
