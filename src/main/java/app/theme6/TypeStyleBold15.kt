/*
 * Holds a single Roboto Bold type style of size 15, built once when the object is first accessed.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TypeStyleBold15 {
    /**
     * Paragraph spacing 23 matches 15 × 1.5 = 22.5 rounded up, and line height 20.0 sits 5 above
     * the size; only DEFAULT keys are set, so other brands or scales have no entry.
     */
    val typeStyle: TQTypography = TQTypography(
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto",
        ),
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 15
        ),
        fontWeight = mapOf(
            TQBrands.DEFAULT to "Bold",
        ),
        letterSpacing = mapOf(
            TQTypeScale.DEFAULT to 0f
        ),
        textDecoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 20.0f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to 23f,
        )
    )
}
