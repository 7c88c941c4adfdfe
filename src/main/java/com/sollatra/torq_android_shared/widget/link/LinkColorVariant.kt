/*
 * Maps link color variant ids to constants. findById returns null for an unknown or null id.
 */
package com.sollatra.torq_android_shared.widget.link

enum class LinkColorVariant(var id: String) {
    DEFAULT("default"),
    NEUTRAL("neutral");

    companion object {
        fun findById(findValue: String?): LinkColorVariant? = entries.find { it.id == findValue }
    }
}
