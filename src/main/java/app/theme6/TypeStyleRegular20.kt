/*
 * Holds a single Roboto Regular type style of size 20, built once when the object is first
 * accessed.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TypeStyleRegular20 {
    /**
     * Line height and paragraph spacing are both 34, which equals 20 × 1.7; only DEFAULT keys are
     * set, so other brands or scales have no entry.
     */
    val typeStyle: TQTypography = TQTypography(
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto",
        ),
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 20
        ),
        fontWeight = mapOf(
            TQBrands.DEFAULT to "Regular",
        ),
        letterSpacing = mapOf(
            TQTypeScale.DEFAULT to 0f
        ),
        textDecoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 34f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to 34f,
        )
    )
}
