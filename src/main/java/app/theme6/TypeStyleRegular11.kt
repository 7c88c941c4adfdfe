/*
 * Holds a single Roboto Regular type style of size 11, built once when the object is first
 * accessed.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TypeStyleRegular11 {
    /**
     * Paragraph spacing 17 matches 11 × 1.5 = 16.5 rounded up, and line height 15.0 sits 4 above
     * the size; only DEFAULT keys are set, so other brands or scales have no entry.
     */
    val typeStyle: TQTypography = TQTypography(
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto",
        ),
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 11
        ),
        fontWeight = mapOf(
            TQBrands.DEFAULT to "Regular",
        ),
        letterSpacing = mapOf(
            TQTypeScale.DEFAULT to 0f
        ),
        textDecoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 15.0f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to 17f,
        )
    )
}
