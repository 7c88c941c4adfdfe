/*
 * Defines one Regular-weight TQTypography at fontSize 13, the smallest size in this package, with
 * DEFAULT scale entries only.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object RegularHeadlineTypeStyles {

    /**
     * lineHeight of 18 is 5 above fontSize 13, and paragraphSpacing of 20 adds 2 more.
     * letterSpacing is 0 and textDecoration is null.
     */
    val styles = TQTypography(
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 13,
        ),
        fontWeight = mapOf(
            TQBrands.DEFAULT to "Regular"
        ),
        letterSpacing = mapOf(
            TQTypeScale.DEFAULT to 0f,
        ),
        textDecoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 18f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to 20f,
        )
    )
}
