package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object MediumTypeStyles {

    /**
     * Matches RegularTypeStyles except that weight is "Medium". Line height 28.9 is 1.7 times size
     * 17.
     */
    val styles = TQTypography(
        family = mapOf(
            TQBrands.DEFAULT to "Roboto"
        ),
        size = mapOf(
            TQTypeScale.DEFAULT to 17,
        ),
        weight = mapOf(
            TQBrands.DEFAULT to "Medium"
        ),
        spacing = mapOf(
            TQTypeScale.DEFAULT to 0f,
        ),
        decoration = null,
        lineHeight = mapOf(
            TQTypeScale.DEFAULT to 28.9f,
        ),
        extraHeight = mapOf(
            TQTypeScale.DEFAULT to 28.9f,
        )
    )
}
