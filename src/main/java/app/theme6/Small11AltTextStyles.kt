/*
 * Supplies one Roboto "Regular" text style with the integer 11, keyed only by DEFAULT, with the
 * trailing float pair 15f and 17f.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

internal object Small11AltTextStyles {
    /**
     * Same arguments as Small11TextStyles, but a separate object.
     */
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
