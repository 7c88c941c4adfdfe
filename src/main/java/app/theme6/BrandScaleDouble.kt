/*
 * Holds one scale factor, 2.0, keyed only by TQBrands.DEFAULT, so get returns null for any other
 * brand.
 */
package app.theme6

import com.sollatra.torq_android_design.model.TQBrands

 object BrandScaleDouble {
    val brandScales: Map<TQBrands, Float> = mapOf(
        TQBrands.DEFAULT to 2.0f
    )
}
