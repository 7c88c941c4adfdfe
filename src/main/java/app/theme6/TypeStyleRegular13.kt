/*
 * Holds a single Roboto Regular type style of size 13, built once when the object is first
 * accessed.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TypeStyleRegular13 {
    /**
     * Paragraph spacing 20 matches 13 × 1.5 = 19.5 rounded up, and line height 18.0 sits 5 above
     * the size; only DEFAULT keys are set, so other brands or scales have no entry.
     */
    val typeStyle: TQTypography = TQTypography(
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto",
        ),
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 13
        ),
        fontWeight = mapOf(
            TQBrands.DEFAULT to "Regular",
        ),
        letterSpacing = mapOf(
            TQTypeScale.DEFAULT to 0f
        ),
        textDecoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 18.0f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to 20f,
        )
    )
}
