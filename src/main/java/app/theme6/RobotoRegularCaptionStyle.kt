/*
 * Defines a regular Roboto caption for the default scale and brand: size 11, line height 15,
 * paragraph spacing 17; it differs from the bold caption only in weight.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object RobotoRegularCaptionStyle {
    val style = TQTypography(
        fontSize = mapOf(TQTypeScale.DEFAULT to 11),
        lineHeight = mapOf(TQTypeScale.DEFAULT to 15f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 17f),
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontWeight = mapOf(TQBrands.DEFAULT to "Regular"),
        textDecoration = null,
        letterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
    )
}
