/*
 * Defines one Regular-weight TQTypography at fontSize 17, with entries for the DEFAULT type scale
 * only.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object RegularSmallTypeStyles {

    /**
     * Uses the same fontSize 17 as RegularTypeStyles but tighter spacing. lineHeight is 22 instead
     * of 28.9, and paragraphSpacing is 26, which is 4 more than lineHeight.
     */
    val styles = TQTypography(
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 17,
        ),
        fontWeight = mapOf(
            TQBrands.DEFAULT to "Regular"
        ),
        letterSpacing = mapOf(
            TQTypeScale.DEFAULT to 0f,
        ),
        textDecoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 22f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to 26f,
        )
    )
}
