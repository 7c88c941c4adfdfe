/*
 * Defines a medium Roboto headline for the default scale and brand: size 20 with line height and
 * paragraph spacing both 34, the largest gap among these styles.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object RobotoMediumHeadlineStyle {
    val style = TQTypography(
        fontSize = mapOf(TQTypeScale.DEFAULT to 20),
        lineHeight = mapOf(TQTypeScale.DEFAULT to 34f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 34f),
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        textDecoration = null,
        letterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
    )
}
