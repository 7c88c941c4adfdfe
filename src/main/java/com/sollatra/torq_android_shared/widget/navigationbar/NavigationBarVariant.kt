/*
 * Names the two bar variants by string id; findById maps a null or unknown id to defValue, which
 * is TOP by default.
 */
package com.sollatra.torq_android_shared.widget.navigationbar

enum class NavigationBarVariant(val id: String) {
    TOP("top"),
    BOTTOM("bottom");
    companion object {
        fun findById(findValue: String?, defValue: NavigationBarVariant = TOP) = entries.firstOrNull {
            it.id == findValue
        } ?: defValue
    }
}
