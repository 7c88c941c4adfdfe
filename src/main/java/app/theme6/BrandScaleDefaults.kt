/*
 * Maps only the default brand to a scale factor of 1.
 */
package app.theme6

import com.sollatra.torq_android_design.model.TQBrands

object BrandScaleDefaults {
    val scales = mapOf(
        TQBrands.DEFAULT to 1f,
    )
}
