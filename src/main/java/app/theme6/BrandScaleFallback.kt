/*
 * Holds the same single entry as BrandScaleDefaults: default brand to 1.
 */
package app.theme6

import com.sollatra.torq_android_design.model.TQBrands

object BrandScaleFallback {
    val scales = mapOf(
        TQBrands.DEFAULT to 1f,
    )
}
