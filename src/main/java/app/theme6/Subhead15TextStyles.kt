/*
 * Supplies one Roboto "Medium" text style with the integer 15, keyed only by DEFAULT, with the
 * trailing float pair 20f and 23f.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

internal object Subhead15TextStyles {
    val textStyles = TQTypography(
        mapOf(TQBrands.DEFAULT to "Roboto"),
        mapOf(TQTypeScale.DEFAULT to 15),
        mapOf(TQTypeScale.DEFAULT to 0f),
        mapOf(TQBrands.DEFAULT to "Medium"),
        null,
        mapOf(TQTypeScale.DEFAULT to 20f),
        mapOf(TQTypeScale.DEFAULT to 23f)
    )
}
