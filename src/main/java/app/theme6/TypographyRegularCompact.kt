/*
 * Defines a Roboto Regular style at size 13 with line height 18 and paragraph spacing 20,
 * identical in every value to TypographyRegularSmall.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TypographyRegularCompact {
    /**
     * Font family and weight are keyed by brand and the numeric values by type scale, each with
     * DEFAULT only.
     */
    val style: TQTypography = TQTypography(
        fontFamily     = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize       = mapOf(TQTypeScale.DEFAULT to 13),
        fontWeight     = mapOf(TQBrands.DEFAULT to "Regular"),
        letterSpacing  = mapOf(TQTypeScale.DEFAULT to 0f),
        textDecoration      = null,
        lineHeight  = mapOf(TQTypeScale.DEFAULT to 18f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 20f),
    )
}
