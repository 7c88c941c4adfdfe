/*
 * Supplies one Roboto "Regular" text style with the integer 13, keyed only by DEFAULT; the fifth
 * argument is null here, where the link styles pass "underline".
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

internal object Body13RegularTextStyles {
    val textStyles = TQTypography(
        mapOf(TQBrands.DEFAULT to "Roboto"),
        mapOf(TQTypeScale.DEFAULT to 13),
        mapOf(TQTypeScale.DEFAULT to 0f),
        mapOf(TQBrands.DEFAULT to "Regular"),
        null,
        mapOf(TQTypeScale.DEFAULT to 18f),
        mapOf(TQTypeScale.DEFAULT to 20f)
    )
}
