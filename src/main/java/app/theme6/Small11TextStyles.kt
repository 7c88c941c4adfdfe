/*
 * Supplies one Roboto "Regular" text style with the integer 11, keyed only by DEFAULT; the fifth
 * argument is null, so it carries no "underline".
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

internal object Small11TextStyles {
    val textStyles = TQTypography(
        mapOf(TQBrands.DEFAULT to "Roboto"),
        mapOf(TQTypeScale.DEFAULT to 11),
        mapOf(TQTypeScale.DEFAULT to 0f),
        mapOf(TQBrands.DEFAULT to "Regular"),
        null,
        mapOf(TQTypeScale.DEFAULT to 15f),
        mapOf(TQTypeScale.DEFAULT to 17f)
    )
}
