/*
 * Defines a Roboto Regular style at size 13 with line height 18 and paragraph spacing 20, the same
 * values as TypographyRegularCompact.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TypographyRegularSmall {
    /**
     * Family and weight are keyed by brand and numeric values by type scale, each with only
     * DEFAULT present.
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
