package com.sollatra.torq_android_shared.utils.dictionary

import androidx.compose.ui.text.font.FontWeight

enum class WeightDictionary(val token: String, val fontWeight: FontWeight) {
    NORMAL("regular", FontWeight.Normal),
    MEDIUM("medium", FontWeight.Medium),
    SEMI_BOLD("semibold", FontWeight.SemiBold),
    BOLD("bold", FontWeight.Bold);

    companion object {
        /**
         * Input is lowercased before matching, so "Regular" gives NORMAL. Null or unknown tokens give null.
         */
        fun fromToken(findValue: String?): WeightDictionary? = entries.firstOrNull { it.token == findValue?.lowercase() }

        /**
         * Null or unknown tokens fall back to FontWeight.Normal.
         */
        fun toFontWeight(findValue: String?): FontWeight = fromToken(findValue)?.fontWeight ?: FontWeight.Normal

        /**
         * Like [toFontWeight] but gives null for a null or unknown token.
         */
        fun fromName(findValue: String?): FontWeight? = fromToken(findValue)?.fontWeight
    }
}
