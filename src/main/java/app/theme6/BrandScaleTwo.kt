/*
 * Holds one scale factor, 1.0, for TQBrands.DEFAULT alone; any other brand has no entry.
 */
package app.theme6

import com.sollatra.torq_android_design.model.TQBrands

 object BrandScaleTwo {
    val brandScales: Map<TQBrands, Float> = mapOf(
        TQBrands.DEFAULT to 1.0f
    )
}
