package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object RegularSmallTypeStyles {

    /**
     * Same size and weight as RegularTypeStyles, but line height is 22 instead of 28.9, with
     * extraHeight 26 above it.
     */
    val styles = TQTypography(
        family = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),
        size = mapOf(
            TQTypeScale.DEFAULT to 17,
        ),
        weight = mapOf(
            TQBrands.DEFAULT to "Regular"
        ),
        spacing = mapOf(
            TQTypeScale.DEFAULT to 0f,
        ),
        decoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 22f,
        ),
        extraHeight = mapOf(
            TQTypeScale.DEFAULT to 26f,
        )
    )
}
