package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object RegularHeadlineTypeStyles {

    /**
     * Size 13 is the smallest of these styles; line height 18 and extraHeight 20 sit 5 and 7 above
     * it.
     */
    val styles = TQTypography(
        family = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),
        size = mapOf(
            TQTypeScale.DEFAULT to 13,
        ),
        weight = mapOf(
            TQBrands.DEFAULT to "Regular"
        ),
        spacing = mapOf(
            TQTypeScale.DEFAULT to 0f,
        ),
        decoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 18f,
        ),
        extraHeight = mapOf(
            TQTypeScale.DEFAULT to 20f,
        )
    )
}
