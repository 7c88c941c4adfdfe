/*
 * Maps a variant id string to its tab style.
 */
package com.sollatra.torq_android_shared.widget.tabs.tabs

enum class TabsVariant(val id: String) {
    ELEVATED("elevated"),
    MINIMAL("minimal");

    companion object {
        /**
         * The match is exact. A null or unmatched id returns defValue.
         */
        fun fromId(findValue: String?, defValue: TabsVariant = MINIMAL): TabsVariant =
            entries.find { it.id == findValue } ?: defValue
    }
}
