/*
 * Defines a regular Roboto body style for the default scale and brand: size 15, line height 20,
 * paragraph spacing 23; it differs from the medium body style only in weight.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object RobotoRegularBodyStyle {
    val style = TQTypography(
        fontSize = mapOf(TQTypeScale.DEFAULT to 15),
        lineHeight = mapOf(TQTypeScale.DEFAULT to 20f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 23f),
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontWeight = mapOf(TQBrands.DEFAULT to "Regular"),
        textDecoration = null,
        letterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
    )
}
