/*
 * Defines one fixed text style: Roboto Medium at size 34 with letter spacing -0.1f, line height
 * 41f and paragraph spacing 51f.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TypographyHeadline {
    /**
     * Unlike the Regular styles, textDecoration is given as a map holding "none" for DEFAULT
     * instead of null.
     */
    val typography: TQTypography = TQTypography(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 34),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to -0.1f),
        fontWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        textDecoration = mapOf(TQTypeScale.DEFAULT to "none"),
        lineHeight = mapOf(TQTypeScale.DEFAULT to 41f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 51f),
    )
}
