/*
 * Holds one radius value, 1f, keyed only to the DEFAULT brand.
 */
package app.theme6

import com.sollatra.torq_android_design.model.TQBrands

object BrandRadiiFlat {
    val radii: Map<TQBrands, Float> = mapOf(
        TQBrands.DEFAULT to 1f,
    )
}
