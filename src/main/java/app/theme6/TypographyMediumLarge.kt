/*
 * Defines a Roboto Medium text style at size 17 with line height 22 and paragraph spacing 26.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TypographyMediumLarge {
    /**
     * Family and weight use brand keys and the numeric values use type-scale keys; textDecoration
     * is null and each map holds one DEFAULT entry.
     */
    val style: TQTypography = TQTypography(
        fontFamily     = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize       = mapOf(TQTypeScale.DEFAULT to 17),
        fontWeight     = mapOf(TQBrands.DEFAULT to "Medium"),
        letterSpacing  = mapOf(TQTypeScale.DEFAULT to 0f),
        textDecoration      = null,
        lineHeight  = mapOf(TQTypeScale.DEFAULT to 22f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 26f),
    )
}
