/*
 * Defines one Medium-weight caption TQTypography. Its metrics have DEFAULT and SMALL scale
 * entries, and its font family and weight each have a single DEFAULT brand entry.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object MediumCaptionTypeStyles {

    /**
     * lineHeight and paragraphSpacing are equal at each scale: 34 for fontSize 28 and 28 for
     * fontSize 22. textDecoration is passed as null rather than as a map.
     */
    val styles = TQTypography(
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 28,
            TQTypeScale.SMALL to 22,
        ),
        fontWeight = mapOf(
            TQBrands.DEFAULT to "Medium"
        ),
        letterSpacing = mapOf(
            TQTypeScale.DEFAULT to -0.2f,
            TQTypeScale.SMALL to -0.1f,
        ),
        textDecoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 34f,
            TQTypeScale.SMALL to 28f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to 34f,
            TQTypeScale.SMALL to 28f,
        )
    )
}
