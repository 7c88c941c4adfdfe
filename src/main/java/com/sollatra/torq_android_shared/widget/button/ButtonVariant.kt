package com.sollatra.torq_android_shared.widget.button

enum class ButtonVariant(val id: String) {
    PRIMARY("primary"),
    SECONDARY("secondary"),
    TERTIARY("tertiary"),
    QUATERNARY("quaternary");

    companion object {
        /**
         * Case is ignored. Null or unknown values give null.
         */
        fun fromValue(findValue: String?): ButtonVariant? = entries.firstOrNull { it.id.equals(findValue, true) }

        /**
         * Like [fromValue] but falls back to PRIMARY.
         */
        fun find(findValue: String?): ButtonVariant = fromValue(findValue) ?: PRIMARY
    }
}
