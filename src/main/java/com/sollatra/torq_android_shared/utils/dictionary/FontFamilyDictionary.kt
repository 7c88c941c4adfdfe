/*
 * Resolves a font family token to a Compose FontFamily; roboto is the only token recognised.
 */
package com.sollatra.torq_android_shared.utils.dictionary

import androidx.compose.ui.text.font.FontFamily
import app.font.FontFamilies

enum class FontFamilyDictionary(val token: String) {
    ROBOTO("roboto");

    companion object {
        fun fromToken(findValue: String?): FontFamilyDictionary? = entries.firstOrNull { it.token == findValue?.lowercase() }
        /**
         * An unknown or null token falls back to FontFamily.Default, so the result is never null.
         */
        fun toFontFamily(findValue: String?): FontFamily = when (fromToken(findValue)) {
            ROBOTO -> FontFamilies.getAllFonts()
            null -> FontFamily.Default
        }
    }
}
