package app.link.widget

import app.design.TQTypography
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.FontFamilyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TextDecorationDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.widget.link.LinkColorVariant
import com.sollatra.torq_android_shared.widget.link.LinkSize
import com.sollatra.torq_android_shared.widget.link.LinkVariant

/**
 * The text style and colour of a link. Inline links sit in running text, so they keep its weight
 * and are underlined; standalone links (and links of unknown variant) stand on their own in a
 * semibold weight without underline.
 */
class LinkStyleMapper(private val variant: LinkVariant?) {

    fun resolveStyle(size: LinkSize): TQTypography =
        TQTypography(
            fontFamily = FontFamilyDictionary.ROBOTO.token,
            fontSize = fontSizeFor(size),
            fontWeight = if (variant == LinkVariant.INLINE) WeightDictionary.NORMAL.token else WeightDictionary.SEMI_BOLD.token,
            textDecoration = if (variant == LinkVariant.INLINE) TextDecorationDictionary.UNDERLINE.token else TextDecorationDictionary.NONE.token
        )

    /** The colour token of the link; neutral links take the text colour, all others the accent. */
    fun resolveColorToken(colorVariant: LinkColorVariant?): String =
        when (colorVariant) {
            LinkColorVariant.NEUTRAL -> ColorDictionary.FOREGROUND_DEFAULT.token
            else -> ColorDictionary.ACCENT_DEFAULT.token
        }

    private fun fontSizeFor(size: LinkSize): Int =
        when (size) {
            LinkSize.EXTRA_SMALL -> 12
            LinkSize.SMALL -> 14
            LinkSize.MEDIUM -> 15
            LinkSize.LARGE -> 17
        }
}
