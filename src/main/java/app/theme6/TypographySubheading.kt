/*
 * Defines a Roboto Medium text style whose size, line height and paragraph spacing differ between
 * the DEFAULT and SMALL type scales.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TypographySubheading {
    /**
     * For SMALL, size 17 pairs with line height 22f; letterSpacing has only a DEFAULT entry, so a
     * SMALL lookup there returns null.
     */
    val typography: TQTypography = TQTypography(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 20,
            TQTypeScale.SMALL to 17,
        ),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
        fontWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        textDecoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 25f,
            TQTypeScale.SMALL to 22f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to 25f,
            TQTypeScale.SMALL to 22f,
        ),
    )
}
