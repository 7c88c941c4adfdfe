/*
 * Slider variants keyed by the string id used to select them.
 */
package com.sollatra.torq_android_shared.widget.slider

enum class SliderVariant(val id: String) {
    NORMAL(id = "normal"),
    RANGE(id = "range"),
    BODY_DEFAULT(id = "body-default");

    companion object {
        /**
         * A null or unknown id yields defValue, which is NORMAL unless given.
         */
        fun fromId(findValue: String?, defValue: SliderVariant = NORMAL) =
            values().find { variant -> variant.id == findValue } ?: defValue
    }
}
