/*
 * Supplies one Roboto "Regular" style with the integer 13 and "underline", keyed only by DEFAULT;
 * its arguments equal CaptionLinkTextStyles, though the two objects are separate.
 */
package app.theme6

import app.design.TQTypography
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

internal object LinkTextStyles {
    val textStyles = TQTypography(
        mapOf(TQBrands.DEFAULT to "Roboto"),
        mapOf(TQTypeScale.DEFAULT to 13),
        mapOf(TQTypeScale.DEFAULT to 0f),
        mapOf(TQBrands.DEFAULT to "Regular"),
        mapOf(TQTypeScale.DEFAULT to "underline"),
        mapOf(TQTypeScale.DEFAULT to 18f),
        mapOf(TQTypeScale.DEFAULT to 20f)
    )
}
