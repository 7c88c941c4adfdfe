/*
 * Supplies one Roboto "Regular" text style with the integer 17, keyed only by DEFAULT, with
 * trailing floats 22f and 26f and a null fifth argument.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

internal object Title17TextStyles {
    val textStyles = TQTypography(
        mapOf(TQBrands.DEFAULT to "Roboto"),
        mapOf(TQTypeScale.DEFAULT to 17),
        mapOf(TQTypeScale.DEFAULT to 0f),
        mapOf(TQBrands.DEFAULT to "Regular"),
        null,
        mapOf(TQTypeScale.DEFAULT to 22f),
        mapOf(TQTypeScale.DEFAULT to 26f)
    )
}
