/*
 * Defines a Roboto Regular style at size 15 with line height 20 and paragraph spacing 23, the
 * Regular-weight counterpart of TypographyMediumMidsize.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TypographyRegularMedium {
    /**
     * Every map holds a single DEFAULT key, with brand keys for family and weight and type-scale
     * keys elsewhere.
     */
    val style: TQTypography = TQTypography(
        fontFamily     = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize       = mapOf(TQTypeScale.DEFAULT to 15),
        fontWeight     = mapOf(TQBrands.DEFAULT to "Regular"),
        letterSpacing  = mapOf(TQTypeScale.DEFAULT to 0f),
        textDecoration      = null,
        lineHeight  = mapOf(TQTypeScale.DEFAULT to 20f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 23f),
    )
}
