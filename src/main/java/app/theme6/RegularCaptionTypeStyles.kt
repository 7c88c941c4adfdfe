package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object RegularCaptionTypeStyles {

    /**
     * Size 15 with line height 20; extraHeight 23 sits 3 above the line height rather than
     * matching it.
     */
    val styles = TQTypography(
        family = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),
        size = mapOf(
            TQTypeScale.DEFAULT to 15,
        ),
        weight = mapOf(
            TQBrands.DEFAULT to "Regular"
        ),
        spacing = mapOf(
            TQTypeScale.DEFAULT to 0f,
        ),
        decoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 20f,
        ),
        extraHeight = mapOf(
            TQTypeScale.DEFAULT to 23f,
        )
    )
}
