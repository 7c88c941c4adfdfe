/*
 * Holds a single Roboto Bold type style of size 22, built once when the object is first accessed.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TypeStyleBold22 {
    /**
     * Letter spacing is -0.2 for DEFAULT and -0.1 for SMALL, the one non-DEFAULT key here; line
     * height and paragraph spacing are both 37.4, which equals 22 × 1.7.
     */
    val typeStyle: TQTypography = TQTypography(
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto",
        ),
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 22
        ),
        fontWeight = mapOf(
            TQBrands.DEFAULT to "Bold",
        ),
        letterSpacing = mapOf(
            TQTypeScale.DEFAULT to -0.2f,
            TQTypeScale.SMALL to -0.1f
        ),
        textDecoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 37.4f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to 37.4f,
        )
    )
}
