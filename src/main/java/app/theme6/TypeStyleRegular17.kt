/*
 * Holds a single Roboto Regular type style of size 17, built once when the object is first
 * accessed.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TypeStyleRegular17 {
    /**
     * Paragraph spacing 26 matches 17 × 1.5 = 25.5 rounded up, and line height 22.0 sits 5 above
     * the size; only DEFAULT keys are set, so other brands or scales have no entry.
     */
    val typeStyle: TQTypography = TQTypography(
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto",
        ),
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 17
        ),
        fontWeight = mapOf(
            TQBrands.DEFAULT to "Regular",
        ),
        letterSpacing = mapOf(
            TQTypeScale.DEFAULT to 0f
        ),
        textDecoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 22.0f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to 26f,
        )
    )
}
