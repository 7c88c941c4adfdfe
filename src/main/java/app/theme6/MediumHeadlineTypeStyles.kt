/*
 * Defines one Medium-weight headline TQTypography whose metric maps have entries for the DEFAULT
 * type scale only, with no SMALL entry.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object MediumHeadlineTypeStyles {

    /**
     * paragraphSpacing of 60 is larger than lineHeight of 45, which is 1.125 times fontSize 40.
     * textDecoration is a map holding the string none instead of null.
     */
    val styles = TQTypography(
        fontFamily = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),
        fontSize = mapOf(
            TQTypeScale.DEFAULT to 40,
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
            TQTypeScale.DEFAULT to 45f,
        ),
        paragraphSpacing = mapOf(
            TQTypeScale.DEFAULT to 60f,
        )
    )
}
