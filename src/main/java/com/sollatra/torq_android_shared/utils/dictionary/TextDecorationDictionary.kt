package com.sollatra.torq_android_shared.utils.dictionary

import androidx.compose.ui.text.style.TextDecoration

enum class TextDecorationDictionary(val token: String, val textDecoration: TextDecoration) {
    NONE("none", TextDecoration.None),
    UNDERLINE("underline", TextDecoration.Underline),
    STRIKETHROUGH("strikethrough", TextDecoration.LineThrough);

    companion object {
        fun fromToken(findValue: String?): TextDecorationDictionary? = entries.firstOrNull { it.token == findValue?.lowercase() }

        /**
         * Null or unknown tokens give null, so the decoration stays unset in the style.
         */
        fun toTextDecoration(findValue: String?): TextDecoration? = fromToken(findValue)?.textDecoration
    }
}
