package com.sollatra.torq_android_shared.widget.button

enum class ButtonSize(val id: String) {
    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large"),
    XLARGE("xlarge");

    companion object {
        /**
         * Case is ignored. Null or unknown values give null.
         */
        fun fromValue(findValue: String?): ButtonSize? = entries.firstOrNull { it.id.equals(findValue, true) }
    }
}
