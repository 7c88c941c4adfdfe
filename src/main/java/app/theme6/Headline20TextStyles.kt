/*
 * Supplies one Roboto "Medium" text style with the integer 20, keyed only by DEFAULT, with both
 * trailing floats set to 34f.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

internal object Headline20TextStyles {
    val textStyles = TQTypography(
        mapOf(TQBrands.DEFAULT to "Roboto"),
        mapOf(TQTypeScale.DEFAULT to 20),
        mapOf(TQTypeScale.DEFAULT to 0f),
        mapOf(TQBrands.DEFAULT to "Medium"),
        null,
        mapOf(TQTypeScale.DEFAULT to 34f),
        mapOf(TQTypeScale.DEFAULT to 34f)
    )
}
