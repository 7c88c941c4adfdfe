package com.sollatra.torq_android_shared.widget.button

/**
 * Button ids that change how a button is laid out by default (see generateNewModifier).
 */
enum class ButtonId(val id: String) {
    SHOWROOM_BUTTON("showroom-button");

    companion object {
        /**
         * Exact, case-sensitive match; a null or unknown id gives null.
         */
        fun fromId(findValue: String?): ButtonId? = entries.firstOrNull { it.id == findValue }
    }
}
