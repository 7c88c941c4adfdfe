/*
 * Lists two kinds, each paired with the string id it is stored under.
 */
package com.sollatra.torq_android_shared.widget.heading

enum class GalviBexType(val id: String) {
    LIST_TEXT_LINK("listTextLink"),
    TYPE_BASE("typeBase"),
    ;

    companion object Companion
}
