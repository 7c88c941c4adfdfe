/*
 * Defines one Regular-weight TQTypography at fontSize 17, with entries for the DEFAULT type scale
 * only.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object RegularTypeStyles {

    /**
     * lineHeight and paragraphSpacing are both 28.9, which is 1.7 times fontSize 17. Apart from
     * the Regular fontWeight, these values match MediumTypeStyles, so an edit to one does not
     * carry over to the other.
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
            TQTypeScale.DEFAULT to 28.9f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to 28.9f,
        )
    )
}
