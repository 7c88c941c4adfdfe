/*
 * Defines a Roboto Medium text style at size 20 whose line height and paragraph spacing are both
 * 34, so line height is 1.7 times the size.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TypographyMediumDisplay {
    /**
     * Family and weight are keyed by brand and numeric values by type scale, with only DEFAULT
     * keys present.
     */
    val style: TQTypography = TQTypography(
        fontFamily     = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize       = mapOf(TQTypeScale.DEFAULT to 20),
        fontWeight     = mapOf(TQBrands.DEFAULT to "Medium"),
        letterSpacing  = mapOf(TQTypeScale.DEFAULT to 0f),
        textDecoration      = null,
        lineHeight  = mapOf(TQTypeScale.DEFAULT to 34f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 34f),
    )
}
