/*
 * Supplies one Roboto "Regular" text style with the integer 15, keyed only by DEFAULT;
 * Subhead15TextStyles differs from it only in the weight string.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

internal object Body15TextStyles {
    val textStyles = TQTypography(
        mapOf(TQBrands.DEFAULT to "Roboto"),
        mapOf(TQTypeScale.DEFAULT to 15),
        mapOf(TQTypeScale.DEFAULT to 0f),
        mapOf(TQBrands.DEFAULT to "Regular"),
        null,
        mapOf(TQTypeScale.DEFAULT to 20f),
        mapOf(TQTypeScale.DEFAULT to 23f)
    )
}
