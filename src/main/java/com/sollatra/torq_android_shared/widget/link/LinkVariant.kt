/*
 * Maps inline and standalone link ids to constants. findById returns null when no id matches.
 */
package com.sollatra.torq_android_shared.widget.link

enum class LinkVariant(var id: String) {
    INLINE("inline"),
    STANDALONE("standalone");

    companion object {
        fun findById(findValue: String?): LinkVariant? = entries.find { it.id == findValue }
    }
}
