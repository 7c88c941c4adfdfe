/*
 * Maps link size ids such as "xs" to constants. findById needs an exact match and returns null for
 * an unknown or null id.
 */
package com.sollatra.torq_android_shared.widget.link

enum class LinkSize(val id: String) {
    EXTRA_SMALL("xs"),
    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large");

    companion object {
        fun findById(findValue: String?): LinkSize? {
            return LinkSize.entries.find { it.id == findValue }
        }
    }
}
