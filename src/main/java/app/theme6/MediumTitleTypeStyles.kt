/*
 * Defines one Medium-weight title TQTypography whose metric maps have entries for the DEFAULT type
 * scale only.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object MediumTitleTypeStyles {

    /**
     * Built the same way as MediumHeadlineTypeStyles, with textDecoration holding none.
     * paragraphSpacing of 42 is 1.5 times fontSize 28, while lineHeight is 34.
     */
    val styles = TQTypography(
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 28,
        ),
        fontWeight = mapOf(
            TQBrands.DEFAULT to "Medium"
        ),
        letterSpacing = mapOf(
            TQTypeScale.DEFAULT to -0.1f,
        ),
        textDecoration = mapOf(
            TQTypeScale.DEFAULT to "none",
        ),
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 34f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to 42f,
        )
    )
}
