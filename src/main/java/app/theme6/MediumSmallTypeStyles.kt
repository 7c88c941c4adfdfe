/*
 * Defines one Medium-weight TQTypography. Its metrics have DEFAULT and SMALL scale entries, and
 * its font family and weight each have a single DEFAULT brand entry.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object MediumSmallTypeStyles {

    /**
     * DEFAULT fontSize 40 matches MediumHeadlineTypeStyles, but here lineHeight and
     * paragraphSpacing are both 45 and textDecoration is null. At SMALL, fontSize 34 pairs with 41
     * for both spacings.
     */
    val styles = TQTypography(
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 40,
            TQTypeScale.SMALL to 34,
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
            TQTypeScale.DEFAULT to 45f,
            TQTypeScale.SMALL to 41f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to 45f,
            TQTypeScale.SMALL to 41f,
        )
    )
}
