/*
 * Defines a Roboto Medium style at size 15 with line height 20 and paragraph spacing 23, the same
 * numbers as TypographyRegularMedium in a heavier weight.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TypographyMediumMidsize {
    /**
     * Each map has a single DEFAULT key, keyed by brand or by type scale.
     */
    val style: TQTypography = TQTypography(
        fontFamily     = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize       = mapOf(TQTypeScale.DEFAULT to 15),
        fontWeight     = mapOf(TQBrands.DEFAULT to "Medium"),
        letterSpacing  = mapOf(TQTypeScale.DEFAULT to 0f),
        textDecoration      = null,
        lineHeight  = mapOf(TQTypeScale.DEFAULT to 20f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 23f),
    )
}
