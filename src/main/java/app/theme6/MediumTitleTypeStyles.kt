package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object MediumTitleTypeStyles {

    /**
     * Decoration is an explicit "none" map, not null. Size 28 with line height 34; extraHeight 42
     * is 1.5 times the size.
     */
    val styles = TQTypography(
        family = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),
        size = mapOf(
            TQTypeScale.DEFAULT to 28,
        ),
        weight = mapOf(
            TQBrands.DEFAULT to "Medium"
        ),
        spacing = mapOf(
            TQTypeScale.DEFAULT to -0.1f,
        ),
        decoration = mapOf(
            TQTypeScale.DEFAULT to "none",
        ),
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 34f,
        ),
        extraHeight = mapOf(
            TQTypeScale.DEFAULT to 42f,
        )
    )
}
