/*
 * Defines a Roboto Medium style at size 13 with line height 18 and paragraph spacing 20, matching
 * the Regular small styles except for weight.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TypographyMediumSmall {
    /**
     * Brand-keyed and type-scale-keyed maps each carry only a DEFAULT entry; textDecoration is
     * null.
     */
    val style: TQTypography = TQTypography(
        fontFamily     = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize       = mapOf(TQTypeScale.DEFAULT to 13),
        fontWeight     = mapOf(TQBrands.DEFAULT to "Medium"),
        letterSpacing  = mapOf(TQTypeScale.DEFAULT to 0f),
        textDecoration      = null,
        lineHeight  = mapOf(TQTypeScale.DEFAULT to 18f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 20f),
    )
}
