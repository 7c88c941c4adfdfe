/*
 * Holds the colour and typography token names and the sizes that EditorialQuote reads inside a
 * `with` block.
 */
package app.ui.quote

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary

class EditorialQuoteTokens {
    val Foreground: String get() = ColorDictionary.FOREGROUND_DEFAULT.token
    val Accent: String get() = ColorDictionary.ACCENT_STRONG.token
    val Quote: String get() = TypographyDictionary.HEADING_SMALL_SCREEN_MEDIUM.token
    val Citation: String get() = TypographyDictionary.BODY_DEFAULT.token
    /**
     * EditorialQuote uses this value as the column's padding on every side, not as the icon's
     * size.
     */
    val IconSize: Float get() = 16f
    val IconBottomSpacing: Float get() = 16f
    val TextSpacing: Float get() = 8f
}
