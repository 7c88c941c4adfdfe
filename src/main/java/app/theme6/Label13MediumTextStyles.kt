/*
 * Supplies one Roboto "Medium" style with the integer 13, keyed only by DEFAULT; its arguments
 * equal those of Body13MediumTextStyles and both Subtitle13 medium objects.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

internal object Label13MediumTextStyles {
    val textStyles = TQTypography(
        mapOf(TQBrands.DEFAULT to "Roboto"),
        mapOf(TQTypeScale.DEFAULT to 13),
        mapOf(TQTypeScale.DEFAULT to 0f),
        mapOf(TQBrands.DEFAULT to "Medium"),
        null,
        mapOf(TQTypeScale.DEFAULT to 18f),
        mapOf(TQTypeScale.DEFAULT to 20f)
    )
}
