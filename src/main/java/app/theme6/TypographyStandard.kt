/*
 * Defines one fixed text style: Roboto Medium at size 22 with letter spacing -0.1f, line height
 * 28f and paragraph spacing 33f.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TypographyStandard {
    /**
     * Unlike the Regular styles, textDecoration is given as a map holding "none" for DEFAULT
     * instead of null.
     */
    val typography: TQTypography = TQTypography(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 22),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to -0.1f),
        fontWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        textDecoration = mapOf(TQTypeScale.DEFAULT to "none"),
        lineHeight = mapOf(TQTypeScale.DEFAULT to 28f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 33f),
    )
}
