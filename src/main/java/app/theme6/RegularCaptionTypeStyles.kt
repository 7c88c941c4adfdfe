/*
 * Defines one Regular-weight caption TQTypography at fontSize 15, with entries for the DEFAULT
 * type scale only.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object RegularCaptionTypeStyles {

    /**
     * paragraphSpacing of 23 is 3 more than lineHeight of 20, which is itself 5 above fontSize 15.
     * letterSpacing is 0 and textDecoration is null.
     */
    val styles = TQTypography(
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 15,
        ),
        fontWeight = mapOf(
            TQBrands.DEFAULT to "Regular"
        ),
        letterSpacing = mapOf(
            TQTypeScale.DEFAULT to 0f,
        ),
        textDecoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 20f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to 23f,
        )
    )
}
