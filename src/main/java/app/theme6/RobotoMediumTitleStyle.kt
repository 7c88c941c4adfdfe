/*
 * Defines a medium Roboto title for the default scale and brand: size 17, line height 22,
 * paragraph spacing 26, sitting between the body and headline sizes.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object RobotoMediumTitleStyle {
    val style = TQTypography(
        fontSize = mapOf(TQTypeScale.DEFAULT to 17),
        lineHeight = mapOf(TQTypeScale.DEFAULT to 22f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 26f),
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        textDecoration = null,
        letterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
    )
}
