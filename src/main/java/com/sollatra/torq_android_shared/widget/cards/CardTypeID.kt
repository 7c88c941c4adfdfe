/*
 * Maps a card type string to CardTypeID, giving null when none matches.
 */
package com.sollatra.torq_android_shared.widget.cards

enum class CardTypeID(val id: String) {
    TOP_SHOWROOM("top-showroom-widget");

    companion object {
        infix fun findById(findValue: String?): CardTypeID? = values().find {  it.id == findValue }
    }
}
