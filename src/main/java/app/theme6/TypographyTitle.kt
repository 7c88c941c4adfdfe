/*
 * Defines a Roboto Medium text style with DEFAULT and SMALL entries for every metric map, so each
 * type scale has its own size, spacing and line height.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TypographyTitle {
    /**
     * Font family and weight stay keyed by brand only; textDecoration is null rather than a map.
     */
    val typography: TQTypography = TQTypography(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 22,
            TQTypeScale.SMALL to 20,
        ),
        letterSpacing = mapOf(
            TQTypeScale.DEFAULT to -0.2f,
            TQTypeScale.SMALL to -0.1f,
        ),
        fontWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        textDecoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 28f,
            TQTypeScale.SMALL to 25f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to 28f,
            TQTypeScale.SMALL to 25f,
        ),
    )
}
