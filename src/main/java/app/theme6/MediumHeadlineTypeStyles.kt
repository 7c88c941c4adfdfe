package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object MediumHeadlineTypeStyles {

    /**
     * Decoration is an explicit "none" map rather than null as in most styles here. extraHeight 60
     * exceeds line height 45.
     */
    val styles = TQTypography(
        family = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),
        size = mapOf(
            TQTypeScale.DEFAULT to 40,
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
            TQTypeScale.DEFAULT to 45f,
        ),
        extraHeight = mapOf(
            TQTypeScale.DEFAULT to 60f,
        )
    )
}
