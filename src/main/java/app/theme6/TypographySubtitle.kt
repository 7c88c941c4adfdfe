/*
 * Defines one fixed text style: Roboto Regular at size 13, line height 18f and paragraph spacing
 * 20f.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TypographySubtitle {
    /**
     * Family and weight are keyed by brand, the metrics by type scale; textDecoration is null, not
     * a map.
     */
    val typography: TQTypography = TQTypography(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 13),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
        fontWeight = mapOf(TQBrands.DEFAULT to "Regular"),
        textDecoration = null,
        lineHeight = mapOf(TQTypeScale.DEFAULT to 18f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 20f),
    )
}
